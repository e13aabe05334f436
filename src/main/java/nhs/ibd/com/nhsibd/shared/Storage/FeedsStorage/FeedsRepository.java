package nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Runs DAO work on the disk executor and returns loaded feeds on the main thread.
 */
public class FeedsRepository {

    private AppExecutors mAppExecutors;
    FeedsDAO feedsDAO;

    public FeedsRepository(AppExecutors appExecutors, FeedsDAO feedsDAO) {
        this.feedsDAO = feedsDAO;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Replaces the stored feeds with the given list.
     */
    public void saveFeeds(final List<Feed> feeds) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                feedsDAO.deleteAllFeeds();
                feedsDAO.saveFeeds(feeds);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    public void getFeeds(final FeedDataInterface.FeedsCallback callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                final List<Feed> feeds = feedsDAO.getAllFeeds();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The DAO returns an empty list rather than null when nothing is stored.
                        if (feeds.isEmpty()) {
                            callback.onNoFeedAvailable();
                        } else {
                            callback.onFeedsLoaded(feeds);
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }
}
