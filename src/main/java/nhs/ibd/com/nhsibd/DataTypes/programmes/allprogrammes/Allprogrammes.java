/*
 * Serves both as the Gson target for one programme and as a Room row: Room makes a column for each
 * field, keys rows by id and stores media through MediaConverter. The class also nests under
 * "programme_id" inside the goal and detail classes, and being Serializable lets those
 * Serializable holders be written out whole.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.converters.MediaConverter;

/**
 * One programme of the CMS programme list, also stored in the Room table Allprogrammes (columns
 * are the field names). The media object is kept in one TEXT column as JSON.
 */
@Entity
public class Allprogrammes implements Serializable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Applies MediaConverter to this column only, because Room cannot store a Media object without
     * a converter.
     */
    @TypeConverters(MediaConverter.class)
    @SerializedName("media")
    @Expose
    private Media media;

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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}
