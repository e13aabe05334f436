/*
 * Declares the Room queries for the AppointmentType table: a bulk save, a delete of every row and
 * a read of every row, all run synchronously on the calling thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;

@Dao
public interface AppointmentTypeDAO {



    /**
     * A row that clashes on a unique key is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveAppointmentTypes(List<AppointmentType> appointmentTypes);

    @Query("DELETE FROM AppointmentType")
    void deleteAllAppointmentsType();

    @Query("SELECT * FROM AppointmentType")
    List<AppointmentType> getAllAppointmentsTypes();


}
