/*
 * Maps each kind of screen or tracker to the info content shown for it: a title string resource, a
 * body text string resource and, for some kinds, a drawable. Callers pick an InfoModelType and
 * pass it to provideInfoModel, which builds a fresh InfoModel on every call and keeps no state
 * between calls. NONE is the only kind that yields null, so callers must allow for a missing
 * model.
 */
package nhs.ibd.com.nhsibd.shared.info_model

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R

/**
 * Holds no fields, so any instance gives the same results and one can be created wherever it is
 * needed.
 */
class InfoModelFactory {

    /**
     * The comments group the kinds into app areas for reading only; the grouping has no effect on
     * lookup. A new constant needs a matching branch in provideInfoModel, because that when is
     * used as an expression with no else branch and must cover every constant to compile.
     */
    enum class InfoModelType{
        TODAY,
        // Social
        FEEDS,
        COURSES,
        SINGLES,
        LIBRARY,
        ACTIVITIES,
        // Stats
        STATS,
        // My IBD
        SYMPTOMS,
        BOWEL_MOVEMENT,
        FEELINGS,
        PROFILE,
        CARE_PLAN,
        // My Life
        MEDICATIONS,
        APPOINTMENTS,
        MESSAGES,
        HEALTH_RECORD,
        MY_HOSPITAL,
        MY_TEAM,
        NOTES,
        // Profile
        EDIT_PROFILE,
        ACCOUNT_SECURITY,
        NOTIFICATIONS,
        LINKED_ACCOUNT,
        FEED_BACK,
        TRACKERS_LEARN_MORE,
        // Personal Goals Trackers
        BALANCE,
        REST,
        RECOVERY,
        SLEEP_QUALITY,
        STAYING_ACTIVE,
        // None
        NONE
    }

    /**
     * Builds the model from resource IDs alone, so no Context is needed here and the caller
     * resolves the strings and drawable. For example, SYMPTOMS gives the symptoms title and text
     * with info_img_symptoms, while NONE gives null.
     */
    fun provideInfoModel(type: InfoModelType): InfoModel? {
        return when(type) {
            // Unlike every other kind, the image here is the update_video drawable.
            InfoModelType.TODAY -> {
                InfoModel(
                    R.string.info_title_today,
                    R.string.info_text_today,
                    R.drawable.update_video
                )
            }
            // This is the two-argument form: no image resource is passed, so whatever default
            // InfoModel declares for its third parameter applies.
            InfoModelType.FEEDS -> {
                InfoModel(
                    R.string.info_title_feeds,
                    R.string.info_text_feeds
                )
            }
            // COURSES, SINGLES, LIBRARY and ACTIVITIES all share the info_img_support drawable and
            // differ only in their strings.
            InfoModelType.COURSES -> {
                InfoModel(
                    R.string.info_title_courses,
                    R.string.info_text_courses,
                    R.drawable.info_img_support
                )
            }
            InfoModelType.SINGLES -> {
                InfoModel(
                    R.string.info_title_singles,
                    R.string.info_text_singles,
                    R.drawable.info_img_support
                )
            }
            InfoModelType.LIBRARY -> {
                InfoModel(
                    R.string.info_title_library,
                    R.string.info_text_library,
                    R.drawable.info_img_support
                )
            }
            InfoModelType.ACTIVITIES -> {
                InfoModel(
                    R.string.info_title_activities,
                    R.string.info_text_activities,
                    R.drawable.info_img_support
                )
            }
            // Text only, like the My Life and most of the Profile kinds below.
            InfoModelType.STATS -> {
                InfoModel(
                    R.string.info_title_stats,
                    R.string.info_text_stats
                )
            }
            // Each of these My IBD trackers pairs its strings with its own image.
            InfoModelType.SYMPTOMS -> {
                InfoModel(
                    R.string.info_title_symptoms,
                    R.string.info_text_symptoms,
                    R.drawable.info_img_symptoms
                )
            }
            InfoModelType.BOWEL_MOVEMENT -> {
                InfoModel(
                    R.string.info_title_bowel_movement,
                    R.string.info_text_bowel_movement,
                    R.drawable.info_img_bowel
                )
            }
            InfoModelType.FEELINGS -> {
                InfoModel(
                    R.string.info_title_feelings,
                    R.string.info_text_feelings,
                    R.drawable.info_img_feelings
                )
            }
            InfoModelType.PROFILE -> {
                InfoModel(
                    R.string.info_title_profile,
                    R.string.info_text_profile
                )
            }
            InfoModelType.MEDICATIONS -> {
                InfoModel(
                    R.string.info_title_medications,
                    R.string.info_text_medications
                )
            }
            InfoModelType.APPOINTMENTS -> {
                InfoModel(
                    R.string.info_title_appointments,
                    R.string.info_text_appointments
                )
            }
            InfoModelType.MESSAGES -> {
                InfoModel(
                    R.string.info_title_messages,
                    R.string.info_text_messages
                )
            }
            InfoModelType.HEALTH_RECORD -> {
                InfoModel(
                    R.string.info_title_health_record,
                    R.string.info_text_health_record
                )
            }
            InfoModelType.MY_HOSPITAL -> {
                InfoModel(
                    R.string.info_title_hospital,
                    R.string.info_text_hospital
                )
            }
            InfoModelType.MY_TEAM -> {
                InfoModel(
                    R.string.info_title_my_team,
                    R.string.info_text_my_team
                )
            }
            InfoModelType.NOTES -> {
                InfoModel(
                    R.string.info_title_notes,
                    R.string.info_text_notes
                )
            }
            InfoModelType.EDIT_PROFILE -> {
                InfoModel(
                    R.string.info_title_edit_profile,
                    R.string.info_text_edit_profile
                )
            }
            InfoModelType.ACCOUNT_SECURITY -> {
                InfoModel(
                    R.string.info_title_account,
                    R.string.info_text_account
                )
            }
            InfoModelType.NOTIFICATIONS -> {
                InfoModel(
                    R.string.info_title_notifications,
                    R.string.info_text_notifications
                )
            }
            // The title comes from the linked_accounts string rather than an info_title_ entry,
            // and the image is the wearable drawable.
            InfoModelType.LINKED_ACCOUNT -> {
                InfoModel(
                    R.string.linked_accounts,
                    R.string.info_text_linked_accounts,
                    R.drawable.wearable
                )
            }
            InfoModelType.FEED_BACK -> {
                InfoModel(
                    R.string.info_title_feedback,
                    R.string.info_text_feedback
                )
            }
            InfoModelType.TRACKERS_LEARN_MORE -> {
                InfoModel(
                    R.string.info_title_trackers_learn_more,
                    R.string.info_text_trackers_learn_more
                )
            }
            // Takes its title from the care_plan string and reuses the PROFILE body text, so
            // editing info_text_profile changes what both kinds show.
            InfoModelType.CARE_PLAN -> {
                InfoModel(
                    R.string.care_plan,
                    R.string.info_text_profile
                )
            }
            // Each personal goal tracker uses a drawable named after it; for example, BALANCE uses
            // R.drawable.balance.
            InfoModelType.BALANCE -> {
                InfoModel(
                    R.string.info_title_balance,
                    R.string.info_text_balance,
                    R.drawable.balance
                )
            }
            InfoModelType.REST -> {
                InfoModel(
                    R.string.info_title_rest,
                    R.string.info_text_rest,
                    R.drawable.rest
                )
            }
            InfoModelType.RECOVERY -> {
                InfoModel(
                    R.string.info_title_recovery,
                    R.string.info_text_recovery,
                    R.drawable.recovery
                )
            }
            InfoModelType.SLEEP_QUALITY -> {
                InfoModel(
                    R.string.info_title_sleep_quality,
                    R.string.info_text_sleep_quality,
                    R.drawable.sleep_quality
                )
            }
            InfoModelType.STAYING_ACTIVE -> {
                InfoModel(
                    R.string.info_title_staying_active,
                    R.string.info_text_staying_active,
                    R.drawable.staying_active
                )
            }
            // This branch alone is why the return type is nullable.
            InfoModelType.NONE -> {
                null
            }
        }
    }

}
