/*
 * Room data access interface for the ConditionNames table: a batch insert that overwrites rows
 * with a clashing primary key, and a query returning all rows.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;

@Dao
public interface ConditionsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllConditions(List<ConditionNames> conditionNamesList);

    @Query("SELECT * FROM ConditionNames")
    List<ConditionNames> getAllConditions();
}
