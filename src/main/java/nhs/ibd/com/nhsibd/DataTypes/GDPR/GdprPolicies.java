package nhs.ibd.com.nhsibd.DataTypes.GDPR;

import com.google.gson.annotations.SerializedName;

/**
 * One GDPR policy text. The text may hold markup that the screens turn into clickable spans.
 */
public class GdprPolicies {

    @SerializedName("policy")
    private String policy;

    public String getPolicy() {
        return policy;
    }
}
