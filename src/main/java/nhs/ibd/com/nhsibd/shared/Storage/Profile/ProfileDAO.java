/*
 * Room data-access contract for the stored profile and the list of gender options, both saved with
 * replace-on-conflict.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Profile;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;

@Dao
public interface ProfileDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProfile(Profile list);

    @Query("DELETE FROM Profile")
    void deleteProfile();


    /**
     * Returns at most one row, and with no ORDER BY which row is unspecified; Room returns null
     * when the table is empty.
     */
    @Query("SELECT * FROM Profile LIMIT 1")
    public Profile getProfile();


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGenders(List<GenderResponse> genders);


    @Query("SELECT * FROM Genders")
    List<GenderResponse> getGenders();


}
