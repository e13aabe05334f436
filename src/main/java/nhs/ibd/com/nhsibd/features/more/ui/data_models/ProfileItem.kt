package nhs.ibd.com.nhsibd.features.more.ui.data_models

import androidx.annotation.StringRes

/**
 * One row of the profile tab. Every row carries the action a tap on it performs; ProfileItemAdapter
 * tells rows apart by stringId, so no two rows of one list share it.
 */
sealed class ProfileItem {

    abstract val onClickOnClickAction: Action

    @get:StringRes
    abstract val stringId: Int

    /**
     * What MoreFragment does on a tap. MoreFragment handles every constant, so a new one needs a
     * branch there.
     */
    enum class Action {
        MESSAGES,
        HEALTH_RECORD,
        APPOINTMENTS,
        TERMS,
        PRIVACY,
        MEDICATIONS,
        ACCOUNT,
        NOTES,
        HEALTH_ACCOUNTS,
        MY_PROFILE,
        NOTIFICATIONS,
        LOGOUT,
        LIBRARY,
        SHARE,
        HOSPITAL,
        ADD_HOSPITAL,
        REPORTS,
        FEEDBACK,
        MY_TEAM
    }
}
