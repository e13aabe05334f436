/*
 * Dagger factory that yields an FcmDataInterface on each get call. It holds the module and the API
 * service and failure-handler providers, reads a value from both per call, and delegates to the
 * module's provide method. A null result from the module is turned into an exception by the static
 * helper.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class TermsAndPoliciesDIModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final TermsAndPoliciesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public TermsAndPoliciesDIModule_ProvideFcmDataInterfaceFactory(TermsAndPoliciesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FcmDataInterface get() {
    // A fresh data object per call, since this factory keeps no result.
    return provideFcmDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static TermsAndPoliciesDIModule_ProvideFcmDataInterfaceFactory create(
      TermsAndPoliciesDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new TermsAndPoliciesDIModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static FcmDataInterface provideFcmDataInterface(TermsAndPoliciesDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // Throws with the given message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideFcmDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
