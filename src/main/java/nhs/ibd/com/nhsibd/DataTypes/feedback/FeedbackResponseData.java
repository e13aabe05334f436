/*
 * Unwraps a reply whose JSON holds one FeedbackPost under the "data" key.
 */
package nhs.ibd.com.nhsibd.DataTypes.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackResponseData {

    @SerializedName("data")
    @Expose
    private FeedbackPost data;

    public FeedbackPost getData() {
        return data;
    }

    public void setData(FeedbackPost data) {
        this.data = data;
    }

}
