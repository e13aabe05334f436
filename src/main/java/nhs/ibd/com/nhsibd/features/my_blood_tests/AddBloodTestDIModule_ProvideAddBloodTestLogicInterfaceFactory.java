/*
 * Builds the add-blood-test logic object on demand. get() resolves six providers: user
 * credentials, message factory, validation, data layer, photo logic and care-plan repository. It
 * passes them in that order to the module's provide method, which also hands over the view the
 * module holds. The arguments are positional, so the provider order in the constructor and in
 * create must match the module method's parameter order.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class AddBloodTestDIModule_ProvideAddBloodTestLogicInterfaceFactory implements Factory<AddBloodTestLogicInterface> {
  private final AddBloodTestDIModule module;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Validation> validationFactoryProvider;

  private final Provider<AddBloodTestDataInterface> dataProvider;

  private final Provider<TakePhotoLogicInterface> takePhotoLogicProvider;

  private final Provider<CarePlanDataRepository> carePlanDataRepositoryProvider;

  public AddBloodTestDIModule_ProvideAddBloodTestLogicInterfaceFactory(AddBloodTestDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<Validation> validationFactoryProvider,
      Provider<AddBloodTestDataInterface> dataProvider,
      Provider<TakePhotoLogicInterface> takePhotoLogicProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider) {
    this.module = module;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.validationFactoryProvider = validationFactoryProvider;
    this.dataProvider = dataProvider;
    this.takePhotoLogicProvider = takePhotoLogicProvider;
    this.carePlanDataRepositoryProvider = carePlanDataRepositoryProvider;
  }

  /**
   * Every provider's get() runs on each call. Each request therefore yields a new logic object,
   * and unscoped providers also supply new dependencies.
   */
  @Override
  public AddBloodTestLogicInterface get() {
    return provideAddBloodTestLogicInterface(module, userAuthCredsProvider.get(), messageFactoryProvider.get(), validationFactoryProvider.get(), dataProvider.get(), takePhotoLogicProvider.get(), carePlanDataRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same seven arguments, in the same order, as the constructor.
   */
  public static AddBloodTestDIModule_ProvideAddBloodTestLogicInterfaceFactory create(
      AddBloodTestDIModule module, Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<Validation> validationFactoryProvider,
      Provider<AddBloodTestDataInterface> dataProvider,
      Provider<TakePhotoLogicInterface> takePhotoLogicProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider) {
    return new AddBloodTestDIModule_ProvideAddBloodTestLogicInterfaceFactory(module, userAuthCredsProvider, messageFactoryProvider, validationFactoryProvider, dataProvider, takePhotoLogicProvider, carePlanDataRepositoryProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException carrying the message below.
   * The module method shown always constructs a new AddBloodTestLogicImpl, so with that module the
   * check does not fire.
   */
  public static AddBloodTestLogicInterface provideAddBloodTestLogicInterface(
      AddBloodTestDIModule instance, UserAuthCredsInterface uaci, MessageFactory messageFactory,
      Validation validation, AddBloodTestDataInterface data, TakePhotoLogicInterface takePhotoLogic,
      CarePlanDataRepository carePlanDataRepository) {
    return Preconditions.checkNotNull(instance.provideAddBloodTestLogicInterface(uaci, messageFactory, validation, data, takePhotoLogic, carePlanDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
