/*
 * Supplies DtxReminderData by handing an ApiService to DtxReminderDIModule.provideDtxReminderData.
 * DaggerDtxReminderComponent calls the static helper with NetComponent's ApiService, while get
 * serves callers that hold a Provider.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DtxReminderDIModule_ProvideDtxReminderDataFactory implements Factory<DtxReminderData> {
  private final DtxReminderDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DtxReminderDIModule_ProvideDtxReminderDataFactory(DtxReminderDIModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DtxReminderData get() {
    // The ApiService provider is queried on each get, and the module is called again every time.
    return provideDtxReminderData(module, apiServiceProvider.get());
  }

  public static DtxReminderDIModule_ProvideDtxReminderDataFactory create(
      DtxReminderDIModule module, Provider<ApiService> apiServiceProvider) {
    return new DtxReminderDIModule_ProvideDtxReminderDataFactory(module, apiServiceProvider);
  }

  public static DtxReminderData provideDtxReminderData(DtxReminderDIModule instance,
      ApiService apiService) {
    // A null from the module throws here with the message shown, instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideDtxReminderData(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
