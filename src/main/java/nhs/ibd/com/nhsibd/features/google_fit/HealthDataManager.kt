package nhs.ibd.com.nhsibd.features.google_fit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import java.time.Instant

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.HealthConnect.HealthConnectDataSync
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper

/**
 * Unified health data manager that automatically switches between
 * Google Fit (below Android 13) and Health Connect (Android 13+)
 */
class HealthDataManager @Inject constructor(
    private val context: Context,
    val googleFitManager: GoogleFitManager
) {
    
    /**
     * Built once on first access and null below API 33, so on older devices every Health Connect
     * call falls through to its fallback.
     */
    val healthConnectManager: HealthConnectManager? by lazy {
        if (isHealthConnectSupported()) {
            HealthConnectManager(context)
        } else {
            null
        }
    }
    
    /**
     * Checks if Health Connect is supported
     */
    private fun isHealthConnectSupported(): Boolean {
        // Health Connect is available on Android 13 (API 33) and above
        return Build.VERSION.SDK_INT >= 33 // Android 13
    }
    
    /**
     * Checks if health connectivity service is available
     */
    fun isAvailable(): Boolean {
        return if (isHealthConnectSupported()) {
            healthConnectManager?.isAvailable() ?: false
        } else {
            true // Google Fit is assumed to be available
        }
    }
    
    /**
     * Checks if app is connected to health platform
     */
    suspend fun isConnected(): Boolean {
        return if (!isHealthConnectSupported()) {
            // Use Google Fit
            googleFitManager.isLoggedIn
        } else {
            // Use Health Connect
            healthConnectManager?.hasAllPermissions() ?: false
        }
    }
    
    /**
     * Gets the health service name for UI display
     */
    fun getServiceName(): String {
        return if (isHealthConnectSupported()) {
            "Health Connect"
        } else {
            "Google Fit"
        }
    }
    
    /**
     * Initiates connection to health platform
     */
    fun connect(
        activityResultLauncher: ActivityResultLauncherWrapper,
        listener: GoogleFitManager.ScopesPermissionListener
    ) {
        android.util.Log.d("HealthDataManager", "connect() called - isHealthConnectSupported: ${isHealthConnectSupported()}")
        
        if (!isHealthConnectSupported()) {
            android.util.Log.d("HealthDataManager", "Using Google Fit (Android 13 and below)")
            // Use Google Fit below Android 13
            googleFitManager.logIn(activityResultLauncher, listener)
        } else {
            android.util.Log.d("HealthDataManager", "Using Health Connect (Android 13+)")
            // Use Health Connect for Android 13+
            healthConnectManager?.let { manager ->
                val activity = context as? Activity
                if (activity != null) {
                    manager.requestPermissions(
                        activity = activity,
                        onSuccess = { 
                            android.util.Log.d("HealthDataManager", "Health Connect permissions granted")
                            listener.allPermissionsGranted(null) 
                        },
                        onFailure = { 
                            android.util.Log.e("HealthDataManager", "Health Connect permissions denied")
                            listener.authorisationFailed() 
                        }
                    )
                } else {
                    android.util.Log.e("HealthDataManager", "Context is not an Activity!")
                    // Notifying the listener here keeps the caller from waiting on a callback that
                    // would never come.
                    listener.authorisationFailed()
                }
            }
        }
    }
    
    /**
     * Opens the Health Connect settings when Health Connect is supported
     */
    fun requestHealthConnectConnection(
        activity: Activity
    ) {
        // Below API 33 this call has no effect.
        if (isHealthConnectSupported()) {
            openHealthSettings(activity)
        }
    }
    
    /**
     * Gets today's steps
     */
    suspend fun getTodaySteps(): Long {
        return if (isHealthConnectSupported()) {
            // Zero is also returned on Google Fit, so callers cannot tell no steps from no data
            // source.
            healthConnectManager?.getTodaySteps() ?: 0
        } else {
            0L
        }
    }
    
    /**
     * Gets steps for a date range
     */
    suspend fun getStepsForRange(startMillis: Long, endMillis: Long): Long {
        return if (isHealthConnectSupported()) {
            // Epoch millis become Instants, so 1500 maps to 1.5 seconds after the epoch.
            val start = Instant.ofEpochMilli(startMillis)
            val end = Instant.ofEpochMilli(endMillis)
            healthConnectManager?.getStepsForRange(start, end) ?: 0
        } else {
            0L
        }
    }
    
    /**
     * Disconnects from health platform
     */
    fun disconnect() {
        // On Health Connect this does nothing, so granted permissions stay in place until the user
        // revokes them in settings.
        if (!isHealthConnectSupported()) {
            // Revoke Google Fit access
            try {
                googleFitManager.revokeAccess()
            } catch (e: Exception) {
                // Exceptions are swallowed so that disconnect never throws.
                e.printStackTrace()
            }
        }
    }
    
    /**
     * Opens the appropriate health settings
     */
    fun openHealthSettings(activity: Activity) {
        if (isHealthConnectSupported()) {
            val settingsIntent = healthConnectManager?.getHealthConnectSettingsIntent()
            // A null intent means nothing is opened and no error is reported.
            if (settingsIntent != null) {
                try {
                    // If no activity handles the Health Connect intent, the app's details screen
                    // is opened instead.
                    activity.startActivity(settingsIntent)
                } catch (e: Exception) {
                    // Fallback to app settings
                    openAppSettings(activity)
                }
            }
        } else {
            // Try to open the Google Fit app
            try {
                // Returns null when the package is not installed or has no launcher activity.
                val intent = activity.packageManager.getLaunchIntentForPackage("com.google.android.apps.fitness")
                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    // Google Fit not installed, open Play Store
                    val playIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=com.google.android.apps.fitness")
                    }
                    // Needs a store app for the market scheme; if none exists, the exception is
                    // caught below.
                    activity.startActivity(playIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    private fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        // Not wrapped in a try, so a failure here propagates to the caller of openHealthSettings.
        activity.startActivity(intent)
    }
    
    /**
     * Collects comprehensive health data for backend sync
     */
    suspend fun collectHealthDataForSync(
        startTime: Instant,
        endTime: Instant
    ): HealthConnectDataSync? {
        // Google Fit users get null
        return if (isHealthConnectSupported()) {
            // Null means there is nothing to sync: Google Fit, or a null result from the manager.
            healthConnectManager?.collectHealthData(startTime, endTime)
        } else {
            null
        }
    }
    
    /**
     * Collects today's health data
     */
    suspend fun collectTodayHealthDataForSync(): HealthConnectDataSync? {
        return if (isHealthConnectSupported()) {
            healthConnectManager?.collectTodayHealthData()
        } else {
            null
        }
    }
    
    /**
     * Collects recent health data for specified days
     */
    suspend fun collectRecentHealthDataForSync(days: Int = 7): HealthConnectDataSync? {
        return if (isHealthConnectSupported()) {
            // Defaults to a 7-day window when no count is given.
            healthConnectManager?.collectRecentHealthData(days)
        } else {
            null
        }
    }
}
