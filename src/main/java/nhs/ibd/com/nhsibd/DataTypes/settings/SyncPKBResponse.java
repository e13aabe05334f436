/*
 * Gson model holding one string read from the JSON key oauth_url, with a plain getter and setter
 * pair.
 */
package nhs.ibd.com.nhsibd.DataTypes.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncPKBResponse {


    @SerializedName("oauth_url")
    @Expose
    private String oauth_url;

    public String getOauth_url() {
        return oauth_url;
    }

    public void setOauth_url(String oauth_url) {
        this.oauth_url = oauth_url;
    }
}
