/*
 * Declares the Dagger component for the add-or-edit appointment screen, which combines this
 * feature's module with NetComponent's objects and fills the activity's injected fields.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = {AddOrEditAppointmentDIModule.class})
public interface AddOrEditAppointmentComponent {
    void inject(AddOrEditAppointmentFhirActivity target);
}
