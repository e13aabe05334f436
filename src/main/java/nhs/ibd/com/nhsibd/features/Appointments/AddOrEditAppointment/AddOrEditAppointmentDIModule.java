/*
 * Supplies the add-or-edit appointment screen's objects: a repository over the database's
 * appointment-type DAO, a data object that calls the network API, and a logic object that combines
 * these with the view this module holds. The module is built with a context and a view, so the
 * logic objects it provides are tied to that one view. The logic provider gets its data object and
 * type repository from the other two provides methods here, so Dagger builds those before the
 * logic object.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import android.content.Context;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;

@dagger.Module
public class AddOrEditAppointmentDIModule {

    private static final String KEY_PERSISTENT_STORAGE = "nhs_key_persistent_storage";
    Context context;
    private AddOrEditAppointmentViewInterface view;

    /**
     * Both values must be passed in by the caller when it builds the component, because no
     * provides method here can create them.
     */
    public AddOrEditAppointmentDIModule(Context context, AddOrEditAppointmentViewInterface view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The method has no scope annotation, so Dagger calls it again for each injection that asks
     * for an AppointmentTypeRepository rather than sharing one.
     */
    @Provides
    public AppointmentTypeRepository provideAppointmentsTypeRepositorye(AppExecutors appExecutors, MyDatabase mydb) {
        return new AppointmentTypeRepository(appExecutors, mydb.appointmentTypeDao());
    }

    /**
     * A new data object is built on every request, and each one wraps the same ApiService and
     * ApiFailure that it is given.
     */
    @Provides
    public AddOrEditAppointmentDataInterface provideAddAppointmentDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new AddOrEditAppointmentDataImpl(apiService, apiFailure);
    }

    @Provides
    public AddOrEditAppointmentLogicInterface provideAddAppointmentLogicInterface(MessageFactory messageFactory, StoredArrays storedArrays, AppointmentNotificationsInterface createNotifications, AddOrEditAppointmentDataInterface data, UserAuthCredsInterface userAuthCreds, AppointmentsUpcomingRepository appointmentDap, AppointmentsPastRepository appointmentpastDao, AppointmentTypeRepository appointmentTypeRepo) {
        // The view stored by the constructor goes first. The other eight arguments are passed on
        // in the order they were received.
        return new AddOrEditAppointmentLogicImpl(view, messageFactory, storedArrays, createNotifications, data, userAuthCreds, appointmentDap, appointmentpastDao, appointmentTypeRepo);
    }

}
