package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of one action ("action_types"). The id is kept as the CMS sends it, a string such as "1"
 * (question), "3" (PROM) or "4"-"6" (media), and callers compare it as text.
 */
public class ActionTypes {

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
