/*
 * Reads the JSON key synced into a boxed Boolean, so getSynced returns null rather than false when
 * that key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.DataSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSyncResponse {
    @SerializedName("synced")
    @Expose
    private Boolean synced;

    public Boolean getSynced() {
        return synced;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

}
