/*
 * Fills the activity's injected logic field. injectMembers fetches one instance from the provider
 * on each call and assigns it directly, which requires the field to be non-private. create simply
 * wraps a provider in a new injector.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOperationActivity_MembersInjector implements MembersInjector<AddOperationActivity> {
  private final Provider<AddOperationLogicInterface> logicProvider;

  public AddOperationActivity_MembersInjector(Provider<AddOperationLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<AddOperationActivity> create(
      Provider<AddOperationLogicInterface> logicProvider) {
    return new AddOperationActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(AddOperationActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(AddOperationActivity instance, AddOperationLogicInterface logic) {
    instance.logic = logic;
  }
}
