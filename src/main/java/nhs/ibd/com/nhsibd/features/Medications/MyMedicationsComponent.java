/*
 * Dagger component interface for the medications tab: it combines MyMedicationsDIModule with
 * objects from NetComponent to inject a MyMedicationsTabFragment, and it is scoped by the
 * CustomScope annotation.
 */
package nhs.ibd.com.nhsibd.features.Medications;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(modules = {MyMedicationsDIModule.class}, dependencies = {NetComponent.class})
public interface MyMedicationsComponent
{
     void inject(MyMedicationsTabFragment myMedicationsTabFragment);
}
