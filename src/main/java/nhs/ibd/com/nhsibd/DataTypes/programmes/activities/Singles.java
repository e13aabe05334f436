/*
 * Gson maps the section's id, title and "singles" list onto the three fields, and the getters hand
 * back the stored values without copying.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One titled section of a category's singles, holding the activities shown in that row.
 */
public class Singles {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Starts as null and Gson keeps it null when the key is absent, so a missing list differs from
     * an empty one; check for null before looping.
     */
    @SerializedName("singles")
    @Expose
    private List<StrapiActivity> singles = null;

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

    public List<StrapiActivity> getSingles() {
        return singles;
    }

    public void setSingles(List<StrapiActivity> singles) {
        this.singles = singles;
    }
}
