/*
 * Supplies the feedback objects: a FeedbackDataImpl over the API service and its failure handler,
 * and a FeedbackViewModelFactory that carries that data source along with the shared services.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@Module
public class FeedbackDIModule {

    /**
     * These methods are unscoped, so each request returns a new FeedbackDataImpl with its own
     * disposable container.
     */
    @Provides
    public FeedbackDataInterface provideFeedbackDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new FeedbackDataImpl(apiService,  apiFailure);
    }

    @Provides
    public FeedbackViewModelFactory provideFeedbackViewModelFactory(FeedbackDataInterface data, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, Validation validation, InfoModelFactory infoModelFactory) {
        return new FeedbackViewModelFactory(data, userAuthCreds, messageFactory, validation, infoModelFactory);
    }

}
