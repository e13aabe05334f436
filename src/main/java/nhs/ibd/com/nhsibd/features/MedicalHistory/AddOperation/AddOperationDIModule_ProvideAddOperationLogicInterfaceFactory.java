/*
 * Supplies the add-operation logic object to Dagger. The factory keeps the module and four
 * providers. Each get() call pulls one value from every provider, passes them in a fixed order to
 * the module's provideAddOperationLogicInterface method, and returns the result. A null result
 * becomes a NullPointerException through Preconditions.checkNotNull rather than being handed on.
 * The static proxy method runs the same check for callers that already hold the four values, as
 * DaggerAddOperationComponent does.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class AddOperationDIModule_ProvideAddOperationLogicInterfaceFactory implements Factory<AddOperationLogicInterface> {
  /**
   * The module whose provider method builds the logic object; it is called again on every get(),
   * so this factory keeps no instance of its own.
   */
  private final AddOperationDIModule module;

  private final Provider<AddOperationDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<ConditionOperationTypeRepository> conditionOperationTyperepoProvider;

  public AddOperationDIModule_ProvideAddOperationLogicInterfaceFactory(
      AddOperationDIModule module,
      Provider<AddOperationDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<ConditionOperationTypeRepository> conditionOperationTyperepoProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.conditionOperationTyperepoProvider = conditionOperationTyperepoProvider;
  }

  @Override
  public AddOperationLogicInterface get() {
    // Each provider is read fresh on every call, so whether the dependencies are shared between
    // logic objects depends on the providers, not on this factory.
    return Preconditions.checkNotNull(
        module.provideAddOperationLogicInterface(
            dataProvider.get(),
            userAuthCredsProvider.get(),
            messageFactoryProvider.get(),
            conditionOperationTyperepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, taking the module and the four
   * providers in the same order.
   */
  public static AddOperationDIModule_ProvideAddOperationLogicInterfaceFactory
      create(
          AddOperationDIModule module,
          Provider<AddOperationDataInterface> dataProvider,
          Provider<UserAuthCredsInterface> userAuthCredsProvider,
          Provider<MessageFactory> messageFactoryProvider,
          Provider<ConditionOperationTypeRepository> conditionOperationTyperepoProvider) {
    return new AddOperationDIModule_ProvideAddOperationLogicInterfaceFactory(
        module, dataProvider, userAuthCredsProvider, messageFactoryProvider, conditionOperationTyperepoProvider);
  }

  /** Proxies {@link AddOperationDIModule#provideAddOperationLogicInterface(AddOperationDataInterface, UserAuthCredsInterface, MessageFactory, ConditionOperationTypeRepository)}. */
  public static AddOperationLogicInterface provideAddOperationLogicInterface(
      AddOperationDIModule instance,
      AddOperationDataInterface data,
      UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory,
      ConditionOperationTypeRepository conditionOperationTyperepo) {
    // Same null check as get(), but the four arguments come from the caller instead of provider
    // lookups.
    return Preconditions.checkNotNull(
        instance.provideAddOperationLogicInterface(
            data, userAuthCreds, messageFactory, conditionOperationTyperepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
