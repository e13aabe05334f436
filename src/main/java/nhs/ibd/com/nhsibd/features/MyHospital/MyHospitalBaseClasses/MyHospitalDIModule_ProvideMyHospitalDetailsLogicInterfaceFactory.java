/*
 * Supplies the MyHospitalLogicInterface used by the hospital screen. MyHospitalDIModule builds it
 * from hospital-download logic, a profile-editing data source, user credentials, profile storage,
 * a message factory and an info-model factory. Two of these inputs match the outputs of the
 * sibling factories in this package: the download logic and the edit-profile data interface. The
 * constructor stores providers only. get() resolves all six at call time and routes them, with the
 * module, through the static provide method, which rejects a null result. Adding or removing a
 * dependency means the constructor, create, get and the static method must all keep the module
 * method's parameter order.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MyHospitalDIModule_ProvideMyHospitalDetailsLogicInterfaceFactory implements Factory<MyHospitalLogicInterface> {
  private final MyHospitalDIModule module;

  /**
   * Despite its name, this provider yields the hospital-download logic rather than a raw data
   * source; the module receives it as its first argument.
   */
  private final Provider<DownloadHospitalDetailsLogicInterface> dataProvider;

  private final Provider<EditProfileDataInterface> editprofiledataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public MyHospitalDIModule_ProvideMyHospitalDetailsLogicInterfaceFactory(MyHospitalDIModule module,
      Provider<DownloadHospitalDetailsLogicInterface> dataProvider,
      Provider<EditProfileDataInterface> editprofiledataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.editprofiledataProvider = editprofiledataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public MyHospitalLogicInterface get() {
    // Resolves every provider on each call and caches nothing itself, so any reuse of instances
    // comes from the providers.
    return provideMyHospitalDetailsLogicInterface(module, dataProvider.get(), editprofiledataProvider.get(), userAuthCredsProvider.get(), profileStorageProvider.get(), messageFactoryProvider.get(), infoModelFactoryProvider.get());
  }

  public static MyHospitalDIModule_ProvideMyHospitalDetailsLogicInterfaceFactory create(
      MyHospitalDIModule module,
      Provider<DownloadHospitalDetailsLogicInterface> dataProvider,
      Provider<EditProfileDataInterface> editprofiledataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new MyHospitalDIModule_ProvideMyHospitalDetailsLogicInterfaceFactory(module, dataProvider, editprofiledataProvider, userAuthCredsProvider, profileStorageProvider, messageFactoryProvider, infoModelFactoryProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message when the module returns null, so a field
   * injected from this factory, such as the fragment's logic, is never null after injection.
   */
  public static MyHospitalLogicInterface provideMyHospitalDetailsLogicInterface(
      MyHospitalDIModule instance, DownloadHospitalDetailsLogicInterface dhdli,
      EditProfileDataInterface epdi, UserAuthCredsInterface uaci, ProfileRepository profileStorage,
      MessageFactory messageFactory, InfoModelFactory infoModelFactory) {
    return Preconditions.checkNotNull(instance.provideMyHospitalDetailsLogicInterface(dhdli, epdi, uaci, profileStorage, messageFactory, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
