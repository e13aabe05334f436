/*
 * Screen-side callbacks the feed logic uses to show fetched, stored or absent feeds and the info
 * model.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface FeedViewInterface extends ViewInterface {
    /**
     * Receives the pagination totals from the response along with that page's feeds.
     */
    void displayFeeds(List<Feed> feeds, int totalPages, Integer currentPage);
    void displayStorageFeeds(List<Feed> feeds);
    /**
     * This method will be called if no article available
     */
    void displayNoFeedsUI();
    void setProvidedInfoModel(InfoModel infoModel);
}
