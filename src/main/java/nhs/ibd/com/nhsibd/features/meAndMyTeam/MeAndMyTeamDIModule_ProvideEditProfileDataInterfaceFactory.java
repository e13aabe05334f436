/*
 * Supplies an EditProfileDataInterface by delegating to MeAndMyTeamDIModule. Each get() call pulls
 * an ApiService and an ApiFailure from their providers and passes them to the module's
 * provideEditProfileDataInterface. A null result is rejected rather than returned.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  /**
   * Module whose provide method builds the value; every get() on this factory uses this same
   * object.
   */
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MeAndMyTeamDIModule_ProvideEditProfileDataInterfaceFactory(MeAndMyTeamDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * No instance is cached here, so each call reaches the module again. ApiService is fetched
   * before ApiFailure, following argument order.
   */
  @Override
  public EditProfileDataInterface get() {
    return provideEditProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideEditProfileDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can skip the providers. A null from the
   * module throws NullPointerException with the message below.
   */
  public static EditProfileDataInterface provideEditProfileDataInterface(
      MeAndMyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideEditProfileDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
