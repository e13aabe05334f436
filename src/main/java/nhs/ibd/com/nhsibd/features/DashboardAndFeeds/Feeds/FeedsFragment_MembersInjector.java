/*
 * Fills a FeedsFragment's injectable fields from two providers: the click listener factory
 * declared on BaseFragment, and the feed logic. injectMembers sets the base class field first
 * through BaseFragment_MembersInjector and then the logic field, calling get on each provider once
 * per injection.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FeedLogicInterface> logicProvider;

  public FeedsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FeedLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<FeedsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FeedLogicInterface> logicProvider) {
    return new FeedsFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Writes the package-visible logic field directly, so that field must not be private.
   */
  public static void injectLogic(FeedsFragment instance, FeedLogicInterface logic) {
    instance.logic = logic;
  }
}
