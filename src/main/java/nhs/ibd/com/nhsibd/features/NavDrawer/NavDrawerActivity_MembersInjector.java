/*
 * Fills the five dependency fields of a NavDrawerActivity. It can be used as an instance, where
 * injectMembers pulls one value from each stored Provider in a fixed order. It can also be used
 * through the static inject methods alone, which DaggerNavDrawerComponent calls directly with
 * values it builds itself.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class NavDrawerActivity_MembersInjector implements MembersInjector<NavDrawerActivity> {
  /**
   * There is one Provider for each injected field. They are stored as given and not checked for
   * null, so a null Provider fails only when injectMembers calls get().
   */
  private final Provider<NavDrawerLogicInterface> logicProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public NavDrawerActivity_MembersInjector(Provider<NavDrawerLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.logicProvider = logicProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps the same argument order.
   */
  public static MembersInjector<NavDrawerActivity> create(
      Provider<NavDrawerLogicInterface> logicProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new NavDrawerActivity_MembersInjector(logicProvider, activityResultLauncherProvider, deepLinkManagerProvider, userAuthCredsProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(NavDrawerActivity instance) {
    // get() is called once for each field on every injectMembers call, so each injection receives
    // whatever its Provider returns at that moment.
    injectLogic(instance, logicProvider.get());
    injectActivityResultLauncher(instance, activityResultLauncherProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectUserAuthCreds(instance, userAuthCredsProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Each static setter writes the activity field directly, so those fields must stay non-private
   * and in this package; the setters make no null check and store the value as given.
   */
  public static void injectLogic(NavDrawerActivity instance, NavDrawerLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectActivityResultLauncher(NavDrawerActivity instance,
      ActivityResultLauncherWrapper activityResultLauncher) {
    instance.activityResultLauncher = activityResultLauncher;
  }

  public static void injectDeepLinkManager(NavDrawerActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static void injectUserAuthCreds(NavDrawerActivity instance,
      UserAuthCredsInterface userAuthCreds) {
    instance.userAuthCreds = userAuthCreds;
  }

  public static void injectProfileRepository(NavDrawerActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
