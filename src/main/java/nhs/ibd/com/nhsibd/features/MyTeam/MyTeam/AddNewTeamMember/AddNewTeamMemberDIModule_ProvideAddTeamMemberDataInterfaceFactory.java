/*
 * Dagger factory that builds the data interface by calling the module's provide method with an
 * ApiService and an ApiFailure fetched from their providers.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AddNewTeamMemberDIModule_ProvideAddTeamMemberDataInterfaceFactory implements Factory<AddNewTeamMemberDataInterface> {
  private final AddNewTeamMemberDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AddNewTeamMemberDIModule_ProvideAddTeamMemberDataInterfaceFactory(
      AddNewTeamMemberDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddNewTeamMemberDataInterface get() {
    // Each get() pulls fresh dependencies and calls the module again, so nothing is cached here.
    return provideAddTeamMemberDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AddNewTeamMemberDIModule_ProvideAddTeamMemberDataInterfaceFactory create(
      AddNewTeamMemberDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AddNewTeamMemberDIModule_ProvideAddTeamMemberDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddNewTeamMemberDataInterface provideAddTeamMemberDataInterface(
      AddNewTeamMemberDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null return from the module fails here with an exception rather than being injected.
    return Preconditions.checkNotNull(instance.provideAddTeamMemberDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
