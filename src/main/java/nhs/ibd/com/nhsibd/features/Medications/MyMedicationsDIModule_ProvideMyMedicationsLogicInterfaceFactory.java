/*
 * Dagger factory for the module's logic provider method. get pulls the three dependencies from
 * their Providers on each call and delegates to the static provideMyMedicationsLogicInterface,
 * which calls the module and rejects a null result. The component calls that static method
 * directly, so it needs no instance of this factory.
 */
package nhs.ibd.com.nhsibd.features.Medications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MyMedicationsDIModule_ProvideMyMedicationsLogicInterfaceFactory implements Factory<MyMedicationsLogicInterface> {
  /**
   * Module whose provide method is called; it carries the context and view used by the logic.
   */
  private final MyMedicationsDIModule module;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public MyMedicationsDIModule_ProvideMyMedicationsLogicInterfaceFactory(MyMedicationsDIModule module, Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider, Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider, Provider<InfoModelFactory> infoModelFactoryProvider) {  
    this.module = module;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
    this.userAuthCredsInterfaceProvider = userAuthCredsInterfaceProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  /**
   * Reads each provider again on every call, so with this module every call yields a new logic
   * object.
   */
  @Override
  public MyMedicationsLogicInterface get() {  
    return provideMyMedicationsLogicInterface(module, loadScreenStorageInterfaceProvider.get(),
        userAuthCredsInterfaceProvider.get(), infoModelFactoryProvider.get());
  }

  /**
   * Static creation method equivalent to the constructor; it does not validate its arguments.
   */
  public static MyMedicationsDIModule_ProvideMyMedicationsLogicInterfaceFactory create(MyMedicationsDIModule module, Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider, Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider, Provider<InfoModelFactory> infoModelFactoryProvider) {  
    return new MyMedicationsDIModule_ProvideMyMedicationsLogicInterfaceFactory(module, loadScreenStorageInterfaceProvider, userAuthCredsInterfaceProvider, infoModelFactoryProvider);
  }

  /**
   * Shared by get and by the component; a null from the module throws a NullPointerException
   * carrying the message below.
   */
  public static MyMedicationsLogicInterface provideMyMedicationsLogicInterface(MyMedicationsDIModule instance, LoadScreenStorageInterface loadScreenStorageInterface, UserAuthCredsInterface userAuthCredsInterface, InfoModelFactory infoModelFactory) {  
    return Preconditions.checkNotNull(
        instance.provideMyMedicationsLogicInterface(loadScreenStorageInterface, userAuthCredsInterface, infoModelFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
