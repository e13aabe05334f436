/*
 * Dagger factory for DownloadHospitalDetailsLogicInterface, the hospital-details logic object. It
 * keeps the module and six providers, one for each constructor dependency of
 * DownloadHospitalDetailsLogicImpl: hospital-details data access, user auth credentials, the trust
 * repository, the message factory, and the hospital and hospital-staff repositories. On get(), all
 * six are resolved in order and handed to the static provide method, which calls the module and
 * refuses a null result. The module needs no view for this object, so only graph-supplied types
 * are involved.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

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

public final class MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  private final MeAndMyTeamDIModule module;

  /**
   * Each provider field maps to one parameter of the module method, in the order the fields are
   * declared. dataProvider supplies the data access that the module wraps in the logic object.
   */
  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  public MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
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
    // The six providers are resolved left to right on every call. Each call therefore produces a
    // new logic object backed by whatever each provider returns at that moment.
    return provideDownloadHospitalDetailsLogicInterface(module, dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same argument list and returns a new
   * factory.
   */
  public static MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      MeAndMyTeamDIModule instance, DownloadHospitalDetailsDataInterface dhddi,
      UserAuthCredsInterface uaci, TrustRepository trustRepository, MessageFactory factory,
      HospitalRepository hospitalRepository, HospitalStaffRepository hospitalStaffRepository) {
    // The arguments reach the module in the order its method declares them, and a null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsLogicInterface(dhddi, uaci, trustRepository, factory, hospitalRepository, hospitalStaffRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
