package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Moves each DAO call onto a background thread. Reads hand their result back on the main thread.
 */
public class AppointmentsPastRepository {

    AppointmentPastDAO appintmentDAO;
    /**
     * Using an instance of AppExecutors to put worker onto background threads.
     */
    private AppExecutors mAppExecutors;

    public AppointmentsPastRepository(AppExecutors appExecutors, AppointmentPastDAO appintmentDAO) {
        this.appintmentDAO = appintmentDAO;
        this.mAppExecutors = appExecutors;
    }

    public void getAllAppointments(final AppointmentDataInterface.LoadPastTasksCallback callback) {
        Runnable taskForRoom = new Runnable() {
            @Override
            public void run() {
                final List<AppointmentPast> appointmentlist = appintmentDAO.getAllAppointments();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The DAO returns an empty list rather than null when there are no rows,
                        // so an empty table reaches onDataNotAvailable.
                        if (appointmentlist.isEmpty()) {
                            callback.onDataNotAvailable();
                        } else {
                            callback.onTasksLoaded(appointmentlist);
                        }
                    }
                });
            }
        };
        // to carry out the requests on a background thread, posting the results to the main thread
        mAppExecutors.diskIO().execute(taskForRoom);
    }

    public void saveANewAppointment(final AppointmentPast appointment) {
        // This runs on the same diskIO executor the other writes use, so the diskIO
        // queue orders it against them.
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                appintmentDAO.saveANewAppointment(appointment);
            }
        });
    }

    public void updateAnAppointment(final AppointmentPast updatedAppointment) {
        Runnable taskForRoom = new Runnable() {
            @Override
            public void run() {
                // Fire-and-forget: there is no callback, so the caller learns nothing about a
                // missing row or a failure.
                appintmentDAO.updateAnAppointment(updatedAppointment);
            }
        };
        // to carry out the requests on a background thread
        mAppExecutors.diskIO().execute(taskForRoom);
    }

    public void getOneAppointment(final String appointmentID, final AppointmentDataInterface.LoadSinglePastTaskCallback callback) {
        Runnable taskForRoom = new Runnable() {
            @Override
            public void run() {
                final AppointmentPast appointment = appintmentDAO.getOneAppointment(appointmentID);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Receives null when no row has this id.
                        callback.onOneAppointmentLoaded(appointment);
                    }
                });
            }
        };
        // to carry out the requests on a background thread, posting the results to the main thread
        mAppExecutors.diskIO().execute(taskForRoom);

    }


    public void deleteAnAppointment(final String appointmentID) {
        Runnable taskForRoom = new Runnable() {
            @Override
            public void run() {
                appintmentDAO.deleteAnAppointment(appointmentID);
            }
        };
        // to carry out the requests on a background thread
        mAppExecutors.diskIO().execute(taskForRoom);

    }

    public void deleteAllAppointments() {
        Runnable taskForRoom = new Runnable() {
            @Override
            public void run() {
                appintmentDAO.deleteAllAppointments();
            }
        };
        // to carry out the requests on a background thread
        mAppExecutors.diskIO().execute(taskForRoom);

    }

    public void saveAllAppointment(final List<AppointmentPast> appointments) {
        Runnable taskForRoom = new Runnable() {
            @Override
            public void run() {
                // Saved in a single transaction: all rows or none. Existing ids are replaced.
                appintmentDAO.saveAllAppointment(appointments);
            }
        };
        // to carry out the requests on a background thread
        mAppExecutors.diskIO().execute(taskForRoom);
    }
}
