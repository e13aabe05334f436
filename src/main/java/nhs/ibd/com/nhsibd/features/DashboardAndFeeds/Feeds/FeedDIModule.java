/*
 * Supplies the feed screen's data and logic objects from the context and view given at
 * construction. Each provider method creates a new instance on every call, and the logic provider
 * passes the stored view in alongside the injected objects.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import android.content.Context;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

/**
 * This class describes how to provide feed related dependencies
 * This class has all the initialisations of instances to be injected
 */

@dagger.Module
public class FeedDIModule {

    /**
     * Kept for the module's whole lifetime and handed to every FeedLogicImpl this module creates.
     */
    FeedViewInterface view;
    Context context;

    public FeedDIModule(Context context, FeedViewInterface view) {
        this.view = view;
        this.context = context;
    }

    @Provides
    public FeedDataInterface provideFeedDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new FeedDataImpl(apiService, apiFailure);
    }

    @Provides
    public FeedLogicInterface provideFeedLogicImpl(FeedDataInterface fdi, UserAuthCredsInterface uaci, MessageFactory messageFactory, FeedsRepository repository, InfoModelFactory infoModelFactory) {
        return new FeedLogicImpl(view,fdi, uaci, messageFactory, repository, infoModelFactory);
    }
}
