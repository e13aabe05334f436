/*
 * Contract for loading appointment data. Two paged fetch methods deliver list-data objects
 * asynchronously through DataInterface.Callback. Nested callback interfaces cover results for
 * lists, single appointments and appointment types.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPastListData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcomingListData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AppointmentDataInterface extends DataInterface {
    /**
     * In AppointmentDataImpl the token and page go straight into the API request, and the result
     * arrives later on the main thread.
     */
    void getUpcomingAppointment(String token, int page, DataInterface.Callback<AppointmentUpcomingListData> callback);
    void getPastAppointment(String token, int page, DataInterface.Callback<AppointmentPastListData> callback);

    /**
     * Callback for the load Upcoming task.
     */
    interface LoadUpcomingTasksCallback {

        void onTasksLoaded(List<AppointmentUpcoming> tasks);

        /**
         * Counterpart to onTasksLoaded, for when no upcoming list can be provided.
         */
        void onDataNotAvailable();
    }

    /**
     * Callback for the load Past task.
     */
    interface LoadPastTasksCallback {

        void onTasksLoaded(List<AppointmentPast> tasks);

        void onDataNotAvailable();
    }

    /**
     * Callback for the load single task.
     */
    interface LoadSingleTaskCallback {

        /**
         * Receives one upcoming appointment.
         */
        void onOneAppointmentLoaded(AppointmentUpcoming appointment);

    }

    /**
     * Callback to load a single Past appointment.
     */
    interface LoadSinglePastTaskCallback {

        /**
         * Receives one past appointment.
         */
        void onOneAppointmentLoaded(AppointmentPast appointment);

    }

    /**
     * Callback on loading all appointment type
     */
    interface LoadAllAPoointmentTypes {

        /**
         * Receives the full list of appointment types in one call.
         */
        void getAllAppointmentTypes(List<AppointmentType> appointmentTypes);

    }

}
