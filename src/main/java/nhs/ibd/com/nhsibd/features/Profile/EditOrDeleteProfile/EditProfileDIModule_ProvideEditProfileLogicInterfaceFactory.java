/*
 * Supplies the EditProfileLogicInterface to Dagger by passing fourteen dependencies to the
 * module's provideEditProfileLogicInterface. They cover profile data and registration data,
 * hospital change and download, profile and hospital storage, validation, credentials, messages,
 * storage clearing, logout, profile deletion, load-screen storage and info models. Several
 * requested types (EditProfileDataInterface, ChangeHospitalDataInterface,
 * DeleteProfileDataInterface, DownloadHospitalDetailsLogicInterface) match those produced by other
 * factories in this package. The constructor only records providers. Each get() resolves all
 * fourteen in parameter order and forwards them through the static provide method, which rejects a
 * null result.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalDataInterface;
import nhs.ibd.com.nhsibd.features.DeleteProfile.DeleteProfileDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class EditProfileDIModule_ProvideEditProfileLogicInterfaceFactory implements Factory<EditProfileLogicInterface> {
  private final EditProfileDIModule module;

  /**
   * Supplies the EditProfileDataInterface passed as the module's first argument.
   */
  private final Provider<EditProfileDataInterface> dataProvider;

  /**
   * RegisterDataInterface comes from the Register feature's di package. It is passed as
   * registerdata.
   */
  private final Provider<RegisterDataInterface> registerdataProvider;

  private final Provider<ChangeHospitalDataInterface> changeHospitalDataProvider;

  /**
   * Named as a data provider but typed DownloadHospitalDetailsLogicInterface. It supplies a logic
   * object, passed as hospitalsdata.
   */
  private final Provider<DownloadHospitalDetailsLogicInterface> hospitalsdataProvider;

  /**
   * ProfileRepository, passed to the module as profileStorage.
   */
  private final Provider<ProfileRepository> profileStorageProvider;

  /**
   * HospitalRepository, passed as hospitalStorage.
   */
  private final Provider<HospitalRepository> hospitalStorageProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * Typed as the ClearStorageInterface abstraction, not a concrete repository class.
   */
  private final Provider<ClearStorageInterface> clearStorageProvider;

  /**
   * Logout is requested as a logic component, unlike the data interfaces around it.
   */
  private final Provider<LogoutLogicInterface> logoutLogicProvider;

  private final Provider<DeleteProfileDataInterface> deleteProfileDataProvider;

  /**
   * Its value reaches the module under the parameter name lssi.
   */
  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  /**
   * Stores the module and fourteen providers. None is invoked or null-checked, so a broken binding
   * appears only when get() runs.
   */
  public EditProfileDIModule_ProvideEditProfileLogicInterfaceFactory(
      EditProfileDIModule module, Provider<EditProfileDataInterface> dataProvider,
      Provider<RegisterDataInterface> registerdataProvider,
      Provider<ChangeHospitalDataInterface> changeHospitalDataProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitalsdataProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<HospitalRepository> hospitalStorageProvider,
      Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ClearStorageInterface> clearStorageProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<DeleteProfileDataInterface> deleteProfileDataProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.registerdataProvider = registerdataProvider;
    this.changeHospitalDataProvider = changeHospitalDataProvider;
    this.hospitalsdataProvider = hospitalsdataProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.hospitalStorageProvider = hospitalStorageProvider;
    this.validationProvider = validationProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.clearStorageProvider = clearStorageProvider;
    this.logoutLogicProvider = logoutLogicProvider;
    this.deleteProfileDataProvider = deleteProfileDataProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  /**
   * Resolves the providers left to right in field order. For example, if the ninth
   * (messageFactoryProvider) throws, the first eight values are already obtained, the last five
   * are never requested, and the module is not called.
   */
  @Override
  public EditProfileLogicInterface get() {
    return provideEditProfileLogicInterface(module, dataProvider.get(), registerdataProvider.get(), changeHospitalDataProvider.get(), hospitalsdataProvider.get(), profileStorageProvider.get(), hospitalStorageProvider.get(), validationProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get(), clearStorageProvider.get(), logoutLogicProvider.get(), deleteProfileDataProvider.get(), loadScreenStorageInterfaceProvider.get(), infoModelFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor. Its fifteen parameters, module first, are in the same
   * order.
   */
  public static EditProfileDIModule_ProvideEditProfileLogicInterfaceFactory create(
      EditProfileDIModule module, Provider<EditProfileDataInterface> dataProvider,
      Provider<RegisterDataInterface> registerdataProvider,
      Provider<ChangeHospitalDataInterface> changeHospitalDataProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitalsdataProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<HospitalRepository> hospitalStorageProvider,
      Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ClearStorageInterface> clearStorageProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<DeleteProfileDataInterface> deleteProfileDataProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new EditProfileDIModule_ProvideEditProfileLogicInterfaceFactory(module, dataProvider, registerdataProvider, changeHospitalDataProvider, hospitalsdataProvider, profileStorageProvider, hospitalStorageProvider, validationProvider, userAuthCredsProvider, messageFactoryProvider, clearStorageProvider, logoutLogicProvider, deleteProfileDataProvider, loadScreenStorageInterfaceProvider, infoModelFactoryProvider);
  }

  /**
   * Arguments pass to the module unchanged and in the same positions; deleteProfileDataInterface
   * and lssi keep their names here. Preconditions.checkNotNull throws a NullPointerException with
   * the message below if the module returns null.
   */
  public static EditProfileLogicInterface provideEditProfileLogicInterface(
      EditProfileDIModule instance, EditProfileDataInterface data,
      RegisterDataInterface registerdata, ChangeHospitalDataInterface changeHospitalData,
      DownloadHospitalDetailsLogicInterface hospitalsdata,
      ProfileRepository profileStorage, HospitalRepository hospitalStorage,
      Validation validation, UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory, ClearStorageInterface clearStorage,
      LogoutLogicInterface logoutLogic, DeleteProfileDataInterface deleteProfileDataInterface,
      LoadScreenStorageInterface lssi, InfoModelFactory infoModelFactory) {
    return Preconditions.checkNotNull(instance.provideEditProfileLogicInterface(data, registerdata, changeHospitalData, hospitalsdata, profileStorage, hospitalStorage, validation, userAuthCreds, messageFactory, clearStorage, logoutLogic, deleteProfileDataInterface, lssi, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
