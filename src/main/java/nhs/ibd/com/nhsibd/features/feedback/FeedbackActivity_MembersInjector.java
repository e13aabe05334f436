/*
 * Fills FeedbackActivity's viewModelFactory field. It can do this through a Provider in
 * injectMembers, or through the static injectViewModelFactory, which DaggerFeedbackComponent calls
 * directly.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackViewModelFactory> viewModelFactoryProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackViewModelFactory> viewModelFactoryProvider) {
    return new FeedbackActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The provider is asked for a value on every call, so injecting twice may store two different
    // factories.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackActivity instance,
      FeedbackViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
