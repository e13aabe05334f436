/*
 * Declares the Room data access for programme rows: saving a list with replace-on-conflict, and
 * reading every stored row back with no filter or order.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Programmes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;

@Dao
public interface AllProgrammesDAO {


    // ============= INSERT OPERATION ==============

    /**
     * Save the programmes list in the repository.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    public void saveProgrammes(List<Allprogrammes> allsections);


    // ============= GETTING THE OPERATION ==============

    @Query("SELECT * FROM Allprogrammes")
    List<Allprogrammes> getAllProgrammes();


}
