/*
 * Supplies the CalproView from CalproDIModule, which needs no other dependencies, so get() simply
 * delegates to the static provideCalproView. A null from the module becomes a NullPointerException
 * carrying the message below.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui.CalproView;

public final class CalproDIModule_ProvideCalproViewFactory implements Factory<CalproView> {
  private final CalproDIModule module;

  public CalproDIModule_ProvideCalproViewFactory(CalproDIModule module) {
    this.module = module;
  }

  @Override
  public CalproView get() {
    return provideCalproView(module);
  }

  public static CalproDIModule_ProvideCalproViewFactory create(CalproDIModule module) {
    return new CalproDIModule_ProvideCalproViewFactory(module);
  }

  public static CalproView provideCalproView(CalproDIModule instance) {
    return Preconditions.checkNotNull(instance.provideCalproView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
