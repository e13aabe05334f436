/*
 * Supplies the TermsAndPoliciesDataInterface through a Dagger Factory. Each get() reads the
 * ApiService and ApiFailure providers and passes them with the module to
 * provideermsAndPoliciesDataInterface. That method calls the module method of the same name and
 * rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class TermsAndPoliciesDIModule_ProvideermsAndPoliciesDataInterfaceFactory
        implements Factory<TermsAndPoliciesDataInterface> {
    private final TermsAndPoliciesDIModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<ApiFailure> apiFailureProvider;

    public TermsAndPoliciesDIModule_ProvideermsAndPoliciesDataInterfaceFactory(
            TermsAndPoliciesDIModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiFailure> apiFailureProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.apiFailureProvider = apiFailureProvider;
    }

    @Override
    public TermsAndPoliciesDataInterface get() {
        // The API service goes first and the failure handler second, matching the module method's
        // parameter order.
        return provideermsAndPoliciesDataInterface(
                module, apiServiceProvider.get(), apiFailureProvider.get());
    }

    public static TermsAndPoliciesDIModule_ProvideermsAndPoliciesDataInterfaceFactory create(
            TermsAndPoliciesDIModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<ApiFailure> apiFailureProvider) {
        return new TermsAndPoliciesDIModule_ProvideermsAndPoliciesDataInterfaceFactory(
                module, apiServiceProvider, apiFailureProvider);
    }

    public static TermsAndPoliciesDataInterface provideermsAndPoliciesDataInterface(
            TermsAndPoliciesDIModule instance,
            ApiService apiService,
            ApiFailure apiFailure) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideermsAndPoliciesDataInterface(apiService, apiFailure),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
