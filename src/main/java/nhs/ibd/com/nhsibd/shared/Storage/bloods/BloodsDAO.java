/*
 * Room data access contract for BloodAddedResponse rows: replace-on-conflict bulk insert, read all
 * rows, delete all rows.
 */
package nhs.ibd.com.nhsibd.shared.Storage.bloods;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;

@Dao
public interface BloodsDAO {

    /**
     * BloodsRepository calls the delete before this, so the list becomes the table's whole
     * content.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveBloods(List<BloodAddedResponse> bloodAddedResponseList);

    @Query("SELECT * FROM BloodAddedResponse")
    List<BloodAddedResponse> getBloods();

    @Query("DELETE FROM BloodAddedResponse")
    void deleteBloodAddedResponse();
}
