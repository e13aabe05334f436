/*
 * Builds the JSON body sent to translate one single, with Gson writing each field under its
 * SerializedName key. The single's texts and language fields sit at the top level with a list of
 * ActionItem. Each action holds its own title, optional question texts, and answers as a list of
 * plain strings. Fields stay null until they are set through the setters.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the single (activity) translation: its texts, one item per action, and the
 * languages to translate from and to.
 */
public class SingleTranslationRequest {

    /**
     * single_id is the key that TranslatedSingleData carries back, so a result can be checked
     * against the single requested.
     */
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
     * With Gson's default settings a null actions list is left out of the body, while an empty
     * list is sent as [].
     */
    @SerializedName("actions")
    @Expose
    private List<ActionItem> actions;

    @SerializedName("target_language")
    @Expose
    private String targetLanguage;

    @SerializedName("source_language")
    @Expose
    private String sourceLanguage;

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

    public List<ActionItem> getActions() {
        return actions;
    }

    public void setActions(List<ActionItem> actions) {
        this.actions = actions;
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
     * One action of the single: its title and, for a question, the question texts and the
     * answer titles in order.
     */
    public static class ActionItem {

        /**
         * action_id is a String, matched with equals against TranslatedActionItem's actionId.
         */
        @SerializedName("action_id")
        @Expose
        private String actionId;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * For an action that is not a question these fields stay null and, under Gson's default
         * settings, are left out of the JSON.
         */
        @SerializedName("question_title")
        @Expose
        private String questionTitle;

        @SerializedName("question_body")
        @Expose
        private String questionBody;

        /**
         * Answers go as bare strings, e.g. ["Yes", "No"], with no id or points, so a translated
         * answer can be matched to its source only by index.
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
