/*
 * Detail payload for one Stat: heading, status, percent and description, plus a list of
 * SuggestedStrapiArticle references read from "suggested_strapi_articles". The boxed Float percent
 * is null rather than zero when its key is absent.
 */
package nhs.ibd.com.nhsibd.features.stats.model.statsMetrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {

    @SerializedName("heading")
    @Expose
    public String heading;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("percent")
    @Expose
    public Float percent;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("suggested_strapi_articles")
    @Expose
    public List<SuggestedStrapiArticle> suggestedStrapiArticles;

}
