package nhs.ibd.com.nhsibd.shared.Storage.Trust;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;

/**
 * Holds the trust of the user's hospital. These methods block, so call them off the main thread,
 * as TrustRepository does.
 */
@Dao
public interface TrustDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTrust(Trust trust);

    @Query("DELETE FROM Trust")
    void deleteTrust();
}
