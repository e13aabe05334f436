/*
 * Holds an activity's text and media for display. Gson matches each JSON key to the field with
 * that @SerializedName, and by default ignores keys it has no field for, so a renamed key leaves
 * its field null without any error. The getters return the stored objects themselves, and the
 * setters replace them without checks.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One activity ("single") from the CMS. It is read by a Gson round trip of the GraphQL response,
 * so each key below is the GraphQL field name. A missing key leaves its field null; video stays
 * null, not empty, when absent.
 */
public class StrapiActivity {

    @SerializedName("__typename")
    @Expose
    private String typename;

    /**
     * A String, so an id such as "12" compares as text; parse it before any numeric use.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as text, e.g. "5 mins".
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("action")
    @Expose
    private Action action;

    /**
     * media, placeholder, categoryImage and courseImage are four separate objects of the same
     * Media type, and each can be null on its own, so check each one before reading its url or
     * mime.
     */
    @SerializedName("media")
    @Expose
    private Media media;

    @SerializedName("placeholder")
    @Expose
    private Media placeholder;

    @SerializedName("category_image")
    @Expose
    private Media categoryImage;

    @SerializedName("course_image")
    @Expose
    private Media courseImage;

    /**
     * Each entry carries its own url and mime, so files of different types can share one list; an
     * empty array in the response gives an empty list, which differs from the null of a missing
     * key.
     */
    @SerializedName("video")
    @Expose
    private List<Media> video = null;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(Media placeholder) {
        this.placeholder = placeholder;
    }

    public Media getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(Media categoryImage) {
        this.categoryImage = categoryImage;
    }

    public Media getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(Media courseImage) {
        this.courseImage = courseImage;
    }

    public List<Media> getVideo() {
        return video;
    }

    public void setVideo(List<Media> video) {
        this.video = video;
    }
}
