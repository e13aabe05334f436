/*
 * Declares the custom-scoped appointments component, which takes its bindings from
 * MyAppointmentDIModule and its storage, credentials and info-model objects from NetComponent.
 */
package nhs.ibd.com.nhsibd.features.Appointments;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(
        modules = {
                MyAppointmentDIModule.class
        },
        dependencies = {
                NetComponent.class
        }
)
public interface MyAppointmentDIComponent {
    // Sets the fragment's logic field to the scoped MyAppointmentLogicInterface.
    void inject(MyAppointmentsTabFragment appointmentsTabFragment);
}
