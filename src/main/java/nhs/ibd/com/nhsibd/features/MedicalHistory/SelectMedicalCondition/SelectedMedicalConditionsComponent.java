/*
 * Dagger component that injects both condition-selection fragments, drawing on what NetComponent
 * exposes and on the bindings in SelectMedicalConditionDIModule, under the custom scope
 * annotation.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = {SelectMedicalConditionDIModule.class})
public interface SelectedMedicalConditionsComponent {

    void inject(SelectMedicalConditionFragment fragment);
    void inject(SelectMedicalConditionFragmentNew selectMedicalConditionFragmentNew);

}
