/*
 * Gson envelope that pulls the "data" object out of a subscription response into
 * ProgramSubscriptionResponse; a missing key leaves getData() null.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramSubscriptionResponseData
{

    @SerializedName("data")
    @Expose
    private ProgramSubscriptionResponse data;

    public ProgramSubscriptionResponse getData() {
        return data;
    }

    public void setData(ProgramSubscriptionResponse data) {
        this.data = data;
    }

}
