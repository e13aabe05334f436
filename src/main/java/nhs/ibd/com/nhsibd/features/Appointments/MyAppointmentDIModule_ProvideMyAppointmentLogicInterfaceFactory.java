/*
 * Creates MyAppointmentLogicInterface instances on demand. It keeps the module plus providers for
 * the three dependencies, and each get() resolves all three and delegates to the module's provider
 * method through the static proxy. It does no caching itself; DaggerMyAppointmentDIComponent wraps
 * it to get one shared instance. create() and the public constructor build identical factories.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyAppointmentDIModule_ProvideMyAppointmentLogicInterfaceFactory implements Factory<MyAppointmentLogicInterface> {
  // The module holds the Context and view that every logic object produced here receives.
  private final MyAppointmentDIModule module;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthcredsintefaceProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public MyAppointmentDIModule_ProvideMyAppointmentLogicInterfaceFactory(
      MyAppointmentDIModule moduleParam,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProviderParam,
      Provider<UserAuthCredsInterface> userAuthcredsintefaceProviderParam,
      Provider<InfoModelFactory> infoModelFactoryProviderParam) {
    this.module = moduleParam;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProviderParam;
    this.userAuthcredsintefaceProvider = userAuthcredsintefaceProviderParam;
    this.infoModelFactoryProvider = infoModelFactoryProviderParam;
  }

  @Override
  public MyAppointmentLogicInterface get() {
    // Each call pulls fresh values from all three providers before building, so two get() calls
    // give two separate logic objects unless a caching wrapper sits around this factory.
    return provideMyAppointmentLogicInterface(module, loadScreenStorageInterfaceProvider.get(), userAuthcredsintefaceProvider.get(), infoModelFactoryProvider.get());
  }

  public static MyAppointmentDIModule_ProvideMyAppointmentLogicInterfaceFactory create(
      MyAppointmentDIModule moduleParam,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProviderParam,
      Provider<UserAuthCredsInterface> userAuthcredsintefaceProviderParam,
      Provider<InfoModelFactory> infoModelFactoryProviderParam) {
    return new MyAppointmentDIModule_ProvideMyAppointmentLogicInterfaceFactory(moduleParam, loadScreenStorageInterfaceProviderParam, userAuthcredsintefaceProviderParam, infoModelFactoryProviderParam);
  }

  /**
   * Proxies {@link MyAppointmentDIModule#provideMyAppointmentLogicInterface(LoadScreenStorageInterface, UserAuthCredsInterface, InfoModelFactory)}.
   */
  public static MyAppointmentLogicInterface provideMyAppointmentLogicInterface(
      MyAppointmentDIModule instance, LoadScreenStorageInterface loadScreenStorageInterface,
      UserAuthCredsInterface userAuthCredsinteface, InfoModelFactory infoModelFactory) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideMyAppointmentLogicInterface(loadScreenStorageInterface, userAuthCredsinteface, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
