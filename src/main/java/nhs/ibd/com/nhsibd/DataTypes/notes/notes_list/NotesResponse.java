package nhs.ibd.com.nhsibd.DataTypes.notes.notes_list;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One private note, as the server sends it and as the Room table NotesResponse keeps it.
 * Serializable, because a note is passed to the edit screen as an intent extra.
 */
@Entity
public class NotesResponse implements Serializable {

    /**
     * The server's id; a note written on the phone has none yet and is stored under a negative id
     * of its own until the server's list replaces it.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Null for a note that has never been on the server; the sync sends such notes as new.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * False while a local change still has to be sent. Notes that come from the server carry no
     * such key and so keep true.
     */
    private Boolean sync = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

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

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

}
