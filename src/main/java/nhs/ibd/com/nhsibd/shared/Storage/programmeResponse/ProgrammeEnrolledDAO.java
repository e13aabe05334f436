/*
 * Declares the Room data operations for the ProgramsEnrollResponse table: save a list or a single
 * record, replacing rows whose key matches, delete every row, and read all rows back.
 */
package nhs.ibd.com.nhsibd.shared.Storage.programmeResponse;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;

@Dao
public interface ProgrammeEnrolledDAO {

    /**
     * Each entry in the list is inserted under the same replace-on-conflict rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEnrolledProgrammes(List<ProgramsEnrollResponse> programsEnrollResponseList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEnrolledProgramme(ProgramsEnrollResponse programsEnrollResponse);

    @Query("DELETE FROM ProgramsEnrollResponse")
    void deleteProgrammeEnrolledList();

    @Query("SELECT * FROM ProgramsEnrollResponse")
    List<ProgramsEnrollResponse> getAllEnrolledProgrammes();
}
