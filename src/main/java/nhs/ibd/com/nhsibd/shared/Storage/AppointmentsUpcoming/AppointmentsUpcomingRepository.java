/*
 * Wraps the appointment DAO so that database work runs off the main thread. Each method queues its
 * DAO call on the diskIO executor, and the two reads then post the result to the mainThread
 * executor, so callbacks run there. Writes return at once and give no completion or error signal.
 * Whether a read queued just after a write sees that write depends on diskIO running tasks in the
 * order they were submitted.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class AppointmentsUpcomingRepository {
    /**
     * The caller supplies this DAO, and every method here calls it only from diskIO work.
     */
    AppointmentUpcomingDAO appintmentDAO;
    private AppExecutors mAppExecutors;


    public AppointmentsUpcomingRepository(AppExecutors appExecutors, AppointmentUpcomingDAO appintmentDAO) {
        this.appintmentDAO = appintmentDAO;
        this.mAppExecutors = appExecutors;

    }

    /**
     * The list is read on diskIO and handed to the main thread. An empty table calls
     * onDataNotAvailable, so onTasksLoaded always receives at least one appointment.
     */
    public void getAllAppointments(final AppointmentDataInterface.LoadUpcomingTasksCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<AppointmentUpcoming> appointmentlist = appintmentDAO.getAllAppointments();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (appointmentlist.isEmpty()){
                            // if the list is empty, report that no data is available
                            callback.onDataNotAvailable();
                        } else {
                            callback.onTasksLoaded(appointmentlist);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    public void saveANewAppointment(final AppointmentUpcoming appointment) {

        // Runs on diskIO(), so it keeps its order relative to the other work queued there.
        mAppExecutors.diskIO().execute(new Runnable() {

            @Override
            public void run() {
                appintmentDAO.saveANewAppointment(appointment);
            }
        });
    }

    public void updateAnAppointment(final AppointmentUpcoming updatedAppointment) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                appintmentDAO.updateAnAppointment(updatedAppointment);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The callback receives null when no row has this id. Unlike getAllAppointments, there is no
     * separate not-available branch.
     */
    public void getOneAppointment(final String appointmentID, final AppointmentDataInterface.LoadSingleTaskCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final AppointmentUpcoming appointment = appintmentDAO.getOneAppointment(appointmentID);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onOneAppointmentLoaded(appointment);
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * A null id deletes nothing, because the DAO binds NULL into an equality test.
     */
    public void deleteAnAppointment(final String appointmentID) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                appintmentDAO.deleteAnAppointment(appointmentID);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    public void deleteAllAppointments() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                appintmentDAO.deleteAllAppointments();
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The DAO inserts the whole list in one transaction, and rows that conflict are replaced.
     */
    public void saveAllAppointment(final List<AppointmentUpcoming> appointments) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                appintmentDAO.saveAllAppointment(appointments);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
