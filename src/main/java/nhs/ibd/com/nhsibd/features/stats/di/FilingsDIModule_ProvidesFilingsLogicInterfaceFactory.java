/*
 * Exposes FilingsDIModule's providesFilingsLogicInterface, which produces a FeelingsLogic, as a
 * Factory. The module and four providers are stored at construction. get() resolves the mood data
 * interface, the TrackersRepository, the user credentials and the AllTrackersRepository in that
 * order, then hands them to the static method, which calls the module and rejects a null result.
 * DaggerStatsComponent uses only the static method and feeds it a freshly built
 * MoodsDataInterface.
 */
package nhs.ibd.com.nhsibd.features.stats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class FilingsDIModule_ProvidesFilingsLogicInterfaceFactory implements Factory<FeelingsLogic> {
  private final FilingsDIModule module;

  private final Provider<MoodsDataInterface> moodsDataInterfaceProvider;

  /**
   * Supplies the TrackersRepository passed as the module method's second data argument. The
   * AllTrackersRepository comes from allTrackersRepositoryProvider.
   */
  private final Provider<TrackersRepository> moodsRepositoryProvider;

  private final Provider<UserAuthCredsInterface> userAuthProvider;

  private final Provider<AllTrackersRepository> allTrackersRepositoryProvider;

  public FilingsDIModule_ProvidesFilingsLogicInterfaceFactory(FilingsDIModule module,
      Provider<MoodsDataInterface> moodsDataInterfaceProvider,
      Provider<TrackersRepository> moodsRepositoryProvider,
      Provider<UserAuthCredsInterface> userAuthProvider,
      Provider<AllTrackersRepository> allTrackersRepositoryProvider) {
    this.module = module;
    this.moodsDataInterfaceProvider = moodsDataInterfaceProvider;
    this.moodsRepositoryProvider = moodsRepositoryProvider;
    this.userAuthProvider = userAuthProvider;
    this.allTrackersRepositoryProvider = allTrackersRepositoryProvider;
  }

  @Override
  public FeelingsLogic get() {
    return providesFilingsLogicInterface(module, moodsDataInterfaceProvider.get(), moodsRepositoryProvider.get(), userAuthProvider.get(), allTrackersRepositoryProvider.get());
  }

  public static FilingsDIModule_ProvidesFilingsLogicInterfaceFactory create(FilingsDIModule module,
      Provider<MoodsDataInterface> moodsDataInterfaceProvider,
      Provider<TrackersRepository> moodsRepositoryProvider,
      Provider<UserAuthCredsInterface> userAuthProvider,
      Provider<AllTrackersRepository> allTrackersRepositoryProvider) {
    return new FilingsDIModule_ProvidesFilingsLogicInterfaceFactory(module, moodsDataInterfaceProvider, moodsRepositoryProvider, userAuthProvider, allTrackersRepositoryProvider);
  }

  public static FeelingsLogic providesFilingsLogicInterface(FilingsDIModule module,
      MoodsDataInterface mdi, TrackersRepository moodsRepository, UserAuthCredsInterface uaci,
      AllTrackersRepository allTrackersRepository) {
    // A null from the module becomes a NullPointerException here, so get() and direct callers
    // either receive a FeelingsLogic or fail at once.
    return Preconditions.checkNotNull(module.providesFilingsLogicInterface(mdi, moodsRepository, uaci, allTrackersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
