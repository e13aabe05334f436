/*
 * Produces the add-staff data object by delegating to MyTeamDIModule. get pulls an ApiService and
 * an ApiFailure from their providers on each call, so it yields a new object every time. The
 * static method lets a caller skip the providers, as DaggerMyTeamComponent does, and passes the
 * supplied values straight to the module.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MyTeamDIModule_ProvideAddStaffMemberToMyTeamDataInterfaceFactory implements Factory<AddStaffMemberToMyTeamDataInterface> {
  private final MyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MyTeamDIModule_ProvideAddStaffMemberToMyTeamDataInterfaceFactory(MyTeamDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddStaffMemberToMyTeamDataInterface get() {
    // The providers are asked again on each get; their values are never cached.
    return provideAddStaffMemberToMyTeamDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MyTeamDIModule_ProvideAddStaffMemberToMyTeamDataInterfaceFactory create(
      MyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MyTeamDIModule_ProvideAddStaffMemberToMyTeamDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddStaffMemberToMyTeamDataInterface provideAddStaffMemberToMyTeamDataInterface(
      MyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null result from the module is rejected with NullPointerException, so callers can rely on
    // a non-null data object.
    return Preconditions.checkNotNull(instance.provideAddStaffMemberToMyTeamDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
