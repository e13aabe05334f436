/*
 * Gson reads each row's title, body and image url into plain String fields; being Serializable
 * lets rows be written out inside DetailsData, whose list holds them.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One detail row of a programme: title, body text and an optional image url (null when none).
 */
public class Details implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A bare url String rather than a Media object, so there is no mime to read; it is used
     * directly as the image address.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("body")
    @Expose
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
