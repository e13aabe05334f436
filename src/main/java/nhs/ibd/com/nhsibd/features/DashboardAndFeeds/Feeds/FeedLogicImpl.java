/*
 * Drives the feed screen. getFeeds fetches a page through the data layer and pushes the result to
 * the view, while viewReady shows feeds saved earlier in the repository. Only a non-empty first
 * page is saved, so storage holds the most recent first page. Every view call is guarded by a null
 * check on the stored view, which setViewInteface can replace at any time, including with null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import java.lang.ref.WeakReference;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.feeds.FeedsList;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class FeedLogicImpl implements FeedLogicInterface {

    private FeedViewInterface view;
    private FeedDataInterface feedsDataInterface;

    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private FeedsRepository feedsrepo;
    private InfoModelFactory infoModelFactory;

    public FeedLogicImpl(FeedViewInterface feedView, FeedDataInterface feedsDataInterface, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, FeedsRepository feedsrepo, InfoModelFactory infoModelFactory) {
        WeakReference<FeedViewInterface> viewWeakReference = new WeakReference<>(feedView);
        this.view = viewWeakReference.get();
        this.feedsDataInterface = feedsDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.feedsrepo = feedsrepo;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void viewReady() {
        // onNoFeedAvailable does nothing, so an empty repository leaves the view untouched.
        feedsrepo.getFeeds(new FeedDataInterface.FeedsCallback() {
            @Override
            public void onFeedsLoaded(List<Feed> feeds) {
                if (view != null) {
                    view.displayStorageFeeds(feeds);
                }
            }

            @Override
            public void onNoFeedAvailable() {

            }
        });
    }

    @Override
    public void getFeeds(int currentSelectedPage) {
        saveFeeds(currentSelectedPage);
    }

    private void saveFeeds(int currentSelectedPage) {
        feedsDataInterface.getAllFeeds(currentSelectedPage, userAuthCreds.getUserId(), new DataInterface.Callback<FeedsList>() {
            @Override
            public void onResponse(FeedsList response) {
                // A null or empty list counts as no feeds; for example, a page with 0 items shows
                // the no-feeds UI and saves nothing, even on page 1.
                if (response.getFeeds() != null && response.getFeeds().size() != 0) {
                    if (currentSelectedPage == 1) {
                        // Only page 1 is saved, so later pages never overwrite the stored first
                        // page; page 3, for instance, is displayed but not saved.
                        feedsrepo.saveFeeds(response.getFeeds());
                    }
                    if (view != null) {
                        // Passes the response's own total page count and current page number, not
                        // the page number that was requested.
                        view.displayFeeds(response.getFeeds(), response.getMeta().getPagination().getTotalPages(), response.getMeta().getPagination().getCurrentPage());
                    }
                } else {
                    if (view != null) {
                        view.displayNoFeedsUI();
                    }
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                // When offline on page 1, the stored feeds are shown first and then the network
                // error message; later pages show only the message.
                if (currentSelectedPage == 1) {
                    viewReady();
                }
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    @Override
    public void setViewInteface(FeedViewInterface view) {
        this.view = view;
    }

    @Override
    public void provideInfoModel() {
        if (view != null) {
            // Always requests the FEEDS info model type.
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.FEEDS));
        }
    }
}
