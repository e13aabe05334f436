package nhs.ibd.com.nhsibd.shared.Storage.AllTrackers;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;

/**
 * Offline copy of the full tracker list. These methods block, so call them off the main thread,
 * as AllTrackersRepository does.
 */
@Dao
public interface AllTrackersDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTrackers(List<TrackersAllDetails> list);

    @Query("DELETE FROM TrackersAllDetails")
    void deleteTrackersList();

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM TrackersAllDetails")
    List<TrackersAllDetails> getTrackersList();
}
