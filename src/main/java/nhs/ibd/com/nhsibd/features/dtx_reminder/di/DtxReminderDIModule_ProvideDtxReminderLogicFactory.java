/*
 * Wraps a DtxReminderUseCase into DtxReminderLogic through
 * DtxReminderDIModule.provideDtxReminderLogic. This is the last step of the chain that
 * DaggerDtxReminderComponent builds before it injects the fragment.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderLogic;

public final class DtxReminderDIModule_ProvideDtxReminderLogicFactory implements Factory<DtxReminderLogic> {
  private final DtxReminderDIModule module;

  private final Provider<DtxReminderUseCase> dtxReminderUseCaseProvider;

  public DtxReminderDIModule_ProvideDtxReminderLogicFactory(DtxReminderDIModule module,
      Provider<DtxReminderUseCase> dtxReminderUseCaseProvider) {
    this.module = module;
    this.dtxReminderUseCaseProvider = dtxReminderUseCaseProvider;
  }

  @Override
  public DtxReminderLogic get() {
    // get resolves the use case through its provider first, so the whole chain behind that
    // provider runs on each call.
    return provideDtxReminderLogic(module, dtxReminderUseCaseProvider.get());
  }

  public static DtxReminderDIModule_ProvideDtxReminderLogicFactory create(
      DtxReminderDIModule module, Provider<DtxReminderUseCase> dtxReminderUseCaseProvider) {
    return new DtxReminderDIModule_ProvideDtxReminderLogicFactory(module, dtxReminderUseCaseProvider);
  }

  public static DtxReminderLogic provideDtxReminderLogic(DtxReminderDIModule instance,
      DtxReminderUseCase dtxReminderUseCase) {
    // Non-null is enforced here; a null logic throws with the message shown.
    return Preconditions.checkNotNull(
        instance.provideDtxReminderLogic(dtxReminderUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
