/*
 * Produces the remove-staff data object by passing an ApiService and an ApiFailure to
 * MyTeamDIModule. The values are either pulled from providers on each get or given directly to the
 * static method.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MyTeamDIModule_ProvideRemoveStaffMemberFromMyTeamDataInterfaceFactory implements Factory<RemoveStaffMemberFromMyTeamDataInterface> {
  private final MyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MyTeamDIModule_ProvideRemoveStaffMemberFromMyTeamDataInterfaceFactory(
      MyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RemoveStaffMemberFromMyTeamDataInterface get() {
    // Each call asks both providers again and returns a newly built data object.
    return provideRemoveStaffMemberFromMyTeamDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * This only captures the providers; no dependency is requested until get.
   */
  public static MyTeamDIModule_ProvideRemoveStaffMemberFromMyTeamDataInterfaceFactory create(
      MyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MyTeamDIModule_ProvideRemoveStaffMemberFromMyTeamDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static RemoveStaffMemberFromMyTeamDataInterface provideRemoveStaffMemberFromMyTeamDataInterface(
      MyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null from the module is turned into a NullPointerException carrying this message, so the
    // result is never null.
    return Preconditions.checkNotNull(instance.provideRemoveStaffMemberFromMyTeamDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
