package nhs.ibd.com.nhsibd.DataTypes.feeds;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news-feed item from the CMS collection "feed-items", kept in the Room table Feed so the
 * list can be shown offline.
 */
@Entity
public class Feed {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id = "";

    /**
     * Null shows the placeholder picture; an empty string leaves the image view as it was.
     */
    @SerializedName("image_url")
    @Expose
    private String imageURL;

    /**
     * Publication date as sent by the CMS; Utils.getDateFormatForFeeds parses it.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    /**
     * Link that is shared and opened; permaurl is the fallback when this is null.
     */
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("permaurl")
    @Expose
    private String permaurl;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPermaurl() {
        return permaurl;
    }

    public void setPermaurl(String permaurl) {
        this.permaurl = permaurl;
    }

}
