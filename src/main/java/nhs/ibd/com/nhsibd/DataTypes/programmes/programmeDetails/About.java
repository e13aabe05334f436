/*
 * Gson reads a row's title and body into the two fields; being Serializable lets the row be
 * written out inside AboutData, whose list holds these rows.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "about" row of a programme: a question-like title and its answer text.
 */
public class About implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Plain text, null when the key is missing.
     */
    @SerializedName("body")
    @Expose
    private String body;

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
}
