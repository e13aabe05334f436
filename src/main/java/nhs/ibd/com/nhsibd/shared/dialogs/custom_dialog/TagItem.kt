/*
 * Immutable id and text plus a mutable selection flag, false by default.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

data class TagItem(
    val id: Int,
    val text: String,
    var isSelected: Boolean = false
)
