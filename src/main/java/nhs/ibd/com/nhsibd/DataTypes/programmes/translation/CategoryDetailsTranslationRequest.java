/*
 * Builds the JSON body sent to translate a category page, with Gson writing each field under its
 * SerializedName key. The body nests three levels: category texts at the top, then a list of
 * ProgrammeItem and a list of SinglesSection, and each section holds a list of ActivityItem.
 * Callers fill it through the setters before serialising, and any field left unset stays null.
 * CategoryDetailsTranslationResponse repeats the same nesting and keys, apart from the two
 * language fields, with a Translated prefix on each nested class.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the category page translation: the category texts, its programmes, its sections
 * of singles, and the languages to translate from and to.
 */
public class CategoryDetailsTranslationRequest {

    /**
     * The identifier is kept as a String, so it is sent as JSON text even when it holds digits,
     * e.g. "12" rather than 12.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_title")
    @Expose
    private String categoryTitle;

    @SerializedName("category_description")
    @Expose
    private String categoryDescription;

    /**
     * Null and empty differ in the JSON: with Gson's default settings a null list is left out of
     * the body, while an empty list is written as [].
     */
    @SerializedName("programmes")
    @Expose
    private List<ProgrammeItem> programmes;

    @SerializedName("singles")
    @Expose
    private List<SinglesSection> singles;

    /**
     * The language fields are plain strings passed through unchanged, and nothing here checks
     * their format or that source and target differ.
     */
    @SerializedName("target_language")
    @Expose
    private String targetLanguage;

    @SerializedName("source_language")
    @Expose
    private String sourceLanguage;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public List<ProgrammeItem> getProgrammes() {
        return programmes;
    }

    public void setProgrammes(List<ProgrammeItem> programmes) {
        this.programmes = programmes;
    }

    public List<SinglesSection> getSingles() {
        return singles;
    }

    public void setSingles(List<SinglesSection> singles) {
        this.singles = singles;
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
     * One programme (course) of the category.
     */
    public static class ProgrammeItem {

        /**
         * This uses the key programme_id, the same key TranslatedProgrammeItem reads back, which
         * gives a way to pair each returned programme with the one sent.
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

        /**
         * Duration is free text, not a number of minutes, so it is sent as a string alongside the
         * title and body.
         */
        @SerializedName("duration")
        @Expose
        private String duration;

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
    }

    /**
     * One section of singles of the category, with its activities.
     */
    public static class SinglesSection {

        @SerializedName("section_id")
        @Expose
        private String sectionId;

        @SerializedName("section_title")
        @Expose
        private String sectionTitle;

        /**
         * Each section carries its own activities list, so the request forms a tree of category,
         * then sections, then activities.
         */
        @SerializedName("activities")
        @Expose
        private List<ActivityItem> activities;

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public List<ActivityItem> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivityItem> activities) {
            this.activities = activities;
        }
    }

    /**
     * One activity of a section.
     */
    public static class ActivityItem {

        /**
         * Unlike ProgrammeItem, ActivityItem has no body field, so only an activity's id, title
         * and duration are sent.
         */
        @SerializedName("activity_id")
        @Expose
        private String activityId;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("duration")
        @Expose
        private String duration;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
