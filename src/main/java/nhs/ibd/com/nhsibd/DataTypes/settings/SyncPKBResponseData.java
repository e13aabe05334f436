/*
 * Gson envelope that unwraps a JSON "data" object into a SyncPKBResponse.
 */
package nhs.ibd.com.nhsibd.DataTypes.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncPKBResponseData {

    /**
     * Null if the response has no data key.
     */
    @SerializedName("data")
    @Expose
    private SyncPKBResponse data;

    public SyncPKBResponse getData() {
        return data;
    }

    public void setData(SyncPKBResponse data) {
        this.data = data;
    }

}
