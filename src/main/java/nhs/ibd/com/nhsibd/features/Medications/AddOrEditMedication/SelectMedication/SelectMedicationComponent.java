/*
 * Declares the injector for SelectMedicationActivity. It draws on objects exposed by NetComponent
 * plus those from SelectMedicationDIModule, under the custom scope annotation.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = SelectMedicationDIModule.class)
public interface SelectMedicationComponent {
    void inject(SelectMedicationActivity selectMedicationActivity);
}
