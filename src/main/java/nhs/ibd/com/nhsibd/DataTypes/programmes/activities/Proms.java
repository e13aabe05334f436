package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The questionnaire (PROM) an action points to. Its id is text and is matched against
 * questionnaire ids.
 */
public class Proms {

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("id")
    @Expose
    private String id;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
