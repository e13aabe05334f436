/*
 * Declares the Room data operations for the Medication_post_adherence table: store one record,
 * replacing any row with the same key, clear the whole table, and read every row back.
 */
package nhs.ibd.com.nhsibd.shared.Storage.notifications_medications;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;

@Dao
public interface NotificationsMedicationDAO {

    /**
     * A primary-key conflict replaces the stored row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMedicationNotifictaion(Medication_post_adherence medication_post_adherence_notification);

    @Query("DELETE FROM Medication_post_adherence")
    void deleteAllMedicationsNotification();

    @Query("SELECT * FROM Medication_post_adherence")
    public abstract List<Medication_post_adherence> getAllMedicationsNotification();
    
}
