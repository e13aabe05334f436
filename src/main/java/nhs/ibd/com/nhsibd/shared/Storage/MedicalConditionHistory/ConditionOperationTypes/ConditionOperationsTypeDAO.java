/*
 * Room data access interface for the ConditionOperationType table. Its batch insert replaces any
 * row whose primary key already exists, and its query returns every row, with no ORDER BY.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;

@Dao
public interface ConditionOperationsTypeDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveConditionOperationTypes(List<ConditionOperationType> conditionOperationTypes);

    @Query("SELECT * FROM ConditionOperationType")
    List<ConditionOperationType> getConditionOperationTypes();
}
