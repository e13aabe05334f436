/*
 * Holds the two lists inside the GDPR response envelope: the policies and the acceptances. Gson
 * maps them from keys spelt exactly gdprPolicies and gdprAcceptence.
 */
package nhs.ibd.com.nhsibd.DataTypes.GDPR;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gdpr {

    @SerializedName("gdprPolicies")
    private List<GdprPolicies> gdprPolicies = null;
    public List<GdprPolicies> getGdprPolicies() {
        return gdprPolicies;
    }
    public void setGdprPolicies(List<GdprPolicies> gdprPolicies) {
        this.gdprPolicies = gdprPolicies;
    }

    /**
     * Stays null when the key is absent from the JSON.
     */
    @SerializedName("gdprAcceptence")
    private List<GdprAcceptence> gdprAcceptence = null;

    public List<GdprAcceptence> getGdprAcceptence() {
        return gdprAcceptence;
    }

    public void setGdprAcceptence(List<GdprAcceptence> gdprAcceptence) {
        this.gdprAcceptence = gdprAcceptence;
    }
}
