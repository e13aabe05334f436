package nhs.ibd.com.nhsibd.shared.Storage.Hospital;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;

/**
 * Holds the user's hospital. Its maps, extra addresses and contacts are stored as JSON text; the
 * trust and the staff list have tables of their own. These methods block, so call them off the
 * main thread, as HospitalRepository does.
 */
@Dao
public interface HospitalDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHospital(Hospital hospital);

    @Query("DELETE FROM Hospital")
    void deleteHospital();

    /**
     * Returns null when no hospital is stored.
     */
    @Query("SELECT * FROM Hospital")
    Hospital getHospital();
}
