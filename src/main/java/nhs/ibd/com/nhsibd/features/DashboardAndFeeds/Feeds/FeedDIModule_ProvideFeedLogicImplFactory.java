/*
 * Produces feed logic objects by two routes: get(), which pulls five dependencies from providers,
 * or the static provideFeedLogicImpl, which receives them directly. Both routes call the module's
 * provider method, so the view stored in the module is the one bound into the result, and a null
 * from the module throws NullPointerException. Arguments must stay in the module method's order:
 * data, credentials, message factory, repository, info model factory.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class FeedDIModule_ProvideFeedLogicImplFactory
    implements Factory<FeedLogicInterface> {
  private final FeedDIModule module;

  /**
   * Supplies the data layer that the logic calls to fetch feed pages.
   */
  private final Provider<FeedDataInterface> feedsDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<FeedsRepository> feedsrepoProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public FeedDIModule_ProvideFeedLogicImplFactory(
      FeedDIModule module,
      Provider<FeedDataInterface> feedsDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<FeedsRepository> feedsrepoProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.feedsDataInterfaceProvider = feedsDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.feedsrepoProvider = feedsrepoProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public FeedLogicInterface get() {
    // Each provider is asked once per call, in field order, and the results are passed straight
    // through without caching.
    return provideFeedLogicImpl(
        module,
        feedsDataInterfaceProvider.get(),
        userAuthCredsProvider.get(),
        messageFactoryProvider.get(),
        feedsrepoProvider.get(),
        infoModelFactoryProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution waits until get().
   */
  public static FeedDIModule_ProvideFeedLogicImplFactory create(
      FeedDIModule module,
      Provider<FeedDataInterface> feedsDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<FeedsRepository> feedsrepoProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new FeedDIModule_ProvideFeedLogicImplFactory(
        module,
        feedsDataInterfaceProvider,
        userAuthCredsProvider,
        messageFactoryProvider,
        feedsrepoProvider,
        infoModelFactoryProvider);
  }

  /**
   * Static entry point for a caller that already holds the objects, as the component does; the
   * module instance supplies the view.
   */
  public static FeedLogicInterface provideFeedLogicImpl(
      FeedDIModule instance,
      FeedDataInterface fdi,
      UserAuthCredsInterface uaci,
      MessageFactory messageFactory,
      FeedsRepository repository,
      InfoModelFactory infoModelFactory) {
    return Preconditions.checkNotNull(
        instance.provideFeedLogicImpl(fdi, uaci, messageFactory, repository, infoModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
