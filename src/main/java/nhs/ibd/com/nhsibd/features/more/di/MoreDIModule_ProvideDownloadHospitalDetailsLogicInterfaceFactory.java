/*
 * Builds the DownloadHospitalDetailsLogicInterface from six collaborators: the download data
 * interface, stored user credentials, the trust, hospital and hospital staff repositories, and a
 * MessageFactory. The constructor and create only store the module and the providers, so no
 * dependency is touched until get runs. Each get then pulls all six in parameter order and hands
 * them to MoreDIModule, whose answer must not be null. The static method skips the providers for
 * callers that already hold the six objects.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MoreDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  private final MoreDIModule module;

  /**
   * Any Provider of the data interface fits here, including an instance of the data-interface
   * factory above.
   */
  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  /**
   * No argument is checked for null here. A null provider only shows up as a NullPointerException
   * when get calls it.
   */
  public MoreDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(MoreDIModule module,
      Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.trustStorageProvider = trustStorageProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.hospitalRepoProvider = hospitalRepoProvider;
    this.hospitalStaffRepoProvider = hospitalStaffRepoProvider;
  }

  @Override
  public DownloadHospitalDetailsLogicInterface get() {
    // Arguments are fetched left to right. If one provider fails, for example the trust
    // repository, the message factory and both hospital repositories are never asked and the
    // module method is never reached. Repeated calls repeat every fetch and build a new result
    // unless the providers or the module reuse objects.
    return Preconditions.checkNotNull(
        module.provideDownloadHospitalDetailsLogicInterface( dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(MoreDIModule module,
      Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new MoreDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  /**
   * Proxies
   * {@link MoreDIModule#provideDownloadHospitalDetailsLogicInterface(DownloadHospitalDetailsDataInterface, UserAuthCredsInterface, TrustRepository, MessageFactory, HospitalRepository, HospitalStaffRepository
  )}.
   */
  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      MoreDIModule instance, DownloadHospitalDetailsDataInterface d, UserAuthCredsInterface uci,
      TrustRepository ts, MessageFactory mf, HospitalRepository hr, HospitalStaffRepository hsr) {
    // Works like get but without provider lookups. Every argument goes to the module unchanged and
    // in the same order, with only the null check added.
    return Preconditions.checkNotNull(
        instance.provideDownloadHospitalDetailsLogicInterface( d, uci, ts, mf, hr, hsr), "Cannot return null from a non-@Nullable @Provides method");
  }
}
