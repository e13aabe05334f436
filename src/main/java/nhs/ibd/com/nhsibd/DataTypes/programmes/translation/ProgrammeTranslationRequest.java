/*
 * Builds the JSON body sent to translate one programme, with Gson writing each field under its
 * SerializedName key. The programme texts sit at the top level with two nested lists,
 * StatisticItem and ReviewItem, plus the two language fields. Everything is filled through the
 * setters and stays null until set. StatisticItem repeats the five keys of Stats, so a Stats can
 * be copied into it field by field.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the programme translation: the programme's texts, its statistics and reviews,
 * and the languages to translate from and to.
 */
public class ProgrammeTranslationRequest {

    /**
     * programme_id is the key that the response's TranslatedProgrammeData also carries, which lets
     * a result be checked against the programme asked for.
     */
    @SerializedName("programme_id")
    @Expose
    private String programmeId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * With Gson's default settings a null list is dropped from the body, while an empty list is
     * sent as [].
     */
    @SerializedName("statistics")
    @Expose
    private List<StatisticItem> statistics;

    @SerializedName("reviews")
    @Expose
    private List<ReviewItem> reviews;

    @SerializedName("target_language")
    @Expose
    private String targetLanguage;

    /**
     * source_language and target_language are independent strings, and nothing here sets defaults
     * for them or checks them.
     */
    @SerializedName("source_language")
    @Expose
    private String sourceLanguage;

    public String getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(String programmeId) {
        this.programmeId = programmeId;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<StatisticItem> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticItem> statistics) {
        this.statistics = statistics;
    }

    public List<ReviewItem> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItem> reviews) {
        this.reviews = reviews;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    /**
     * One statistic of the programme to translate.
     */
    public static class StatisticItem {

        /**
         * The id is a String, so a statistic can be matched with equals against the id in the
         * response's StatisticItem, which uses the same key.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * The value travels as text, e.g. "87", so it is sent exactly as held, with no number
         * formatting.
         */
        @SerializedName("value")
        @Expose
        private String value;

        @SerializedName("value_title")
        @Expose
        private String valueTitle;

        @SerializedName("color_hex")
        @Expose
        private String colorHex;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueTitle() {
            return valueTitle;
        }

        public void setValueTitle(String valueTitle) {
            this.valueTitle = valueTitle;
        }

        public String getColorHex() {
            return colorHex;
        }

        public void setColorHex(String colorHex) {
            this.colorHex = colorHex;
        }
    }

    /**
     * One review of the programme to translate.
     */
    public static class ReviewItem {

        /**
         * Unlike StatisticItem, ReviewItem carries no id key, so a review is identified only by
         * its name and body or by its position in the list.
         */
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("body")
        @Expose
        private String body;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
