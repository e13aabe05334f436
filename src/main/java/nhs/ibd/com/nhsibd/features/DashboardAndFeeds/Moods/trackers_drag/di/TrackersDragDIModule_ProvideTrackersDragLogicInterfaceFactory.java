/*
 * Wraps TrackersDragDIModule's logic method as a Factory. It holds three providers (moods data,
 * user auth credentials and profile repository) and resolves them only when get() runs. It then
 * passes them in that order to the static provideTrackersDragLogicInterface, which calls the
 * module and rejects a null result. The component skips get() and calls the static method with a
 * moods data source it built itself.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class TrackersDragDIModule_ProvideTrackersDragLogicInterfaceFactory implements Factory<TrackersDragLogicInterface> {
  private final TrackersDragDIModule module;

  private final Provider<MoodsDataInterface> moodsDataProvider;

  private final Provider<UserAuthCredsInterface> userAuthProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  public TrackersDragDIModule_ProvideTrackersDragLogicInterfaceFactory(
      TrackersDragDIModule module, Provider<MoodsDataInterface> moodsDataProvider,
      Provider<UserAuthCredsInterface> userAuthProvider,
      Provider<ProfileRepository> profileStorageProvider) {
    this.module = module;
    this.moodsDataProvider = moodsDataProvider;
    this.userAuthProvider = userAuthProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  /**
   * Resolves the providers in argument order, moods data first. A failure while building the data
   * source therefore shows up before the auth or profile providers are touched.
   */
  @Override
  public TrackersDragLogicInterface get() {
    return provideTrackersDragLogicInterface(module, moodsDataProvider.get(), userAuthProvider.get(), profileStorageProvider.get());
  }

  public static TrackersDragDIModule_ProvideTrackersDragLogicInterfaceFactory create(
      TrackersDragDIModule module, Provider<MoodsDataInterface> moodsDataProvider,
      Provider<UserAuthCredsInterface> userAuthProvider,
      Provider<ProfileRepository> profileStorageProvider) {
    return new TrackersDragDIModule_ProvideTrackersDragLogicInterfaceFactory(module, moodsDataProvider, userAuthProvider, profileStorageProvider);
  }

  /**
   * The arguments must match the module method's order: moods data, auth, then profile storage. A
   * null from the module ends in a NullPointerException, not a half-built screen.
   */
  public static TrackersDragLogicInterface provideTrackersDragLogicInterface(
      TrackersDragDIModule instance, MoodsDataInterface moodsData,
      UserAuthCredsInterface userAuth, ProfileRepository profileStorage) {
    return Preconditions.checkNotNull(instance.provideTrackersDragLogicInterface(moodsData, userAuth, profileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
