/*
 * Declares the injector for MedicalSummaryFragment, joining services exposed by NetComponent with
 * MedicalSummaryDIModule bindings under the custom scope.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = MedicalSummaryDIModule.class)
public interface MedicalSummaryComponent {

    void inject(MedicalSummaryFragment fragment);
}
