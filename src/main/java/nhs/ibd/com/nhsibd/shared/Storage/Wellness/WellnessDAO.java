/*
 * Room data access contract for the Wellness table: bulk insert that replaces rows with clashing
 * keys, read every row, and delete every row.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Wellness;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;

@Dao
public interface WellnessDAO {

    /* Wellness CRUD */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWellness(List<Wellness> wellnesslist);

    @Query("SELECT * FROM Wellness")
    List<Wellness> getWellnessList();

    /**
     * Empties the table; WellnessRepository exposes this as deleteWellnessScores.
     */
    @Query("DELETE FROM Wellness")
    void deleteAllWellness();

}
