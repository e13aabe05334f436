/*
 * Room data-access contract for the TrackerDetails table: bulk save with replace-on-conflict,
 * clearing all rows, and reading all rows back.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Moods;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;

@Dao
public interface TrackersDAO {
    /**
     * A row whose key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTrackers(List<TrackerDetails> list);

    @Query("DELETE FROM TrackerDetails")
    void deleteTrackersList();


    @Query("SELECT * FROM TrackerDetails")
    public List<TrackerDetails> getTrackersList();

}
