/*
 * Dagger factory that yields an EditProfileDataInterface each time get is called. It keeps the
 * module with providers for the API service and the failure handler, reads one value from each per
 * call, and passes them to the module's provide method. The static helper throws if that method
 * returns null, because it is not marked nullable.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class TermsAndPoliciesDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  private final TermsAndPoliciesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public TermsAndPoliciesDIModule_ProvideEditProfileDataInterfaceFactory(
      TermsAndPoliciesDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public EditProfileDataInterface get() {
    // Each call builds a new data object through the module, since nothing here caches the result.
    return provideEditProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static TermsAndPoliciesDIModule_ProvideEditProfileDataInterfaceFactory create(
      TermsAndPoliciesDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new TermsAndPoliciesDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static EditProfileDataInterface provideEditProfileDataInterface(
      TermsAndPoliciesDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // The null check enforces that the provide method always returns an object.
    return Preconditions.checkNotNull(instance.provideEditProfileDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
