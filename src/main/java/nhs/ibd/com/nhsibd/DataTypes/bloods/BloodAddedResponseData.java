/*
 * Unwraps a single-record reply whose JSON carries the record under "data", giving one
 * BloodAddedResponse. It is Serializable, like the record it holds.
 */
package nhs.ibd.com.nhsibd.DataTypes.bloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BloodAddedResponseData implements Serializable
{

    @SerializedName("data")
    @Expose
    private BloodAddedResponse data;

    public BloodAddedResponse getData() {
        return data;
    }

    public void setData(BloodAddedResponse data) {
        this.data = data;
    }

}
