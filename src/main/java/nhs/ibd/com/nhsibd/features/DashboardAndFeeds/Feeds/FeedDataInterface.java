/*
 * Declares the paged feed fetch and the callback shape used when feeds are read from local
 * storage.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.feeds.FeedsList;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface FeedDataInterface extends DataInterface {
    void getAllFeeds(int currentSelectedPage, String userId, Callback<FeedsList> callback);

    /**
     * Passed to the feeds repository by FeedLogicImpl.viewReady.
     */
    interface FeedsCallback {
        void onFeedsLoaded(List<Feed> feeds);

        void onNoFeedAvailable();
    }
}
