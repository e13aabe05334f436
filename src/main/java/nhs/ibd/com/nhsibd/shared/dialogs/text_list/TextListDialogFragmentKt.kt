@file:JvmName("TextListDialogFragmentKt")

package nhs.ibd.com.nhsibd.shared.dialogs.text_list

/**
 * Compile-time constant, visible to Java as TextListDialogFragmentKt.TEST_LIST_FRAGMENT_TAG.
 */
const val TEST_LIST_FRAGMENT_TAG = "TextListDialogFragment.TAG"
