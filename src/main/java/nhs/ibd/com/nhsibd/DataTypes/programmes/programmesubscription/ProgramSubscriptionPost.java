/*
 * Request body for a subscription call, which Gson writes under the keys "subscription_id" and
 * "token". Unless serializeNulls is enabled, a null field is left out of the JSON.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramSubscriptionPost
{

    @SerializedName("subscription_id")
    @Expose
    private String subscriptionid;


    @SerializedName("token")
    @Expose
    private String token;

    public String getSubscriptionid() {
        return subscriptionid;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
