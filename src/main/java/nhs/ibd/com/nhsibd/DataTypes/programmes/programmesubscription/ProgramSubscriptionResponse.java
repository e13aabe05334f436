/*
 * Gson model of a subscription status reply, holding the platform name, several boolean status
 * flags and the expiry date as raw text. One extra field, uniqueid, has no JSON key mapping of its
 * own.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramSubscriptionResponse
{

    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * Each flag is a boxed Boolean, so it is null when its key is absent or null, and unboxing it,
     * as in if (getIsValid()), then throws NullPointerException.
     */
    @SerializedName("is_valid")
    @Expose
    private Boolean isValid;
    @SerializedName("is_subscribed")
    @Expose
    private Boolean isSubscribed;
    @SerializedName("is_trial")
    @Expose
    private Boolean isTrial;
    @SerializedName("is_intro_offer")
    @Expose
    private Boolean isIntroOffer;
    /**
     * Kept as the raw JSON string, with no date parsing here, so any format check falls to the
     * caller.
     */
    @SerializedName("expiration_date")
    @Expose
    public String expirationDate;

    @SerializedName("is_acknowledged")
    @Expose
    private Boolean isacknowledged;

    @SerializedName("is_free_trial_used")
    @Expose
    private Boolean is_free_trial_used;

    public Boolean getIs_free_trial_used() {
        return is_free_trial_used;
    }

    public void setIs_free_trial_used(Boolean is_free_trial_used) {
        this.is_free_trial_used = is_free_trial_used;
    }

    public Boolean getIsacknowledged() {
        return isacknowledged;
    }

    public void setIsacknowledged(Boolean isacknowledged) {
        this.isacknowledged = isacknowledged;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public Boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public Boolean getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(Boolean isTrial) {
        this.isTrial = isTrial;
    }

    public Boolean getIsIntroOffer() {
        return isIntroOffer;
    }

    public void setIsIntroOffer(Boolean isIntroOffer) {
        this.isIntroOffer = isIntroOffer;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }


    private int uniqueid;


    public int getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(int uniqueid) {
        this.uniqueid = uniqueid;
    }


}
