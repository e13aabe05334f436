/*
 * Declares storage for the user's own condition history: an insert that replaces a row with a
 * clashing key, a delete of all rows, and a read that yields one UserMedicalConditionHistory.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;

@Dao
public interface UserMedicalConditionDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUsersMedicalCondition(UserMedicalConditionHistory userMedicalConditionHistory);

    @Query("DELETE FROM UserMedicalConditionHistory")
    void deleteUsersMedicalCondition();

    @Query("SELECT * FROM UserMedicalConditionHistory")
    UserMedicalConditionHistory getUsersMedicalCondition();
}
