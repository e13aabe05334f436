/*
 * Receives the result of a category page translation, with Gson filling each field from its
 * SerializedName key and leaving any absent key at null. The top level carries success and message
 * beside one TranslatedCategoryDetailsData, which holds the translated category texts plus lists
 * of TranslatedProgrammeItem and TranslatedSinglesSection. Each section holds
 * TranslatedActivityItem entries. The nested keys are those of CategoryDetailsTranslationRequest,
 * so results can be matched to what was sent by programme, section and activity ids.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the category page translation. success is boxed and stays null when the key is
 * missing.
 */
public class CategoryDetailsTranslationResponse {

    /**
     * Testing it with if (getSuccess()) unboxes it and throws a NullPointerException when the key
     * was absent; Boolean.TRUE.equals(getSuccess()) treats a missing value as false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * This class does not tie message to success, so both, either or neither may be present.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The whole payload sits under translated_category_details, and when that key is absent the
     * getter returns null, so callers must check it before reading the nested lists.
     */
    @SerializedName("translated_category_details")
    @Expose
    private TranslatedCategoryDetailsData translatedCategoryDetails;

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

    public TranslatedCategoryDetailsData getTranslatedCategoryDetails() {
        return translatedCategoryDetails;
    }

    public void setTranslatedCategoryDetails(TranslatedCategoryDetailsData translatedCategoryDetails) {
        this.translatedCategoryDetails = translatedCategoryDetails;
    }

    /**
     * The translated category texts, programmes and sections of singles.
     */
    public static class TranslatedCategoryDetailsData {

        /**
         * Unlike the request, the translated block names no source or target language, so the
         * caller has to keep track of the target it asked for.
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
         * A missing programmes or singles key leaves its list null rather than empty, so iteration
         * needs a null check; an empty JSON array gives an empty list.
         */
        @SerializedName("programmes")
        @Expose
        private List<TranslatedProgrammeItem> programmes;

        @SerializedName("singles")
        @Expose
        private List<TranslatedSinglesSection> singles;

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

        public List<TranslatedProgrammeItem> getProgrammes() {
            return programmes;
        }

        public void setProgrammes(List<TranslatedProgrammeItem> programmes) {
            this.programmes = programmes;
        }

        public List<TranslatedSinglesSection> getSingles() {
            return singles;
        }

        public void setSingles(List<TranslatedSinglesSection> singles) {
            this.singles = singles;
        }
    }

    /**
     * One translated programme; programmeId matches the programme sent.
     */
    public static class TranslatedProgrammeItem {

        /**
         * programme_id is the same key the request sends, which gives a way to pair each
         * translated programme with its source item by id instead of by list position.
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
     * One translated section; sectionId matches the section sent.
     */
    public static class TranslatedSinglesSection {

        /**
         * Sections nest their activities the same way as in the request, so the translated tree
         * has the same shape as the one sent.
         */
        @SerializedName("section_id")
        @Expose
        private String sectionId;

        @SerializedName("section_title")
        @Expose
        private String sectionTitle;

        @SerializedName("activities")
        @Expose
        private List<TranslatedActivityItem> activities;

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

        public List<TranslatedActivityItem> getActivities() {
            return activities;
        }

        public void setActivities(List<TranslatedActivityItem> activities) {
            this.activities = activities;
        }
    }

    /**
     * One translated activity; activityId matches the activity sent.
     */
    public static class TranslatedActivityItem {

        /**
         * activity_id is kept as a String even when numeric, so compare it with equals against the
         * request's activityId, not with ==.
         */
        @SerializedName("activity_id")
        @Expose
        private String activityId;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Duration comes back as a String like the title, so no unit or numeric form is enforced.
         */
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
