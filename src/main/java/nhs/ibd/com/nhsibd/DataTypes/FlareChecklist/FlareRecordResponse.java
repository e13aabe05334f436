package nhs.ibd.com.nhsibd.DataTypes.FlareChecklist;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a submitted flare record. success is false when the key is missing; message, outcome
 * and flareRecordId stay null when theirs are.
 */
public class FlareRecordResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("outcome")
    private String outcome;

    @SerializedName("flare_record_id")
    private Integer flareRecordId;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getOutcome() {
        return outcome;
    }

    public Integer getFlareRecordId() {
        return flareRecordId;
    }

    @Override
    public String toString() {
        return "FlareRecordResponse{success=" + success
                + ", message=" + message
                + ", outcome=" + outcome
                + ", flareRecordId=" + flareRecordId + "}";
    }
}
