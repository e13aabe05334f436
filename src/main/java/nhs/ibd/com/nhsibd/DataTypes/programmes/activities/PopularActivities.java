/*
 * Gson model that splits popular content into two StrapiActivity lists: "singles" maps to
 * popularSingles and "programmes" maps to popularCourses. Either list is null, not empty, when its
 * key is missing from the JSON.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularActivities {

    @SerializedName("singles")
    @Expose
    private List<StrapiActivity> popularSingles;

    /**
     * The Java name says courses while the JSON key says programmes; only the annotation value has
     * to match the payload.
     */
    @SerializedName("programmes")
    @Expose
    private List<StrapiActivity> popularCourses;


    /* Popular singles */
    public List<StrapiActivity> getPopularSingles() {
        return popularSingles;
    }

    public void setPopularSingles(List<StrapiActivity> popularSingles) {
        this.popularSingles = popularSingles;
    }

    /* Popular courses */
    public List<StrapiActivity> getPopularCourses() {
        return popularCourses;
    }

    public void setPopularCourses(List<StrapiActivity> popularCourses) {
        this.popularCourses = popularCourses;
    }
}
