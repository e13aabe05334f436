/*
 * Builds the GdprLogicInterface from eight dependencies: the GDPR data layer, a MessageFactory,
 * register-profile storage, user auth credentials, FCM data and storage, the register data layer,
 * and hospital-details logic. A provider for each is held next to the GdprDIModule. get() resolves
 * all eight and passes them to the static provideGdprLogicInterface, which calls the module and
 * throws a NullPointerException if the result is null. The same module also has provide methods
 * for the GDPR, FCM and register data interfaces and for the hospital-details logic, the kinds of
 * object four of these providers supply.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

public final class GdprDIModule_ProvideGdprLogicInterfaceFactory implements Factory<GdprLogicInterface> {
  private final GdprDIModule module;

  /**
   * Supplies the GDPR data layer, which becomes the module's gdi argument.
   */
  private final Provider<GdprDataInterface> dataProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RegisterProfileStorageInterface> registerProfileStorageInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredInterfaceProvider;

  /**
   * FCM data and FCM storage come from two separate providers, and the module receives them as two
   * separate arguments.
   */
  private final Provider<FcmDataInterface> fcmdataProvider;

  private final Provider<FcmStorageInterface> fcmstorageProvider;

  private final Provider<RegisterDataInterface> registerdataProvider;

  /**
   * Supplies another feature's logic object rather than a data or storage type. Each get() here
   * therefore also asks that provider for a hospital-details logic object, with whatever
   * dependencies it resolves in turn.
   */
  private final Provider<DownloadHospitalDetailsLogicInterface> downloadHospitalDetailsProvider;

  public GdprDIModule_ProvideGdprLogicInterfaceFactory(GdprDIModule module,
      Provider<GdprDataInterface> dataProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> registerProfileStorageInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredInterfaceProvider,
      Provider<FcmDataInterface> fcmdataProvider, Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<RegisterDataInterface> registerdataProvider,
      Provider<DownloadHospitalDetailsLogicInterface> downloadHospitalDetailsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.registerProfileStorageInterfaceProvider = registerProfileStorageInterfaceProvider;
    this.userAuthCredInterfaceProvider = userAuthCredInterfaceProvider;
    this.fcmdataProvider = fcmdataProvider;
    this.fcmstorageProvider = fcmstorageProvider;
    this.registerdataProvider = registerdataProvider;
    this.downloadHospitalDetailsProvider = downloadHospitalDetailsProvider;
  }

  @Override
  public GdprLogicInterface get() {
    // All eight providers are resolved left to right before the module method runs. If one throws,
    // the remaining providers are not called and no logic object is built.
    return provideGdprLogicInterface(module, dataProvider.get(), messageFactoryProvider.get(), registerProfileStorageInterfaceProvider.get(), userAuthCredInterfaceProvider.get(), fcmdataProvider.get(), fcmstorageProvider.get(), registerdataProvider.get(), downloadHospitalDetailsProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so building the factory is cheap and
   * resolution is deferred to get().
   */
  public static GdprDIModule_ProvideGdprLogicInterfaceFactory create(GdprDIModule module,
      Provider<GdprDataInterface> dataProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> registerProfileStorageInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredInterfaceProvider,
      Provider<FcmDataInterface> fcmdataProvider, Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<RegisterDataInterface> registerdataProvider,
      Provider<DownloadHospitalDetailsLogicInterface> downloadHospitalDetailsProvider) {
    return new GdprDIModule_ProvideGdprLogicInterfaceFactory(module, dataProvider, messageFactoryProvider, registerProfileStorageInterfaceProvider, userAuthCredInterfaceProvider, fcmdataProvider, fcmstorageProvider, registerdataProvider, downloadHospitalDetailsProvider);
  }

  /**
   * Static, so callers holding already-resolved values can build the logic object without a
   * factory. It forwards arguments to the module by position and applies the same null check as
   * get().
   */
  public static GdprLogicInterface provideGdprLogicInterface(GdprDIModule instance,
      GdprDataInterface gdi, MessageFactory messageFactory,
      RegisterProfileStorageInterface registerProfileStorageInterface,
      UserAuthCredsInterface userAuthCredInterface, FcmDataInterface fcmdata,
      FcmStorageInterface fcmstorage, RegisterDataInterface registerdata,
      DownloadHospitalDetailsLogicInterface downloadHospitalDetails) {
    return Preconditions.checkNotNull(instance.provideGdprLogicInterface(gdi, messageFactory, registerProfileStorageInterface, userAuthCredInterface, fcmdata, fcmstorage, registerdata, downloadHospitalDetails), "Cannot return null from a non-@Nullable @Provides method");
  }
}
