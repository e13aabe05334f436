/*
 * Wraps the module's use-case method as a factory. Each get() pulls a fresh repository and alarm
 * service from their providers, hands them to the module and rejects a null result. The static
 * create builds the factory, and the static provide method calls the module directly without a
 * factory instance.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.services.DtxAlarmService;

public final class DtxReminderDIModule_ProvideDtxReminderUseCaseFactory implements Factory<DtxReminderUseCase> {
  private final DtxReminderDIModule module;

  private final Provider<DtxReminderRepository> dtxReminderRepositoryProvider;

  private final Provider<DtxAlarmService> dtxAlarmServiceProvider;

  public DtxReminderDIModule_ProvideDtxReminderUseCaseFactory(DtxReminderDIModule module,
      Provider<DtxReminderRepository> dtxReminderRepositoryProvider,
      Provider<DtxAlarmService> dtxAlarmServiceProvider) {
    this.module = module;
    this.dtxReminderRepositoryProvider = dtxReminderRepositoryProvider;
    this.dtxAlarmServiceProvider = dtxAlarmServiceProvider;
  }

  @Override
  public DtxReminderUseCase get() {
    // Dependencies are fetched from their providers on every call, so whether instances are shared
    // depends on those providers, not on this factory.
    return provideDtxReminderUseCase(module, dtxReminderRepositoryProvider.get(), dtxAlarmServiceProvider.get());
  }

  public static DtxReminderDIModule_ProvideDtxReminderUseCaseFactory create(DtxReminderDIModule module,
      Provider<DtxReminderRepository> dtxReminderRepositoryProvider,
      Provider<DtxAlarmService> dtxAlarmServiceProvider) {
    return new DtxReminderDIModule_ProvideDtxReminderUseCaseFactory(module, dtxReminderRepositoryProvider, dtxAlarmServiceProvider);
  }

  public static DtxReminderUseCase provideDtxReminderUseCase(DtxReminderDIModule instance,
      DtxReminderRepository dtxReminderRepository, DtxAlarmService dtxAlarmService) {
    // A null from the module method throws NullPointerException with this message, so null never
    // reaches the caller.
    return Preconditions.checkNotNull(instance.provideDtxReminderUseCase(dtxReminderRepository, dtxAlarmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
