/*
 * Assigns the activity's two injected fields in one of two ways: injectMembers reads from stored
 * providers, and the static helpers take ready values and are what DaggerSplashScreenComponent
 * calls. injectMembers fetches a value from each provider on every call, logic first.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenLogicInterface> logicProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenLogicInterface> logicProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.logicProvider = logicProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenLogicInterface> logicProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new SplashScreenActivity_MembersInjector(logicProvider, deepLinkManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectLogic(instance, logicProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so the activity's field must stay visible to this
   * package for these assignments to compile.
   */
  public static void injectLogic(SplashScreenActivity instance, SplashScreenLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectDeepLinkManager(SplashScreenActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
