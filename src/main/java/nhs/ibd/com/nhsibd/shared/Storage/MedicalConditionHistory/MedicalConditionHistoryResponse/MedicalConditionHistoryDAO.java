/*
 * Declares three operations on the Condition table: an insert that replaces a row with a clashing
 * key, a delete of every row, and a read of the table returned as a single Condition.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;

@Dao
public interface MedicalConditionHistoryDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllMedicalConditions(Condition condition);

    @Query("DELETE FROM Condition")
    void deleteMedicalConditionHistoryResponse();

    @Query("SELECT * FROM Condition")
    Condition getAllMedicalConditionHistoryResponse();
}
