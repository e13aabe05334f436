/*
 * Gson reads a card's title, body, score and image into these fields; the image comes through
 * cardMedia, whose url is the card's picture.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.CardMedia;

/**
 * Text block of a KPI card, used both for "recommended" and "overview". score is boxed and stays
 * null when absent.
 */
public class Recommended {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    /**
     * Because it is boxed, assigning getScore() to an int when the key is absent throws
     * NullPointerException; check for null first.
     */
    @SerializedName("score")
    @Expose
    private Integer score;

    /**
     * Null when the card has no "card_media" key, so check it before calling getUrl().
     */
    @SerializedName("card_media")
    @Expose
    private CardMedia cardMedia;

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

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public CardMedia getCardMedia() {
        return cardMedia;
    }

    public void setCardMedia(CardMedia cardMedia) {
        this.cardMedia = cardMedia;
    }
}
