/*
 * One GDPR acceptance entry, read inside Gdpr and sent back inside GdprPost; it can also be
 * written with Java serialization.
 */
package nhs.ibd.com.nhsibd.DataTypes.GDPR;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GdprAcceptence implements Serializable {

    /**
     * The JSON key is the upper-case ID.
     */
    @SerializedName("ID")
    private String ID;
    /**
     * Boxed Boolean, so null (no answer) is distinct from an explicit false.
     */
    @SerializedName("accept")
    private Boolean accept;

    @SerializedName("summary")
    private String summary;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Boolean getAccept() {
        return accept;
    }

    public void setAccept(Boolean accept) {
        this.accept = accept;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
