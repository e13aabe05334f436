package nhs.ibd.com.nhsibd.DataTypes.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A report category of the global stats; each one becomes a tab, and its id is sent as
 * category_id when the KPI and PROMs of that tab are loaded.
 */
public class Category {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
