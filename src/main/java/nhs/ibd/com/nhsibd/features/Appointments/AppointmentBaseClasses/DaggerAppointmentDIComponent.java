/*
 * Wires the two appointment-list fragments to their dependencies by combining an
 * AppointmentDIModule with the app-wide NetComponent. A Builder must receive both before build().
 * After that, each inject call pulls shared services from NetComponent, runs them through the
 * module's provide methods, and assigns the results into the fragment's fields. Nothing is cached
 * here, so every inject call goes back to the module for a new data interface and logic object.
 * The upcoming and past logic are wired the same way except for the repository each receives.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import nhs.ibd.com.nhsibd.features.Appointments.PastAppointments.PastAppointmentsFragment;
import nhs.ibd.com.nhsibd.features.Appointments.PastAppointments.PastAppointmentsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments.UpcomingAppointmentsFragment;
import nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments.UpcomingAppointmentsFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppointmentDIComponent implements AppointmentDIComponent {
    // Source of the API, auth, notification, message, DAO and repository services; each value it
    // returns is null-checked before use.
    private final NetComponent netComponent;

    private final AppointmentDIModule appointmentDIModule;

    private DaggerAppointmentDIComponent(AppointmentDIModule appointmentDIModuleParam, NetComponent netComponentParam) {
        this.netComponent = netComponentParam;
        this.appointmentDIModule = appointmentDIModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Built from the API service and the API-failure handler; both logic getters call this, so
    // each goes through the module's provide method separately.
    private AppointmentDataInterface getAppointmentDataInterface() {
        return AppointmentDIModule_ProvideAppointmentDataInterfaceFactory.provideAppointmentDataInterface(appointmentDIModule, checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    // Logic for the upcoming list gets the data interface plus the credentials, notification,
    // message-factory and DAO services and appointmentsRepository. A null from any NetComponent
    // method throws at once with the given message.
    private ViewAppointmentsLogicInterface getNamedViewAppointmentsLogicInterface() {
        return AppointmentDIModule_ProvideUpcomingAppointmentsLogicInterfaceFactory.provideUpcomingAppointmentsLogicInterface(appointmentDIModule, getAppointmentDataInterface(), checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.appointmentDAO(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    // Same wiring as the upcoming variant, except that it uses appointmentsPastRepository and the
    // module's past-appointments provide method.
    private ViewAppointmentsLogicInterface getNamedViewAppointmentsLogicInterface2() {
        return AppointmentDIModule_ProvidePastAppointmentsLogicInterfaceFactory.providePastAppointmentsLogicInterface(appointmentDIModule, getAppointmentDataInterface(), checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.appointmentDAO(), "Cannot return null from a non-@Nullable component method"), checkNotNull(netComponent.appointmentsPastRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(UpcomingAppointmentsFragment fragment) {
        injectUpcomingAppointmentsFragment(fragment);
    }

    @Override
    public void inject(PastAppointmentsFragment fragment) {
        injectPastAppointmentsFragment(fragment);
    }

    // Fields are set in class-hierarchy order: first the base fragment's click-listener factory,
    // then the FHIR manager, then the upcoming logic.
    private UpcomingAppointmentsFragment injectUpcomingAppointmentsFragment(UpcomingAppointmentsFragment instance) {
        BaseFragment_MembersInjector.injectClickListenersFactory(instance, checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFhirFragment_MembersInjector.injectFhirManager(instance, checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
        UpcomingAppointmentsFragment_MembersInjector.injectLogic(instance, getNamedViewAppointmentsLogicInterface());
        return instance;
    }

    // Only the logic field is set for the past list.
    private PastAppointmentsFragment injectPastAppointmentsFragment(PastAppointmentsFragment instance) {
        PastAppointmentsFragment_MembersInjector.injectLogic(instance, getNamedViewAppointmentsLogicInterface2());
        return instance;
    }

    public static final class Builder {
        private AppointmentDIModule appointmentDIModule;

        private NetComponent netComponent;

        private Builder() {
        }

        /**
         * A null argument is rejected at once, so build() can only fail for a setter that was
         * never called.
         */
        public Builder appointmentDIModule(AppointmentDIModule appointmentDIModule) {
            this.appointmentDIModule = checkNotNull(appointmentDIModule);
            return this;
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = checkNotNull(netComponent);
            return this;
        }

        /**
         * Throws if either the module or NetComponent was never supplied.
         */
        public AppointmentDIComponent build() {
            checkBuilderRequirement(appointmentDIModule, AppointmentDIModule.class);
            checkBuilderRequirement(netComponent, NetComponent.class);
            return new DaggerAppointmentDIComponent(appointmentDIModule, netComponent);
        }
    }
}
