package nhs.ibd.com.nhsibd.shared.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Wrapper interface around the ActivityResultLauncher class.
 * [launchIntentForResult] and [handleDeprecatedActivityResult] mimic the behavior of the deprecated startActivityForResult method
 * and onActivityResult callback.
 */
interface ActivityResultLauncherWrapper {
    /**
     * The requestCode given here is handed back unchanged to callBack with the result.
     */
    fun launchIntentForResult(activity: FragmentActivity, intent: Intent, requestCode: Int,
                              callBack: OnActivityResultListener)

    /**
     * Call from onActivityResult so results from the startActivityForResult fallback reach their
     * stored callback.
     */
    fun handleDeprecatedActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    
    /**
     * Drops the launcher and all pending callbacks.
     */
    fun unregister()

    interface OnActivityResultListener {
        fun onActivityResultFromLauncher(requestCode: Int,
                                         resultCode: Int,
                                         data: Intent?)
    }
}
