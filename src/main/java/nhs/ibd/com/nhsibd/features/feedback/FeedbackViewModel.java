/*
 * Holds the feedback screen's state. createFeedback builds a FeedbackPost and sends it through
 * FeedbackDataInterface under the stored user id. The callback's outcome lands in LiveData.
 * Success sets a success Response, publishes the server data and records the submit date. Each
 * failure kind sets an error Response with a message from the server or from MessageFactory.
 * getInfoModel publishes the FEED_BACK info model each time it is called.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackPost;
import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackResponseData;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.shared.Response;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class FeedbackViewModel extends ViewModel {

    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private CompositeDisposable disposables = new CompositeDisposable();
    private Validation validation;
    private final MutableLiveData<Response> response = new MutableLiveData<>();
    private final MutableLiveData<InfoModel> infoModel = new MutableLiveData<>();
    private final MutableLiveData<FeedbackResponseData> feedbackresponse = new MutableLiveData<>();
    private FeedbackDataInterface data;
    private final InfoModelFactory infoModelFactory;

    public FeedbackViewModel(FeedbackDataInterface data, UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory, Validation validation, InfoModelFactory infoModelFactory) {
        this.userAuthCreds =  userAuthCredsInterface;
        this.messageFactory = messageFactory;
        this.validation = validation;
        this.data = data;
        this.infoModelFactory = infoModelFactory;
    }

    /**
     * The score is sent unchecked and the device is always "Android"; a null description or from
     * leaves that field unset on the post.
     */
    public void createFeedback(int score, String description, String from) {

        FeedbackPost feedbackPost = new FeedbackPost();
        feedbackPost.setScore(score);
        feedbackPost.setDevice("Android");
        if (description!=null){
            feedbackPost.setDescription(description);
        }
        if (from != null){
            feedbackPost.setFrom(from);
        }

        postUsersFeedback(feedbackPost);
    }

    /**
     * A new model is set on every call; setValue must run on the main thread.
     */
    LiveData<InfoModel> getInfoModel() {
        infoModel.setValue(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.FEED_BACK));
        return infoModel;
    }

    MutableLiveData<Response> apiresponse(){
        return response;
    }

    MutableLiveData<FeedbackResponseData> feedbackResponse(){
        return feedbackresponse;
    }

    private void postUsersFeedback(FeedbackPost feedbackPost) {
        // The user id is read when the feedback is posted, so it reflects the credentials stored
        // at that moment.
        data.postFeedback(userAuthCreds.getUserId(), feedbackPost, new DataInterface.Callback<FeedbackResponseData>() {

            @Override
            public void onResponse(FeedbackResponseData response) {
                // The callback parameter named response hides the LiveData field, so the field is
                // reached through FeedbackViewModel.this.
                FeedbackViewModel.this.response.setValue(Response.success());
                // Observers of the Response LiveData see success before the response data is
                // published and before the date is stored.
                feedbackresponse.setValue(response);
                saveFeedbackSubmittedDate();
            }

            @Override
            public void onFailureWithMessage(String message) {
                // Here the error text comes from the failure handler, not from MessageFactory.
                response.setValue(Response.error(message));
            }

            @Override
            public void onFailure() {
                response.setValue(Response.error(messageFactory.somethingWentWrongError()));
            }

            @Override
            public void onNoNetworkFailure() {
                response.setValue(Response.error(messageFactory.networkError()));
            }

        });
    }

    /**
     * Runs only on success, so failed or cancelled posts leave the stored date unchanged.
     */
    private void saveFeedbackSubmittedDate() {
        userAuthCreds.submitFeedbackDate();
    }

    @Override
    protected void onCleared() {
        // Clears this view model's own container; requests made through data are held in the data
        // source's container and are cancelled through its removeDisposable.
        disposables.clear();
    }

}
