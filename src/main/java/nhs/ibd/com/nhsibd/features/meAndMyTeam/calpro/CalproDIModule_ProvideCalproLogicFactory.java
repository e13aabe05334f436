/*
 * Supplies the CalproLogicInterface by combining a CalproView and a CalproDataRepository through
 * CalproDIModule.provideCalproLogic. Each get() resolves both providers first, the view and then
 * the repository, and passes the results to the module. The static method performs the same
 * delegation for callers that already hold both objects. Nothing is cached here, so every get()
 * yields whatever the module returns for that pair.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui.CalproView;

public final class CalproDIModule_ProvideCalproLogicFactory implements Factory<CalproLogicInterface> {
  private final CalproDIModule module;

  private final Provider<CalproView> calproViewProvider;

  private final Provider<CalproDataRepository> calproDataRepositoryProvider;

  public CalproDIModule_ProvideCalproLogicFactory(CalproDIModule module,
      Provider<CalproView> calproViewProvider,
      Provider<CalproDataRepository> calproDataRepositoryProvider) {
    this.module = module;
    this.calproViewProvider = calproViewProvider;
    this.calproDataRepositoryProvider = calproDataRepositoryProvider;
  }

  @Override
  public CalproLogicInterface get() {
    // The argument order follows provideCalproLogic's signature, with the view first and the
    // repository second. Swapping the providers in create() would not compile, because their types
    // differ.
    return provideCalproLogic(module, calproViewProvider.get(), calproDataRepositoryProvider.get());
  }

  public static CalproDIModule_ProvideCalproLogicFactory create(CalproDIModule module,
      Provider<CalproView> calproViewProvider,
      Provider<CalproDataRepository> calproDataRepositoryProvider) {
    return new CalproDIModule_ProvideCalproLogicFactory(module, calproViewProvider, calproDataRepositoryProvider);
  }

  public static CalproLogicInterface provideCalproLogic(CalproDIModule instance,
      CalproView calproView, CalproDataRepository calproDataRepository) {
    return Preconditions.checkNotNull(instance.provideCalproLogic(calproView, calproDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
