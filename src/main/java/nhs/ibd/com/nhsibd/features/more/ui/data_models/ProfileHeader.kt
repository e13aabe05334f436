package nhs.ibd.com.nhsibd.features.more.ui.data_models

import androidx.annotation.StringRes

/**
 * Top of the profile tab: the profile picture and the user's name. A null name leaves the name
 * view as it was.
 */
data class ProfileHeader(
    override val onClickOnClickAction: ProfileItem.Action,
    @StringRes override val stringId: Int,
    val userName: String?
) : ProfileItem()
