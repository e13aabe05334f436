package nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.libraryconverters.LibraryListStringConverter;

/**
 * One library article from the CMS "articles" collection (fields read_time, permalink, title, id,
 * slug, categories), cached in the Room table LibraryArticles. Serializable, because articles are
 * passed to the article screens as intent extras.
 */
@Entity
public class LibraryArticles implements Serializable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Slugs of the categories the article belongs to; Room keeps them as JSON text.
     */
    @TypeConverters(LibraryListStringConverter.class)
    @SerializedName("categories")
    @Expose
    private List<String> categories;

    /**
     * Address of the article page that the web view opens.
     */
    @SerializedName("permalink")
    @Expose
    private String permalink;

    /**
     * Reading time in minutes.
     */
    @SerializedName("read_time")
    @Expose
    private Integer readTime;

    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * Progress already read, copied from LibraryReadTime; not part of the CMS answer.
     */
    private Integer alreadyreadtime;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public Integer getReadTime() {
        return readTime;
    }

    public void setReadTime(Integer readTime) {
        this.readTime = readTime;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getAlreadyreadtime() {
        return alreadyreadtime;
    }

    public void setAlreadyreadtime(Integer alreadyreadtime) {
        this.alreadyreadtime = alreadyreadtime;
    }

}
