/*
 * Signs the user in with Google for read access to activity, sleep and heart-rate fitness data,
 * then passes the server auth code to a listener. The activity is held weakly, and each public
 * call does nothing once it is gone. logIn checks Play services and launches the sign-in intent
 * through the launcher wrapper. The result reaches handleSignInResult, which stores the account
 * and checks the scopes before notifying the listener. setGoogleAccount restores a cached account
 * so isLoggedIn reflects an earlier sign-in, and revokeAccess clears it.
 */
package nhs.ibd.com.nhsibd.features.google_fit

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.DebugLogger

/**
 * Request key passed to the launcher wrapper to tag this sign-in result.
 */
const val GOOGLE_LOGIN_REQUEST_KEY = 12345

class GoogleFitManager(activity: FragmentActivity, serverId: String) {

    /**
     * Weak so the manager does not keep a destroyed activity alive; every method checks get()
     * first.
     */
    private val weakActivity: WeakReference<FragmentActivity> = WeakReference(activity)
    /**
     * Null means not signed in; set by a sign-in result or by setGoogleAccount.
     */
    private var account: GoogleSignInAccount? = null

    private val scopesArr = arrayOf(
        Fitness.SCOPE_ACTIVITY_READ,
        Scope("https://www.googleapis.com/auth/fitness.sleep.read"),
        Scope("https://www.googleapis.com/auth/fitness.heart_rate.read")
    )

    private val gso: GoogleSignInOptions = GoogleSignInOptions
        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestServerAuthCode(serverId)
        .requestEmail()
        .requestScopes(scopesArr[0], *scopesArr.drop(1).toTypedArray())
        .build()

    fun revokeAccess() {
        weakActivity.get()?.let {
            GoogleSignIn.getClient(it, gso).revokeAccess()
            // Cleared as soon as the revoke call is started, not when it completes, so isLoggedIn
            // turns false at once.
            account = null
        }
    }

    fun logIn(
        activityResultLauncher: ActivityResultLauncherWrapper,
        scopesPermissionListener: ScopesPermissionListener,
    ) {
        val act = weakActivity.get()
        if (act != null) {
            // When Play services are unavailable nothing is launched and the listener is never
            // called.
            if (isGooglePlayServicesAvailable()) {
                val intent = GoogleSignIn.getClient(act, gso).signInIntent
                activityResultLauncher.launchIntentForResult(
                    act,
                    intent,
                    GOOGLE_LOGIN_REQUEST_KEY,
                    object : ActivityResultLauncherWrapper.OnActivityResultListener {
                        override fun onActivityResultFromLauncher(
                            requestCode: Int,
                            resultCode: Int,
                            data: Intent?
                        ) {
                            // The result code is not checked here; success or failure is read from
                            // the task built from the intent data.
                            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                            handleSignInResult(task, scopesPermissionListener)
                        }
                    })
            }
        }
    }

    fun setGoogleAccount() {
        weakActivity.get()?.let {
            account = GoogleSignIn.getLastSignedInAccount(it)
        }
    }

    val isLoggedIn: Boolean
        get() = account != null

    private fun isGooglePlayServicesAvailable(): Boolean {
        val activity = weakActivity.get()
        var status = false
        try {
            if (activity != null) {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                // True only for SUCCESS; if the version lookup below throws NameNotFoundException,
                // status keeps the value already set.
                status = googleApiAvailability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
                DebugLogger.logDebug("Google play services version: " + activity.packageManager
                    .getPackageInfo("com.google.android.gms", 0).versionName + " status success: " + status)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return status
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, scopesPermissionListener: ScopesPermissionListener) {
        // If the activity is gone when the result arrives, the listener is not notified.
        if (weakActivity.get() != null) {
            try {
                // Throws ApiException on a failed sign-in, in which case account keeps its
                // previous value.
                account = completedTask.getResult(ApiException::class.java)
                DebugLogger.logDebug("yes: " + account?.serverAuthCode)
                if (areAllScopesPermissionGranted()) {
                    scopesPermissionListener.allPermissionsGranted(account?.serverAuthCode)
                } else {
                    scopesPermissionListener.authorisationFailed()
                }
            } catch (e: ApiException) {
                scopesPermissionListener.authorisationFailed()
            }
        }
    }

    private fun areAllScopesPermissionGranted(): Boolean {
        var authOk = false
        // Whenever an account exists, hasPermissions below decides the result; with no account it
        // stays false.
        if (scopesArr.isNotEmpty() && account != null) {
            authOk = true
        }
        if (account != null) {
            authOk = GoogleSignIn.hasPermissions(
                account!!,
                *scopesArr
            )
        }
        DebugLogger.logDebug("areAllScopesPermissionGranted: $authOk")
        return authOk
    }

    /**
     * Callback for logIn: one of its methods is called per completed sign-in while the activity
     * still exists.
     */
    interface ScopesPermissionListener {
        fun authorisationFailed()
        fun allPermissionsGranted(serverAuthCode: String?)
    }
}
