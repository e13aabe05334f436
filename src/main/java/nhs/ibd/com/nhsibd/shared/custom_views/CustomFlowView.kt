package nhs.ibd.com.nhsibd.shared.custom_views

/**
 * Saving Flow element parent state
 */
const val FW_PARENT_STATE_KEY = "fw_parent_state_key"

/**
 * View id key for serializing view state
 */
const val SELECTED_KEY = "selectedItemId"
