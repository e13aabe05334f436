/*
 * Declares the Room queries on MedicationTable used by MedicationsRepository: read all rows or one
 * by id, insert one or many, update one, and delete by id. Both inserts replace any row with the
 * same primary key, so saving an existing medication overwrites it instead of failing.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Medications;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;

@Dao
public interface MedicationsDAO {

    @Query("SELECT * FROM MedicationTable")
    List<Medication> getAllMedications();

    @Query("SELECT * FROM MedicationTable WHERE id = :medicationID")
    Medication getOneMedication(String medicationID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveANewMedication(Medication medication);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMedications(List<Medication> listOfMedications);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAMedication(Medication medication);

    /**
     * Returns the number of rows changed; 0 means no stored row had this medication's primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMedicationAndGetResults(Medication medication);

    @Query("DELETE FROM MedicationTable WHERE id = :medicationID")
    void deleteAMedication(String medicationID);

    }
