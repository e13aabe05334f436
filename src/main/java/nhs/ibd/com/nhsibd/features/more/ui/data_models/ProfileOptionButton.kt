package nhs.ibd.com.nhsibd.features.more.ui.data_models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A tappable row: optional icon (hidden when null), title and optional details on the right, such
 * as the unread messages count or the hospital's name.
 */
data class ProfileOptionButton(
    override val onClickOnClickAction: ProfileItem.Action,
    @StringRes override val stringId: Int,
    @DrawableRes val iconId: Int?,
    val details: String?
) : ProfileItem()
