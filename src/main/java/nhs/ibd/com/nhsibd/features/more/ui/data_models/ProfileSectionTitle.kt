package nhs.ibd.com.nhsibd.features.more.ui.data_models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Title pill above a group of rows. The whole row is tappable, so it carries the action of the
 * group's main row.
 */
data class ProfileSectionTitle(
    override val onClickOnClickAction: ProfileItem.Action,
    @StringRes override val stringId: Int,
    @ColorRes val colorTextId: Int,
    @ColorRes val colorBgResId: Int
) : ProfileItem()
