/*
 * Declares the Room queries for the AppointmentUpcoming table, where a single row is fetched or
 * deleted by its appointmentTokenID string. The saves overwrite a row that clashes on a unique
 * key, while an update only changes rows that already exist.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;

@Dao
public interface AppointmentUpcomingDAO {

    String UPCOMING_APPOINTMENTS_TOKEN = "UPCOMING_APPOINTMENTS_TOKEN";

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveAllAppointment(List<AppointmentUpcoming> appointments);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveANewAppointment(AppointmentUpcoming appointments);

    /**
     * Room matches the row by primary key and changes nothing when no row matches.
     */
    @Update
    public void updateAnAppointment(AppointmentUpcoming appointments);

    /**
     * Deleting an id that is not stored removes nothing and does not throw.
     */
    @Query("DELETE FROM AppointmentUpcoming where appointmentTokenID = :appointmentId")
    public void deleteAnAppointment(String appointmentId);

    @Query("DELETE FROM AppointmentUpcoming")
    void deleteAllAppointments();

    @Query("SELECT * FROM AppointmentUpcoming")
    List<AppointmentUpcoming> getAllAppointments();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM AppointmentUpcoming where appointmentTokenID = :appointmentId")
    AppointmentUpcoming getOneAppointment(String appointmentId);
}
