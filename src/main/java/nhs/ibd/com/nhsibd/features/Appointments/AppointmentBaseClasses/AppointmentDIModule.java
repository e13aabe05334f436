/*
 * Supplies the appointment feature's Dagger bindings: a data object that wraps the API service,
 * and two appointment-logic objects, one for upcoming and one for past appointments, told apart by
 * @Named qualifiers. The caller builds the module with a context and a view. The view given at
 * construction goes into every logic object the module creates, so one component instance serves
 * one screen's view. Both logic providers take their AppointmentDataInterface argument from
 * provideAppointmentDataInterface, along with credentials, notifications, a message factory and a
 * repository from the dependency graph.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import nhs.ibd.com.nhsibd.features.Appointments.PastAppointments.PastAppointmentLogicImpl;
import nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments.UpcomingAppointmentsLogicImpl;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

@Module
public class AppointmentDIModule {
    /**
     * Set once in the constructor and passed as the first argument to both logic implementations.
     */
    private ViewAppointmentsViewInterface view;

    Context context;

    /**
     * Dagger cannot create a module that takes constructor arguments, so the caller must build
     * this module and supply it when building the component.
     */
    public AppointmentDIModule(Context context, ViewAppointmentsViewInterface view){
        this.context = context;
        this.view = view;
    }

    /**
     * No scope annotation is present, so each request for this binding creates a new
     * AppointmentDataImpl.
     */
    @Provides
    public AppointmentDataInterface provideAppointmentDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new AppointmentDataImpl(apiService, apiFailure);
    }

    /**
     * Both logic bindings have the type ViewAppointmentsLogicInterface, so injection sites must
     * use this qualifier to get the upcoming variant.
     */
    @Provides
    @Named("upcomingAppointmentLogic")
    public ViewAppointmentsLogicInterface provideUpcomingAppointmentsLogicInterface(AppointmentDataInterface adi,
                                                                                    UserAuthCredsInterface uaci,
                                                                                    AppointmentNotificationsInterface ani,
                                                                                    MessageFactory factory,
                                                                                    AppointmentUpcomingDAO dao,
                                                                                    AppointmentsUpcomingRepository repository){
        // The argument order differs from this method's parameter list: the message factory comes
        // before the notifications object.
        return new UpcomingAppointmentsLogicImpl(view, adi, uaci, factory, ani, repository);
    }

    /**
     * Takes the same inputs as the upcoming provider except for the repository, which here is
     * AppointmentsPastRepository.
     */
    @Provides
    @Named("pastAppointmentLogic")
    public ViewAppointmentsLogicInterface providePastAppointmentsLogicInterface(AppointmentDataInterface adi,
                                                                                UserAuthCredsInterface uaci,
                                                                                AppointmentNotificationsInterface ani,
                                                                                MessageFactory factory,
                                                                                AppointmentUpcomingDAO dao,
                                                                                AppointmentsPastRepository repository){
        return new PastAppointmentLogicImpl(view, adi, uaci, factory, ani, repository);
    }
}
