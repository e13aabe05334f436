/*
 * Declares Room access for the stored subscription record: insert-or-replace of one object, a read
 * that returns a single object, and a delete of every row.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse;

@Dao
public interface ProgramSubscriptionDAO {

    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    void saveProgram(ProgramSubscriptionResponse onboardingmaterialList);
    @Query("SELECT * FROM ProgramSubscriptionResponse")
    ProgramSubscriptionResponse getprogram();

    @Query("DELETE FROM ProgramSubscriptionResponse")
    void deleteProgram();
}
