package nhs.ibd.com.nhsibd.shared.Storage.Hospital;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;

/**
 * The staff of the user's hospital together with the members the user added by hand. Rows match
 * on the staff id. These methods block, so call them off the main thread, as
 * HospitalStaffRepository does.
 */
@Dao
public interface HospitalStaffDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHospitalStaff(List<HospitalStaff> hospitalStaff);

    @Query("DELETE FROM HospitalStaff")
    void deleteAllHospitalStaff();

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM HospitalStaff")
    List<HospitalStaff> getHospitalStaff();

    /**
     * A member whose id is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAStaffMember(HospitalStaff staffMember);

    /**
     * Changes nothing when no row has the member's id.
     */
    @Update
    void updateAStaffMember(HospitalStaff staffMember);

    @Delete
    void deleteAStaffMember(HospitalStaff staffMember);
}
