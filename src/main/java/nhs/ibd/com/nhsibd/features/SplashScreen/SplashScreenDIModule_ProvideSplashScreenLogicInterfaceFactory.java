/*
 * Produces the splash logic from a module and a ProfileRepository provider, either through get()
 * or through the static method the component calls directly. Both routes end in the static method,
 * which calls the module and rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;

public final class SplashScreenDIModule_ProvideSplashScreenLogicInterfaceFactory implements Factory<SplashScreenLogicInterface> {
  private final SplashScreenDIModule module;

  private final Provider<ProfileRepository> profileStorageProvider;

  public SplashScreenDIModule_ProvideSplashScreenLogicInterfaceFactory(
      SplashScreenDIModule module, Provider<ProfileRepository> profileStorageProvider) {
    this.module = module;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public SplashScreenLogicInterface get() {
    // Each get() asks the provider for a repository and the module for a new logic object.
    return provideSplashScreenLogicInterface(module, profileStorageProvider.get());
  }

  public static SplashScreenDIModule_ProvideSplashScreenLogicInterfaceFactory create(
      SplashScreenDIModule module, Provider<ProfileRepository> profileStorageProvider) {
    return new SplashScreenDIModule_ProvideSplashScreenLogicInterfaceFactory(module, profileStorageProvider);
  }

  public static SplashScreenLogicInterface provideSplashScreenLogicInterface(
      SplashScreenDIModule instance, ProfileRepository profileStorage) {
    // If the module returns null, this throws NullPointerException with the message given here, so
    // null never reaches the activity.
    return Preconditions.checkNotNull(instance.provideSplashScreenLogicInterface(profileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
