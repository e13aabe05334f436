/*
 * Declares a package-level string constant, FRAG_TAG, for tagging dialog fragments.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

const val FRAG_TAG = "dialogs.CustomDialogFragment"
