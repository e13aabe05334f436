package nhs.ibd.com.nhsibd.DataTypes.radarChart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's IBD-Disk assessments under "data", with a "success" flag; callers draw nothing
 * unless success is true and the list is not empty.
 */
public class IbdDiskResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private List<IbdDiskData> data = null;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<IbdDiskData> getData() {
        return data;
    }

    public void setData(List<IbdDiskData> data) {
        this.data = data;
    }

}
