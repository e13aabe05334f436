/*
 * Supplies a DownloadHospitalDetailsLogicInterface to Dagger by combining six dependencies through
 * the module's provideDownloadHospitalDetailsLogicInterface. These are a download data object,
 * user auth credentials, a trust repository, a message factory, and hospital and hospital-staff
 * repositories. The constructor only records the providers. Each get() resolves all six in a fixed
 * order and passes them to the static provide method, which forwards them to the module and
 * rejects null.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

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

public final class EditProfileDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  private final EditProfileDIModule module;

  /**
   * Source of the data object that becomes the logic's first argument. Its type matches what the
   * DownloadHospitalDetailsDataInterface factory in this package produces.
   */
  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  /**
   * Named trustStorageProvider but typed TrustRepository. Its value is passed as the trustStorage
   * argument.
   */
  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  /**
   * Kept separate from hospitalRepoProvider: staff and hospital repositories are requested as two
   * distinct dependencies.
   */
  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  /**
   * Stores the module and six providers in the given order. Nothing is invoked or null-checked at
   * this point, so a missing or null provider surfaces only when get() runs.
   */
  public EditProfileDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(
      EditProfileDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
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

  /**
   * Resolves the dependencies left to right: data, userAuthCreds, trustStorage, messageFactory,
   * hospitalRepo, hospitalStaffRepo. For example, if the fourth provider (messageFactory) throws,
   * the first three are already resolved, the last two are not, and the module is never called.
   */
  @Override
  public DownloadHospitalDetailsLogicInterface get() {
    return provideDownloadHospitalDetailsLogicInterface(module, dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Static alternative to the constructor. Its seven parameters have the same order and types.
   */
  public static EditProfileDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(
      EditProfileDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new EditProfileDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  /**
   * Each argument goes to the module method unchanged and in the same position. A null result
   * raises a NullPointerException with the message below.
   */
  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      EditProfileDIModule instance, DownloadHospitalDetailsDataInterface data,
      UserAuthCredsInterface userAuthCreds, TrustRepository trustStorage,
      MessageFactory messageFactory, HospitalRepository hospitalRepo,
      HospitalStaffRepository hospitalStaffRepo) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsLogicInterface(data, userAuthCreds, trustStorage, messageFactory, hospitalRepo, hospitalStaffRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
