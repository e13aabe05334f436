package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Image of a programme as the CMS REST API sends it. Stored in Room as JSON text through
 * MediaConverter.
 */
public class Media implements Serializable {

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("mime")
    @Expose
    private String mime;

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
