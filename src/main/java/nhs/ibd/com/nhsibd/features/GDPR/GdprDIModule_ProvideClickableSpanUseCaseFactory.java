/*
 * Supplies a ClickableSpanUseCase to the dependency graph by asking the GdprDIModule for one.
 * get() pulls a ClickableSpanService from its provider at call time and passes both to the static
 * provideClickableSpanUseCase, which throws a NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanService;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;

public final class GdprDIModule_ProvideClickableSpanUseCaseFactory implements Factory<ClickableSpanUseCase> {
  private final GdprDIModule module;

  private final Provider<ClickableSpanService> spanServiceProvider;

  public GdprDIModule_ProvideClickableSpanUseCaseFactory(GdprDIModule module,
      Provider<ClickableSpanService> spanServiceProvider) {
    this.module = module;
    this.spanServiceProvider = spanServiceProvider;
  }

  @Override
  public ClickableSpanUseCase get() {
    // The service is fetched on every call rather than at construction, so what each get()
    // receives depends on how the service provider is scoped.
    return provideClickableSpanUseCase(module, spanServiceProvider.get());
  }

  public static GdprDIModule_ProvideClickableSpanUseCaseFactory create(
      GdprDIModule module, Provider<ClickableSpanService> spanServiceProvider) {
    return new GdprDIModule_ProvideClickableSpanUseCaseFactory(module, spanServiceProvider);
  }

  public static ClickableSpanUseCase provideClickableSpanUseCase(
      GdprDIModule instance, ClickableSpanService spanService) {
    return Preconditions.checkNotNull(instance.provideClickableSpanUseCase(spanService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
