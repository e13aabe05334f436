/*
 * Gson serialises this object as the request body; with Gson's default settings a null field is
 * left out of the JSON rather than sent as null.
 */
package nhs.ibd.com.nhsibd.DataTypes.notes.notes_create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for creating or updating a private note. A create leaves updatedAt null, so it is not sent.
 */
public class NotesPost {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A null title or text is likewise omitted, not sent as an empty string.
     */
    @SerializedName("text")
    @Expose
    private String text;

    /**
     * Sent exactly as set; nothing here checks the date format.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
