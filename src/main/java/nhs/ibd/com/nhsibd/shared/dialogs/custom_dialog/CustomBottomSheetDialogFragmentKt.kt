package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

/**
 * Top-level, so any file in this package can use it as FRAG_TAG.
 */
const val FRAG_TAG: String = "dialogs.CustomDialogFragment"
