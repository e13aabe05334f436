/*
 * Caches the full tracker list in the local database and reads it back, doing each DAO call on the
 * disk executor instead of the caller's thread. Saving queues one task that empties the table and
 * then writes the new list. Loading queues a task that reads the list and posts the callback to
 * the main thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AllTrackers;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the full tracker list for offline use. Runs DAO work on the disk executor and returns
 * loaded data on the main thread.
 */
public class AllTrackersRepository {
    private AppExecutors mAppExecutors;
    AllTrackersDAO allTrackersDAO;

    public AllTrackersRepository(AppExecutors appExecutors, AllTrackersDAO allTrackersDAO) {
        this.allTrackersDAO = allTrackersDAO;
        mAppExecutors = appExecutors;
    }

    /**
     * Replaces the stored list with the given one.
     */
    public void saveTrackers(final List<TrackersAllDetails> trackersList) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // The delete comes first so that trackers missing from the new list don't stay
                // beside it.
                allTrackersDAO.deleteTrackersList();
                allTrackersDAO.saveTrackers(trackersList);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    public void gettrackersList(final MoodsDataInterface.AllTrackersCallback callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                final List<TrackersAllDetails> list = allTrackersDAO.getTrackersList();
                // The list is read on the disk thread, but the callback is posted to the main
                // thread so that it can touch views.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAllTrackersLoaded(list);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }
}
