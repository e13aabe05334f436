package nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;

/**
 * Offline copy of the first page of feeds. These methods block, so call them off the main thread,
 * as FeedsRepository does.
 */
@Dao
public interface FeedsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFeeds(List<Feed> feeds);

    @Query("DELETE FROM Feed")
    void deleteAllFeeds();

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM Feed")
    List<Feed> getAllFeeds();
}
