/*
 * Receives the result of a single translation, with Gson filling fields from their SerializedName
 * keys and leaving absent keys null. success and message sit beside one TranslatedSingleData,
 * which holds the translated texts, a video link and a list of TranslatedActionItem.
 * TranslatedActionItem has the same keys as the request's ActionItem. Answers come back as plain
 * strings, so each one is paired with its source answer by index within its action.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the single (activity) translation. success is boxed and stays null when the key is
 * missing.
 */
public class SingleTranslationResponse {

    /**
     * Read it with Boolean.TRUE.equals(getSuccess()), because unboxing it directly throws a
     * NullPointerException when the key was missing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * An absent translated_single key leaves this null, and nothing in the class ties it to
     * success, so check both.
     */
    @SerializedName("translated_single")
    @Expose
    private TranslatedSingleData translatedSingle;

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

    public TranslatedSingleData getTranslatedSingle() {
        return translatedSingle;
    }

    public void setTranslatedSingle(TranslatedSingleData translatedSingle) {
        this.translatedSingle = translatedSingle;
    }

    /**
     * The translated single texts, its actions, and the link of the video in the target
     * language (null when there is none).
     */
    public static class TranslatedSingleData {

        @SerializedName("single_id")
        @Expose
        private String singleId;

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
         * The request has no video_link key, so this link exists only in the response.
         */
        @SerializedName("video_link")
        @Expose
        private String videoLink;

        /**
         * A missing actions key gives null and an empty array gives an empty list, so iterate only
         * after a null check.
         */
        @SerializedName("actions")
        @Expose
        private List<TranslatedActionItem> actions;

        public String getSingleId() {
            return singleId;
        }

        public void setSingleId(String singleId) {
            this.singleId = singleId;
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

        public List<TranslatedActionItem> getActions() {
            return actions;
        }

        public void setActions(List<TranslatedActionItem> actions) {
            this.actions = actions;
        }
    }

    /**
     * One translated action; actionId matches the action sent, answers keep their order.
     */
    public static class TranslatedActionItem {

        /**
         * actionId is a String; compare it with equals to pair it with the ActionItem sent under
         * the same action_id.
         */
        @SerializedName("action_id")
        @Expose
        private String actionId;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * The question fields stay null for actions returned without them, so test them before
         * display.
         */
        @SerializedName("question_title")
        @Expose
        private String questionTitle;

        @SerializedName("question_body")
        @Expose
        private String questionBody;

        /**
         * Index i of this list pairs with index i of the sent answers, e.g. the second string
         * translates the second answer; a shorter list leaves the later answers unmatched.
         */
        @SerializedName("answers")
        @Expose
        private List<String> answers;

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public String getQuestionBody() {
            return questionBody;
        }

        public void setQuestionBody(String questionBody) {
            this.questionBody = questionBody;
        }

        public List<String> getAnswers() {
            return answers;
        }

        public void setAnswers(List<String> answers) {
            this.answers = answers;
        }
    }
}
