/*
 * Provides the clickable-span service from a GdprDIModule. Both get and the static
 * provideClickableSpanService call the module's method, and the static form is the one
 * DaggerGdprComponent calls directly. A null return from the module fails with a
 * NullPointerException carrying the message below.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanService;

public final class GdprDIModule_ProvideClickableSpanServiceFactory implements Factory<ClickableSpanService> {
  private final GdprDIModule module;

  public GdprDIModule_ProvideClickableSpanServiceFactory(GdprDIModule module) {
    this.module = module;
  }

  @Override
  public ClickableSpanService get() {
    return provideClickableSpanService(module);
  }

  public static GdprDIModule_ProvideClickableSpanServiceFactory create(GdprDIModule module) {
    return new GdprDIModule_ProvideClickableSpanServiceFactory(module);
  }

  public static ClickableSpanService provideClickableSpanService(GdprDIModule instance) {
    return Preconditions.checkNotNull(instance.provideClickableSpanService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
