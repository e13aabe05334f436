/*
 * Moves tracker storage work off the calling thread: writes and reads run on the disk IO executor,
 * and read results come back on the main thread through a callback.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Moods;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class TrackersRepository {
    private AppExecutors mAppExecutors;
    TrackersDAO trackersDAO;

    public TrackersRepository(AppExecutors appExecutors, TrackersDAO trackersDAO) {
        this.trackersDAO = trackersDAO;
        mAppExecutors = appExecutors;
    }

    public void saveTrackers(final List<TrackerDetails> trackerslist) {

        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // Deleting first leaves the table holding only the new list; callers get no signal
                // when this finishes.
                trackersDAO.deleteTrackersList();
                trackersDAO.saveTrackers(trackerslist);

            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    public void gettrackersList(final MoodsDataInterface.TrackersCallback callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                List<TrackerDetails> list = trackersDAO.getTrackersList();
                // The DAO result is posted to the main thread before the callback runs; an empty
                // table delivers an empty list.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTrackersLoaded(list);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }
}
