/*
 * Maps one answer option from JSON through Gson; the boxed Integer fields let a missing id or
 * points stay null rather than become 0.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a programme activity, with the points it scores (null when absent).
 */
public class Answers {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Callers that sum points must treat null as no score, since unboxing a null Integer throws a
     * NullPointerException.
     */
    @SerializedName("points")
    @Expose
    private Integer points;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}
