package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of one question ("question_types"). The CMS sends the id as a string; callers set it as a
 * string and read it back as a number (1 single select, 2 free text, 3 multi select, 4 time,
 * 6 link, 100 animation).
 */
public class QuestionTypes {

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

    /**
     * The id as a number, or null when none is set. A non-numeric id throws
     * NumberFormatException.
     */
    public Integer getId() {
        if (id == null) {
            return null;
        }
        return Integer.valueOf(id.trim());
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
