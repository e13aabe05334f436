package nhs.ibd.com.nhsibd.features.more.ui.data_models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A full-width button at the foot of the profile tab, such as log out.
 */
data class ProfileButton(
    override val onClickOnClickAction: ProfileItem.Action,
    @StringRes override val stringId: Int,
    @ColorRes val textColorId: Int,
    @DrawableRes val backgroundDrawableId: Int
) : ProfileItem()
