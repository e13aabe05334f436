/*
 * Adapts FeedbackDIModule.provideFeedbackViewModelFactory to the Factory interface. It holds one
 * provider for each of the five constructor inputs and resolves them all on each get() before
 * passing them to the module. The static provideFeedbackViewModelFactory is the entry point
 * DaggerFeedbackComponent uses. It null-checks the module's result, so a null return fails
 * immediately.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackDIModule_ProvideFeedbackViewModelFactoryFactory implements Factory<FeedbackViewModelFactory> {
  private final FeedbackDIModule module;

  private final Provider<FeedbackDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  // Only provider references are stored here; none is resolved until get() runs.
  public FeedbackDIModule_ProvideFeedbackViewModelFactoryFactory(FeedbackDIModule module,
      Provider<FeedbackDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.validationProvider = validationProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public FeedbackViewModelFactory get() {
    // Providers are called in parameter order, each time get() runs; if dataProvider is unscoped,
    // every factory gets a new data source.
    return provideFeedbackViewModelFactory(module, dataProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get(), validationProvider.get(), infoModelFactoryProvider.get());
  }

  public static FeedbackDIModule_ProvideFeedbackViewModelFactoryFactory create(
      FeedbackDIModule module, Provider<FeedbackDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new FeedbackDIModule_ProvideFeedbackViewModelFactoryFactory(module, dataProvider, userAuthCredsProvider, messageFactoryProvider, validationProvider, infoModelFactoryProvider);
  }

  public static FeedbackViewModelFactory provideFeedbackViewModelFactory(FeedbackDIModule module,
      FeedbackDataInterface data, UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory, Validation validation, InfoModelFactory infoModelFactory) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideFeedbackViewModelFactory(data, userAuthCreds, messageFactory, validation, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
