package nhs.ibd.com.nhsibd.shared.custom_views.embeded_video

/**
 * Shared by the view's saved state, the fullscreen intent extras and its result.
 */
const val VIDEO_URL_KEY ="embeddedVideoUrlKey"


const val VIDEO_CUR_POSITION_KEY = "embeddedVideoCurrentPosition"


const val VIDEO_MODE_KEY = "embeddedVideoVideoMode"


const val PARENT_STATE_KEY = "embeddedVideoParentStateKey"
