/*
 * Wraps the module's DeleteUsersMedicalConditionDataInterface provider in a Factory. get() pulls
 * the API service and failure handler from their providers at call time. The static provide method
 * takes values already in hand, and the component uses that path. Both paths build a new object
 * each time and turn a null result from the module into a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class UpdateMedicalHistoryDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory implements Factory<DeleteUsersMedicalConditionDataInterface> {
  /**
   * The module whose provide method is called. It is kept by reference, so its view is the one
   * used by whatever the module produces.
   */
  private final UpdateMedicalHistoryDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public UpdateMedicalHistoryDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory(UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DeleteUsersMedicalConditionDataInterface get() {
    // Each call resolves both providers again, so results are never shared between calls.
    return provideDeleteUsersMedicalConditionDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static UpdateMedicalHistoryDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory create(UpdateMedicalHistoryDIModule module, Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new UpdateMedicalHistoryDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Checks the module's return value, not its inputs. Null arguments are passed on to the
   * implementation's constructor unchecked.
   */
  public static DeleteUsersMedicalConditionDataInterface provideDeleteUsersMedicalConditionDataInterface(UpdateMedicalHistoryDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideDeleteUsersMedicalConditionDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
