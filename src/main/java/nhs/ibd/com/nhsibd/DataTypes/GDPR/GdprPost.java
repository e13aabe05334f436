/*
 * Request body that pairs a user id with the acceptance entries to store, serialized by Gson under
 * user_id and gdprAcceptence.
 */
package nhs.ibd.com.nhsibd.DataTypes.GDPR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GdprPost {

    /**
     * Boxed Integer, so an unset id is null and omitted by default rather than sent as 0.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("gdprAcceptence")
    @Expose
    private List<GdprAcceptence> gdprAcceptence = null;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<GdprAcceptence> getGdprAcceptence() {
        return gdprAcceptence;
    }

    public void setGdprAcceptence(List<GdprAcceptence> gdprAcceptence) {
        this.gdprAcceptence = gdprAcceptence;
    }

}
