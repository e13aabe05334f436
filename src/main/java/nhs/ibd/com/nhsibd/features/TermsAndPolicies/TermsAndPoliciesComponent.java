/*
 * Dagger component that injects the activity using the NetComponent's bindings plus
 * TermsAndPoliciesDIModule, under the custom scope.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(dependencies = {NetComponent.class}, modules = {TermsAndPoliciesDIModule.class})
@CustomScopeInterface.CustomScope
public interface TermsAndPoliciesComponent {
    void inject(TermsAndPoliciesActivity termsAndPoliciesActivity);
}
