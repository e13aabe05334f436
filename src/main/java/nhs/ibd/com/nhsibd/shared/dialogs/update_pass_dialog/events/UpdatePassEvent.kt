/*
 * Carries the old, new and confirmation passwords as a Parcelable value for Android bundles.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.update_pass_dialog.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UpdatePassEvent(
    val oldPass: String = "",
    val newPass: String = "",
    val confirmPass: String = ""
) : Parcelable
