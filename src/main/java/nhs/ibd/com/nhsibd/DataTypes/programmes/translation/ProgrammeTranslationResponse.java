/*
 * Receives the result of a programme translation, with Gson filling fields from their
 * SerializedName keys and leaving absent keys null. success and message sit beside one
 * TranslatedProgrammeData, which holds the translated texts, a video link, and its own nested
 * StatisticItem and ReviewItem lists. These nested classes are separate from the request's classes
 * of the same simple names, so code that uses both must qualify them, e.g.
 * ProgrammeTranslationResponse.StatisticItem.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the programme translation. success is boxed and stays null when the key is missing.
 */
public class ProgrammeTranslationResponse {

    /**
     * Use Boolean.TRUE.equals(getSuccess()) or a null check, because unboxing a missing value
     * throws a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * An absent translated_programme key leaves this null, and nothing in the class ties it to
     * success, so check it before reading texts or lists.
     */
    @SerializedName("translated_programme")
    @Expose
    private TranslatedProgrammeData translatedProgramme;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TranslatedProgrammeData getTranslatedProgramme() {
        return translatedProgramme;
    }

    public void setTranslatedProgramme(TranslatedProgrammeData translatedProgramme) {
        this.translatedProgramme = translatedProgramme;
    }

    /**
     * The translated programme texts, and the link of the video in the target language
     * (null when there is none).
     */
    public static class TranslatedProgrammeData {

        @SerializedName("programme_id")
        @Expose
        private String programmeId;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("body")
        @Expose
        private String body;

        /**
         * Duration is a String like the other texts, with no numeric form enforced.
         */
        @SerializedName("duration")
        @Expose
        private String duration;

        /**
         * video_link appears only on the response side, since the request has no such field, so in
         * this exchange the link comes only from here.
         */
        @SerializedName("video_link")
        @Expose
        private String videoLink;

        /**
         * statistics is typed with this class's own StatisticItem, not the request's, although
         * both carry the same five keys.
         */
        @SerializedName("statistics")
        @Expose
        private List<StatisticItem> statistics;

        /**
         * A missing statistics or reviews key gives a null list, while an empty JSON array gives
         * an empty one, so iterate only after a null check.
         */
        @SerializedName("reviews")
        @Expose
        private List<ReviewItem> reviews;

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

        public String getVideoLink() {
            return videoLink;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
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
    }

    /**
     * One translated statistic; the id matches the statistic sent.
     */
    public static class StatisticItem {

        /**
         * The id is a String compared with equals, which can pair each statistic with the one sent
         * under the same id.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * The value stays text, and this class does not parse it into a number.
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
     * One translated review, in the order sent.
     */
    public static class ReviewItem {

        /**
         * There is no id key here, so a returned review can be tied to a sent one only by name,
         * body or position.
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
