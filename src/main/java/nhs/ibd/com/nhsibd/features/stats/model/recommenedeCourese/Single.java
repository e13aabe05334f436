/*
 * One entry of the singles list: string id, title and duration, plus nested Media and Placeholder
 * objects. Gson fills each field from its JSON key, and duration stays a raw string rather than a
 * parsed number.
 */
package nhs.ibd.com.nhsibd.features.stats.model.recommenedeCourese;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Single {

    @SerializedName("__typename")
    @Expose
    public String typename;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("media")
    @Expose
    public Media media;
    @SerializedName("placeholder")
    @Expose
    public Placeholder placeholder;

}
