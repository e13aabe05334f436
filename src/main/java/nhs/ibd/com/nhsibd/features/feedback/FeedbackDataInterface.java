/*
 * Contract for the feedback data source: postFeedback reports back asynchronously through a
 * callback, and removeDisposable cancels requests still pending.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackPost;
import nhs.ibd.com.nhsibd.DataTypes.feedback.FeedbackResponseData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface FeedbackDataInterface extends DataInterface {
    void postFeedback(String userId, FeedbackPost feedbackPost, DataInterface.Callback<FeedbackResponseData> completion);
    void removeDisposable();
}
