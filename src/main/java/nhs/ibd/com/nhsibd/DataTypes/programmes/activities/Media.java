package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A CMS media file: its url (relative to the CMS address or absolute) and its mime type, e.g.
 * "image/png" or "video/mp4".
 */
public class Media {

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("mime")
    @Expose
    private String mime;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }
}
