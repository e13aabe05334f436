/*
 * Supplies BloodsLogicInterface by gathering user credentials, a message factory, the bloods
 * repository and an AddBloodTestDataInterface. It then calls BloodsDIModule's provide method,
 * which binds them to the view the module holds. get() pulls each dependency from its provider.
 * DaggerBloodsComponent calls the static provideBloodsLogicInterface directly with values it
 * fetched itself. Both paths end in the same null check.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;

public final class BloodsDIModule_ProvideBloodsLogicInterfaceFactory implements Factory<BloodsLogicInterface> {
  private final BloodsDIModule module;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messagefactoryProvider;

  private final Provider<BloodsRepository> bloodsRepositoryProvider;

  private final Provider<AddBloodTestDataInterface> bloodDataInterfaceProvider;

  public BloodsDIModule_ProvideBloodsLogicInterfaceFactory(BloodsDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messagefactoryProvider,
      Provider<BloodsRepository> bloodsRepositoryProvider,
      Provider<AddBloodTestDataInterface> bloodDataInterfaceProvider) {
    this.module = module;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messagefactoryProvider = messagefactoryProvider;
    this.bloodsRepositoryProvider = bloodsRepositoryProvider;
    this.bloodDataInterfaceProvider = bloodDataInterfaceProvider;
  }

  @Override
  public BloodsLogicInterface get() {
    // Every call asks all four providers for values and returns a new logic object, but each one
    // reports to the same view stored in the module.
    return provideBloodsLogicInterface(module, userAuthCredsProvider.get(), messagefactoryProvider.get(), bloodsRepositoryProvider.get(), bloodDataInterfaceProvider.get());
  }

  public static BloodsDIModule_ProvideBloodsLogicInterfaceFactory create(BloodsDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messagefactoryProvider,
      Provider<BloodsRepository> bloodsRepositoryProvider,
      Provider<AddBloodTestDataInterface> bloodDataInterfaceProvider) {
    return new BloodsDIModule_ProvideBloodsLogicInterfaceFactory(module, userAuthCredsProvider, messagefactoryProvider, bloodsRepositoryProvider, bloodDataInterfaceProvider);
  }

  public static BloodsLogicInterface provideBloodsLogicInterface(BloodsDIModule instance,
      UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory,
      BloodsRepository bloodsRepository, AddBloodTestDataInterface bloodDataInterface) {
    // This is the only guard on the module's result; a null return becomes a NullPointerException
    // carrying this message instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideBloodsLogicInterface(userAuthCreds, messageFactory, bloodsRepository, bloodDataInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
