package nhs.ibd.com.nhsibd.shared.dialogs.text_list

/**
 * Tag string under which the text list dialog is looked up.
 */
const val TEST_LIST_FRAGMENT_TAG = "TextListDialogFragment.TAG"
