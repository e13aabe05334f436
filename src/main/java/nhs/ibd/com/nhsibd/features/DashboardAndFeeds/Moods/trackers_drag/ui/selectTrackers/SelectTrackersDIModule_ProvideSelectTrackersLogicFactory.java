/*
 * Exposes the module's select-trackers logic binding as a Dagger Factory. get pulls a moods data
 * object, auth credentials, a message factory and a profile repository from four providers and
 * forwards them in that order to the module's provideSelectTrackersLogic. The static method takes
 * values already resolved, which is the path DaggerSelectTrackersComponent uses, and create is the
 * static way to make a factory instance. A null returned by the module throws NullPointerException
 * instead of reaching the fragment.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class SelectTrackersDIModule_ProvideSelectTrackersLogicFactory implements Factory<SelectTrackersLogicInterface> {
  private final SelectTrackersDIModule module;

  private final Provider<MoodsDataInterface> moodsDataProvider;

  private final Provider<UserAuthCredsInterface> userAuthProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  public SelectTrackersDIModule_ProvideSelectTrackersLogicFactory(SelectTrackersDIModule module,
      Provider<MoodsDataInterface> moodsDataProvider,
      Provider<UserAuthCredsInterface> userAuthProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ProfileRepository> profileStorageProvider) {
    this.module = module;
    this.moodsDataProvider = moodsDataProvider;
    this.userAuthProvider = userAuthProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public SelectTrackersLogicInterface get() {
    // Every call resolves all four providers again; if the moods provider builds new objects, each
    // logic instance gets its own moods data.
    return provideSelectTrackersLogic(module, moodsDataProvider.get(), userAuthProvider.get(), messageFactoryProvider.get(), profileStorageProvider.get());
  }

  public static SelectTrackersDIModule_ProvideSelectTrackersLogicFactory create(
      SelectTrackersDIModule module, Provider<MoodsDataInterface> moodsDataProvider,
      Provider<UserAuthCredsInterface> userAuthProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ProfileRepository> profileStorageProvider) {
    return new SelectTrackersDIModule_ProvideSelectTrackersLogicFactory(module, moodsDataProvider, userAuthProvider, messageFactoryProvider, profileStorageProvider);
  }

  public static SelectTrackersLogicInterface provideSelectTrackersLogic(
      SelectTrackersDIModule instance, MoodsDataInterface moodsData,
      UserAuthCredsInterface userAuth, MessageFactory messageFactory,
      ProfileRepository profileStorage) {
    // Only the module's return value is checked; null arguments pass straight through to the
    // module.
    return Preconditions.checkNotNull(instance.provideSelectTrackersLogic(moodsData, userAuth, messageFactory, profileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
