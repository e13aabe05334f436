/*
 * Dagger component that builds AddOrEditMedicationDIModule bindings on top of NetComponent's
 * exported ones and fills AddOrEditMedicationFhirActivity's injected fields.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = {
    AddOrEditMedicationDIModule.class
},
    dependencies = {NetComponent.class}
)
public interface AddOrEditMedicationComponent {
    void inject(AddOrEditMedicationFhirActivity medicationFhirActivity);
}
