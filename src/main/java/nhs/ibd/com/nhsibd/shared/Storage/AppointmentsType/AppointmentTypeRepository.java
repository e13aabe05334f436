/*
 * Runs AppointmentType storage calls off the caller's thread. Each method wraps one DAO call in a
 * Runnable and posts it to the disk I/O executor, so it returns before the database work is done.
 * The read then hands its list back through the main-thread executor.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class AppointmentTypeRepository  {
    AppointmentTypeDAO appintmentDAO;
    private AppExecutors mAppExecutors;

    public AppointmentTypeRepository(AppExecutors appExecutors, AppointmentTypeDAO appointmentDao) {
        this.appintmentDAO = appointmentDao;
        this.mAppExecutors = appExecutors;
    }

    public void saveAllAppointmentType(final List<AppointmentType> appointmentTypes){

        Runnable saveRunnable = new Runnable() {
            @Override
            public void run()
            {
                appintmentDAO.saveAppointmentTypes(appointmentTypes);

            }
        };
        // There is no callback, so a caller cannot tell when the save has finished or whether it
        // succeeded.
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    public void getAllAppointmentType(final AppointmentDataInterface.LoadAllAPoointmentTypes callback) {

        Runnable getRunnable = new Runnable() {
            @Override
            public void run()
            {
                // The query runs on the disk thread; only the delivery of the result moves to the
                // main thread.
                final List<AppointmentType> appointmenttypelist = appintmentDAO.getAllAppointmentsTypes();

                //Send events back on the 'main' thread
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run()
                    {
                        // When the table is empty, the callback is never invoked, so a caller gets
                        // no reply at all in that case.
                        if (!appointmenttypelist.isEmpty()) {
                            callback.getAllAppointmentTypes(appointmenttypelist);
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }

    public void deleteAllAppointmentType(){
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run()
            {
                appintmentDAO.deleteAllAppointmentsType();

            }
        };
        // Clears every stored type without waiting or reporting back, like the save.
        mAppExecutors.diskIO().execute(deleteRunnable);

    }



}
