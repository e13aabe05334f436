/*
 * Assembles a DownloadHospitalDetailsLogicInterface from six dependencies: the hospital-details
 * data layer, user auth credentials, trust, hospital and hospital-staff repositories, and a
 * MessageFactory. The factory stores a provider for each next to the GdprDIModule. get() resolves
 * every provider and forwards the values by position to the module's
 * provideDownloadHospitalDetailsLogicInterface. It does this through a static helper that throws a
 * NullPointerException on a null result.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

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

public final class GdprDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  private final GdprDIModule module;

  /**
   * Supplies the data-layer object that the logic interface is built on. Its value is the first
   * argument after the module.
   */
  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  /**
   * Named for storage but typed as TrustRepository. Its value reaches the module as the trustRepo
   * parameter.
   */
  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  /**
   * Kept separate from hospitalRepoProvider because the module takes a HospitalRepository and a
   * HospitalStaffRepository as two distinct arguments.
   */
  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  public GdprDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(
      GdprDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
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
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are never called and the module method is not reached.
    return provideDownloadHospitalDetailsLogicInterface(module, dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them; nothing is fetched until get() is
   * called.
   */
  public static GdprDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(
      GdprDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new GdprDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  /**
   * Arguments are forwarded to the module by position. The parameter order here (data,
   * credentials, trust, messages, hospital, staff) must therefore stay aligned with the module
   * method's parameter list.
   */
  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      GdprDIModule instance, DownloadHospitalDetailsDataInterface dhddi,
      UserAuthCredsInterface uaci, TrustRepository trustRepo, MessageFactory messageFactory,
      HospitalRepository hospitalRepository, HospitalStaffRepository hospitalStaffRepository) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsLogicInterface(dhddi, uaci, trustRepo, messageFactory, hospitalRepository, hospitalStaffRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
