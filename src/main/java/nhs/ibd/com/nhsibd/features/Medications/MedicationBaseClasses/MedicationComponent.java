/*
 * Declares the medication component: it depends on NetComponent for shared objects, takes feature
 * bindings from MedicationDIModule, carries CustomScope, and offers one inject overload per
 * medication fragment to fill that fragment's injectable fields.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Medications.OngoingMedications.OngoingMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.StoppedMedications.StoppedMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.TodayMedications.TodayMedicationsFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(dependencies = NetComponent.class, modules = MedicationDIModule.class)
@CustomScopeInterface.CustomScope
public interface MedicationComponent {

    void inject(OngoingMedicationsFragment fragment);
    void inject(StoppedMedicationsFragment fragment);
    void inject(TodayMedicationsFragment fragment);
}
