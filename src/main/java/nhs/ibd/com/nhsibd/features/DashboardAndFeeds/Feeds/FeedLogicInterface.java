/*
 * Feed screen logic operations: page fetch, view swap, stored-feed display and info model.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

public interface FeedLogicInterface {
    void getFeeds(int currentSelectedPage);

    void setViewInteface(FeedViewInterface view);

    void viewReady();

    void provideInfoModel();
}
