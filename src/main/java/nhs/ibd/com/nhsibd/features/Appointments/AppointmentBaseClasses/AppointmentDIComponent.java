/*
 * Dagger component that injects the upcoming and past appointment fragments within the custom
 * scope, using AppointmentDIModule and the bindings NetComponent exposes.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Appointments.PastAppointments.PastAppointmentsFragment;
import nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments.UpcomingAppointmentsFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = AppointmentDIModule.class)
public interface AppointmentDIComponent {
    /**
     * Each inject overload fills one fragment type's injected fields from this component's
     * bindings.
     */
    void inject(UpcomingAppointmentsFragment fragment);

    void inject(PastAppointmentsFragment fragment);

}
