package nhs.ibd.com.nhsibd.DataTypes.library.librarycategories;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One library category from the CMS taxonomy "categories" (fields slug, title, image), cached in
 * the Room table Categories. Serializable, because it is passed to the article screens as an
 * intent extra.
 */
@Entity
public class Categories implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Identifies the category; articles are asked for by this slug.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("slug")
    @Expose
    private String slug = "";

    /**
     * URL of the category picture. Not stored in Room, so categories read back from the cache
     * show the bundled picture instead.
     */
    @Ignore
    @SerializedName("image")
    @Expose
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    public String getSlug() {
        return slug;
    }

    public void setSlug(@NonNull String slug) {
        this.slug = slug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
