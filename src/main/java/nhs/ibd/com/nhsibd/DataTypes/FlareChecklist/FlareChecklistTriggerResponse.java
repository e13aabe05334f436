/*
 * Holds the server's answer on whether the flare checklist should be triggered, as read by Gson
 * from JSON. The top level carries the decision flags and a message. It also holds a nested prom
 * object with scoring details and a nested setting object, which in turn holds a trigger-settings
 * object under trigger_settings. None of the classes has a setter or constructor, so values arrive
 * only through Gson's reflective field writes. Any key missing from the JSON leaves false, 0 or
 * null, so getProm and getSetting need a null check before going deeper.
 */
package nhs.ibd.com.nhsibd.DataTypes.FlareChecklist;

import com.google.gson.annotations.SerializedName;

public class FlareChecklistTriggerResponse {

    /**
     * Null when the response has no prom key or sends it as null; the same holds for setting
     * below.
     */
    @SerializedName("prom")
    private FlareChecklistProm prom;

    @SerializedName("setting")
    private FlareChecklistSetting setting;

    /**
     * A primitive boolean cannot tell an absent key from false, so a response without
     * should_trigger makes isShouldTrigger return false.
     */
    @SerializedName("should_trigger")
    private boolean shouldTrigger;

    @SerializedName("has_recent_das_prom")
    private boolean hasRecentDasProm;

    @SerializedName("message")
    private String message;

    @SerializedName("show_flare")
    private boolean showFlare;

    public boolean isShouldTrigger() {
        return shouldTrigger;
    }

    public boolean isHasRecentDasProm() {
        return hasRecentDasProm;
    }

    public boolean isShowFlare() {
        return showFlare;
    }

    public FlareChecklistSetting getSetting() {
        return setting;
    }

    public FlareChecklistProm getProm() {
        return prom;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The numeric-looking values here are kept as Strings. Gson's reader turns a JSON number into
     * its text form, so "min_points": 0 arrives as "0" and callers must parse it themselves.
     */
    public static class FlareChecklistProm {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("status")
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getScoreThreshold() {
            return scoreThreshold;
        }

        public String getTitlePart() {
            return titlePart;
        }

        public String getScoringMethodId() {
            return scoringMethodId;
        }

        public String getMinPoints() {
            return minPoints;
        }

        public String getMaxPoints() {
            return maxPoints;
        }

        public String getGoodIs() {
            return goodIs;
        }

        public String getScoreString() {
            return scoreString;
        }

        @SerializedName("score_threshold")
        private String scoreThreshold;

        @SerializedName("title_part")
        private String titlePart;

        @SerializedName("scoring_method_id")
        private String scoringMethodId;

        @SerializedName("min_points")
        private String minPoints;

        @SerializedName("max_points")
        private String maxPoints;

        @SerializedName("good_is")
        private String goodIs;

        @SerializedName("score_string")
        private String scoreString;

    }

    /**
     * enabled is an int rather than a boolean, so it accepts JSON numbers such as 0 or 1, whereas
     * Gson's boolean fields accept only true, false or their string forms.
     */
    public static class FlareChecklistSetting {

        @SerializedName("id")
        private int id;

        @SerializedName("app_id")
        private String appId;

        public int getId() {
            return id;
        }

        public String getAppId() {
            return appId;
        }

        public int getEnabled() {
            return enabled;
        }

        public String getEnabledApps() {
            return enabledApps;
        }

        public int getHighThreshold() {
            return highThreshold;
        }

        public int getLowThreshold() {
            return lowThreshold;
        }

        public TriggerSettings getTriggerSettings() {
            return triggerSettings;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getDeletedAt() {
            return deletedAt;
        }

        @SerializedName("enabled")
        private int enabled;

        @SerializedName("enabled_apps")
        private String enabledApps;

        /**
         * Both thresholds default to 0 when absent, which cannot be told apart from a threshold
         * actually set to 0.
         */
        @SerializedName("high_threshold")
        private int highThreshold;

        @SerializedName("low_threshold")
        private int lowThreshold;

        @SerializedName("trigger_settings")
        private TriggerSettings triggerSettings;

        /**
         * Timestamps stay raw strings with no parsing here; deleted_at is null when its key is
         * absent or null.
         */
        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("deleted_at")
        private String deletedAt;

    }

    /**
     * Reached through FlareChecklistSetting.getTriggerSettings. As a static nested class it needs
     * no enclosing instance, which lets Gson create it on its own.
     */
    public static class TriggerSettings {

        @SerializedName("check_wearables")
        private boolean checkWearables;

        @SerializedName("check_ibd_c_proms")
        private boolean checkIbdCProms;

        @SerializedName("check_sscai_hbi_proms")
        private boolean checkSscaiHbiProms;

        @SerializedName("check_physical_symptoms")
        private boolean checkPhysicalSymptoms;

        public boolean isCheckWearables() {
            return checkWearables;
        }

        public boolean isCheckIbdCProms() {
            return checkIbdCProms;
        }

        public boolean isCheckSscaiHbiProms() {
            return checkSscaiHbiProms;
        }

        public boolean isCheckPhysicalSymptoms() {
            return checkPhysicalSymptoms;
        }

        public int getEmotionalHealthThreshold() {
            return emotionalHealthThreshold;
        }

        /**
         * Reads as 0 if the key is missing.
         */
        @SerializedName("emotional_health_threshold")
        private int emotionalHealthThreshold;


    }
}
