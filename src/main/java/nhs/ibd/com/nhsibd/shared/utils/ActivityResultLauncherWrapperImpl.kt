/*
 * Runs activity-for-result launches through either a lazily registered ActivityResultLauncher or
 * the deprecated startActivityForResult, and delivers each result to a listener stored by request
 * code. launchIntentForResult stores the listener, registers a launcher at most once until
 * unregister resets the flag, and falls back when registration throws IllegalStateException or the
 * weakly held launcher has been collected. On the fallback path, results reach a listener only if
 * the host forwards its onActivityResult to handleDeprecatedActivityResult.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class ActivityResultLauncherWrapperImpl : ActivityResultLauncherWrapper {
    private val callbacks = linkedMapOf<Int, ActivityResultLauncherWrapper.OnActivityResultListener>()
    private var weakLauncher: WeakReference<ActivityResultLauncher<Intent>>? = null
    private var isRegistrationAttempted = false

    override fun launchIntentForResult(activity: FragmentActivity,
                                       intent: Intent,
                                       requestCode: Int,
                                       callBack: ActivityResultLauncherWrapper.OnActivityResultListener)
    {
        Log.d("ActivityResultWrapper", "launchIntentForResult - requestCode: $requestCode")
        // The listener is stored before launching, and a second launch with the same requestCode
        // replaces the earlier listener.
        callbacks[requestCode] = callBack
        Log.d("ActivityResultWrapper", "Stored callback for requestCode: $requestCode, total callbacks: ${callbacks.size}")
        
        var launcher = weakLauncher?.get()
        
        if (launcher == null && !isRegistrationAttempted) {
            try {
                launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Every pending listener receives this one result, each with its own stored
                    // request code, and then the map is emptied.
                    callbacks.forEach { entry ->
                        entry.value.onActivityResultFromLauncher(entry.key, it.resultCode, it.data)
                    }
                    callbacks.clear()
                }
                weakLauncher = WeakReference(launcher)
                // The flag is set on success and on failure alike, so later calls skip
                // registration, and once the launcher has been collected they take the fallback
                // path.
                isRegistrationAttempted = true
            } catch (e: IllegalStateException) {
                // Registration not allowed in current state, fall back to deprecated method
                isRegistrationAttempted = true
                launcher = null
            }
        }
        
        // Launch the intent
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            // Fallback to deprecated method if registration not allowed yet
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun handleDeprecatedActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("ActivityResultWrapper", "handleDeprecatedActivityResult - requestCode: $requestCode, resultCode: $resultCode, total callbacks: ${callbacks.size}")
        val callback = callbacks[requestCode]
        if (callback != null) {
            Log.d("ActivityResultWrapper", "Found callback for requestCode: $requestCode, invoking...")
            callback.onActivityResultFromLauncher(requestCode, resultCode, data)
            // The listener is removed only after it has run; an unknown code is logged and
            // ignored.
            callbacks.remove(requestCode)
        } else {
            Log.e("ActivityResultWrapper", "NO CALLBACK found for requestCode: $requestCode!")
        }
    }

    override fun unregister() {
        // Resets all three fields so that the next launch can register again.
        weakLauncher?.get()?.unregister()
        weakLauncher = null
        callbacks.clear()
        isRegistrationAttempted = false
    }
}
