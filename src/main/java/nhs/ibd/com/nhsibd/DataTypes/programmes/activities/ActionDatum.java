/*
 * Gson model for one entry in an action's data list. It holds the entry's id, title, duration,
 * deep link and type name, together with nested Media, CardMedia, Type and Actions objects. Each
 * field is bound to a JSON key by SerializedName, so the Java names can change freely but the
 * annotation values must match the payload. Getters and setters only read and write the fields;
 * nothing is validated or defaulted.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionDatum {

    @SerializedName("media")
    @Expose
    private Media Media;

    @SerializedName("action_type")
    @Expose
    private Type actionType;

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("card_media")
    @Expose
    private CardMedia cardMedia;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("actions")
    @Expose
    private Actions actions;

    @SerializedName("deep_link")
    @Expose
    private String deepLink;

    /**
     * Kept as the raw string from the payload, so any numeric use needs parsing by the caller.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Reuses the Media type under the "placeholder" key, separate from the main "media" entry.
     */
    @SerializedName("placeholder")
    @Expose
    private Media placeholder;

    public Media getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(Media placeholder) {
        this.placeholder = placeholder;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Media getMedia() {
        return Media;
    }

    public void setMedia(Media media) {
        Media = media;
    }

    public Type getActionType() {
        return actionType;
    }

    public void setActionType(Type actionType) {
        this.actionType = actionType;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public CardMedia getCardMedia() {
        return cardMedia;
    }

    public void setCardMedia(CardMedia cardMedia) {
        this.cardMedia = cardMedia;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Actions getActions() {
        return actions;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

}
