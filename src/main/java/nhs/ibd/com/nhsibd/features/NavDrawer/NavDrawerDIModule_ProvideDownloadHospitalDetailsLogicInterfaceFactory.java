/*
 * Supplies the hospital-details logic object to Dagger by calling the module's provider method
 * with six dependencies. The constructor only stores the module and one Provider per dependency.
 * Each get call then asks every Provider for an instance, in the same order as the module method's
 * parameters, and passes them on. A null result from the module is rejected with a
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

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

public final class NavDrawerDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  private final NavDrawerDIModule module;

  /**
   * Supplies the data object the logic wraps. If it is wired to the unscoped module provider, each
   * get call yields a new one.
   */
  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  public NavDrawerDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(
      NavDrawerDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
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
    // Queries all six providers on every call and caches nothing here, so each call returns a
    // newly built logic object. Whether its dependencies repeat depends on their own providers.
    return provideDownloadHospitalDetailsLogicInterface(module, dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Static creation path taking the same providers as the constructor.
   */
  public static NavDrawerDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(NavDrawerDIModule module,
      Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new NavDrawerDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  /**
   * Calls the module method directly, for use without Provider objects. The six arguments are
   * forwarded unchanged, so they must follow the DownloadHospitalDetailsLogicImpl constructor
   * order.
   */
  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      NavDrawerDIModule instance, DownloadHospitalDetailsDataInterface ddi,
      UserAuthCredsInterface uaci, TrustRepository trustStorage, MessageFactory messageFactory,
      HospitalRepository hospitalRepo, HospitalStaffRepository hospitalStaffRepo) {
    // checkNotNull returns the value untouched when it is non-null, and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDownloadHospitalDetailsLogicInterface(ddi, uaci, trustStorage, messageFactory, hospitalRepo, hospitalStaffRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
