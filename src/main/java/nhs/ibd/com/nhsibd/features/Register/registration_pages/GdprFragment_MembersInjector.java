/*
 * Fills a GdprFragment's injectable fields from three providers when injectMembers runs. The
 * click-listener factory goes through BaseFragment_MembersInjector, and the logic and
 * clickable-span use case are written straight into the fragment's fields. Each provider's get()
 * is called once per injection, so what the fragment receives depends on how each provider is
 * scoped.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.GDPR.GdprLogicInterface;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class GdprFragment_MembersInjector implements MembersInjector<GdprFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<GdprLogicInterface> logicProvider;

  private final Provider<ClickableSpanUseCase> clickableSpanUseCaseProvider;

  public GdprFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<GdprLogicInterface> logicProvider,
      Provider<ClickableSpanUseCase> clickableSpanUseCaseProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.clickableSpanUseCaseProvider = clickableSpanUseCaseProvider;
  }

  public static MembersInjector<GdprFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<GdprLogicInterface> logicProvider,
      Provider<ClickableSpanUseCase> clickableSpanUseCaseProvider) {
    return new GdprFragment_MembersInjector(clickListenersFactoryProvider, logicProvider, clickableSpanUseCaseProvider);
  }

  @Override
  public void injectMembers(GdprFragment instance) {
    // The inherited base-class field is filled first, through its own injector, before the two
    // GdprFragment fields.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
    injectClickableSpanUseCase(instance, clickableSpanUseCaseProvider.get());
  }

  /**
   * Static, so callers can set this one field without building a whole injector; it writes the
   * field directly, so that field cannot be private.
   */
  public static void injectLogic(GdprFragment instance, GdprLogicInterface logic) {
    instance.logic = logic;
  }

  public static void injectClickableSpanUseCase(GdprFragment instance,
    ClickableSpanUseCase clickableSpanUseCase) {
    instance.clickableSpanUseCase = clickableSpanUseCase;
  }
}
