/*
 * Maps a card's image object through Gson; each field takes the value of the key named in its
 * @SerializedName, or stays null when that key is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Image shown on a card ("card_media"); only its url is read.
 */
public class CardMedia {

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("url")
    @Expose
    private String url;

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
}
