/*
 * Dagger component that injects DtxReminderFragment by assembling a chain of objects on demand.
 * ApiService feeds DtxReminderData and SharedPreferences feeds DtxReminderStorage, both taken from
 * the parent NetComponent. Data and storage form the repository. The repository and an alarm
 * service from the module form the use case, which in turn yields the DtxReminderLogic set on the
 * fragment. No part of the chain is cached, so each inject call builds it afresh. The Builder
 * needs both the module and NetComponent before build.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderLogic;
import nhs.ibd.com.nhsibd.features.dtx_reminder.ui.DtxReminderFragment;
import nhs.ibd.com.nhsibd.features.dtx_reminder.ui.DtxReminderFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerDtxReminderComponent implements DtxReminderComponent {
  private final NetComponent netComponent;

  private final DtxReminderDIModule dtxReminderDIModule;

  private DaggerDtxReminderComponent(DtxReminderDIModule dtxReminderDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.dtxReminderDIModule = dtxReminderDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * NetComponent must return a non-null ApiService, or this throws before the module is called.
   */
  private DtxReminderData getDtxReminderData() {
    return DtxReminderDIModule_ProvideDtxReminderDataFactory.provideDtxReminderData(
        dtxReminderDIModule,
        Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The same null rule applies to the SharedPreferences that back the storage.
   */
  private DtxReminderStorage getDtxReminderStorage() {
    return DtxReminderDIModule_ProvideDtxReminderStorageFactory.provideDtxReminderStorage(
        dtxReminderDIModule,
        Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds fresh data and storage for every repository; nothing is shared between calls.
   */
  private DtxReminderRepository getDtxReminderRepository() {
    return DtxReminderDIModule_ProvideDtxReminderRepositoryFactory.provideDtxReminderRepository(
        dtxReminderDIModule, getDtxReminderData(), getDtxReminderStorage());
  }

  private DtxReminderUseCase getDtxReminderUseCase() {
    // The alarm service comes straight from the module, not from NetComponent.
    return DtxReminderDIModule_ProvideDtxReminderUseCaseFactory.provideDtxReminderUseCase(dtxReminderDIModule, getDtxReminderRepository(), DtxReminderDIModule_ProvideDtxAlarmServiceFactory.provideDtxAlarmService(dtxReminderDIModule));
  }

  /**
   * Top of the chain: one call here builds data, storage, repository, alarm service and use case,
   * in that order.
   */
  private DtxReminderLogic getDtxReminderLogic() {
    return DtxReminderDIModule_ProvideDtxReminderLogicFactory.provideDtxReminderLogic(
        dtxReminderDIModule, getDtxReminderUseCase());
  }

  @Override
  public void inject(DtxReminderFragment fragment) {
    injectDtxReminderFragment(fragment);
  }

  /**
   * Sets the base fragment's click-listener factory first, then the logic.
   */
  private DtxReminderFragment injectDtxReminderFragment(DtxReminderFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    DtxReminderFragment_MembersInjector.injectLogic(instance, getDtxReminderLogic());
    return instance;
  }

  public static final class Builder {
    private NetComponent netComponent;

    private DtxReminderDIModule dtxReminderDIModule;

    private Builder() {
    }

    public Builder dtxReminderDIModule(DtxReminderDIModule dtxReminderDIModuleParam) {
      this.dtxReminderDIModule = Preconditions.checkNotNull(dtxReminderDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    /**
     * Throws if either the module or NetComponent was not supplied.
     */
    public DtxReminderComponent build() {
      Preconditions.checkBuilderRequirement(dtxReminderDIModule, DtxReminderDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerDtxReminderComponent(dtxReminderDIModule, netComponent);
    }
  }
}
