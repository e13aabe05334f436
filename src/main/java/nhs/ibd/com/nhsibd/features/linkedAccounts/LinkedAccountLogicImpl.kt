/*
 * Drives the linked-accounts screen for three health sources: a Google Fit or Health Connect link,
 * Fitbit and Oura. Each source follows the same cycle. A card-refresh method reads boolean flags
 * from preferences and tells the view to show a connect or revoke card. A login method obtains a
 * credential and posts it through GoogleFitDataRepository, and the success callback sets the flags
 * and re-runs the card refresh. Logout either opens RevokeAccessDialogActivity or, when passed
 * "logout", asks the repository to revoke and clears the flags. Login state is spread over keys
 * written through both the injected SharedPreferences and the Utils helpers, and Health Connect
 * also pushes recent health data to the backend from coroutines.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager
import nhs.ibd.com.nhsibd.features.google_fit.HealthDataManager
import nhs.ibd.com.nhsibd.features.google_fit.data.FitbitCallback
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitCallback
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository
import nhs.ibd.com.nhsibd.features.google_fit.data.HealthConnectCallback
import nhs.ibd.com.nhsibd.features.google_fit.data.OuraCallback
import nhs.ibd.com.nhsibd.features.stats.di.RevokeAccessInterface
import nhs.ibd.com.nhsibd.features.stats.ui.RevokeAccessDialogActivity
import nhs.ibd.com.nhsibd.features.utils.getFitbitClientId
import nhs.ibd.com.nhsibd.features.utils.getFitbitRedirectUrl
import nhs.ibd.com.nhsibd.features.utils.getOuraClientId
import nhs.ibd.com.nhsibd.features.utils.getOuraRedirectUrl
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper

/**
 * Presenter behind LinkedAccountView; apart from the three cached flags below, all login state it
 * reads and writes lives in preferences and the profile store rather than in this object.
 */
class LinkedAccountLogicImpl(
    private val ctx: Context,
    private val view: LinkedAccountView,
    private val infoModelFactory: InfoModelFactory,
    private val healthDataManager: HealthDataManager,
    private val activityResultLauncher: ActivityResultLauncherWrapper,
    private val googleFitDataRepository: GoogleFitDataRepository,
    private val profileStorage: ProfileRepository,
    private val sharedPreferences: SharedPreferences
) : LinkedAccountLogic, RevokeAccessInterface {

    /**
     * Cached copies of the Utils-backed connected flags; each is written only at the start of the
     * matching set...AccountCards call and is not read anywhere else in this class.
     */
    var isConnectedFitbit: Boolean = false
    var isConnectedGooglefit: Boolean = false
    var isConnectedOura: Boolean = false

    /**
     * Passes the LINKED_ACCOUNT info model straight to the view; no flags are read or changed.
     */
    override fun provideInfoModel() {
        view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.LINKED_ACCOUNT))
    }

    /**
     * Shows the revoke card when either the injected is_google_fit_logged_in flag or the Utils
     * is_googlefit_connected flag is true, so clearing only one of them leaves the account shown
     * as linked. The connected branch also re-marks the wearable as connected each time it runs.
     */
    override fun setGoogleFitAccountCards() {
        isConnectedGooglefit = Utils.getBooleanSharedPreferences(ctx, "is_googlefit_connected")
        if (sharedPreferences.getBoolean("is_google_fit_logged_in", false) || isConnectedGooglefit) {
            updateWearableConnect()
            view.setGoogleFitRevokeAuthorizationCard()
        } else {
            view.setGoogleFitConnectCard()
        }
    }

    /**
     * Starts the health service permission flow; the result arrives in the listener, which picks
     * the backend path by whether a server auth code came back.
     */
    override fun googleFitLogin() {
        Log.d("LinkedAccount", "googleFitLogin() called")
        healthDataManager.connect(activityResultLauncher, object : GoogleFitManager.ScopesPermissionListener {
            override fun allPermissionsGranted(serverAuthCode: String?) {
                Log.d("LinkedAccount", "allPermissionsGranted callback - serverAuthCode present: ${serverAuthCode != null}")
                Log.d("LinkedAccount", "Health service: ${healthDataManager.getServiceName()}")
                
                // A non-null auth code must be exchanged with the backend before any flag is set;
                // a null code means no token post at all, and the connection is recorded locally
                // instead.
                if (serverAuthCode != null) {
                    // Google Fit path
                    saveGoogleFitAccessToken(serverAuthCode)
                } else {
                    // Health Connect path
                    Log.d("LinkedAccount", "Health Connect connected (no auth code needed)")
                    connectHealthConnect()
                }
            }

            // Only logged; flags and cards are left as they were, so the connect card stays
            // visible.
            override fun authorisationFailed() {
                Log.e("LinkedAccount", "Health service authorisation FAILED")
            }
        })
    }

    /**
     * The value "logout" performs the revoke directly after blanking the stored "type" preference;
     * any other value opens RevokeAccessDialogActivity tagged googleFit instead.
     */
    override fun googleFitLogout(type: String) {
        if (type == "logout") {
            Utils.putStringSharedPreferences(ctx, "type", "")
            
            // Use the revoke method that matches the SDK level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Health Connect
                revokeHealthConnect()
            } else {
                // Google Fit
                healthDataManager.googleFitManager.revokeAccess()
                // Below API 33 the local Google Fit client is revoked first, then the server
                // revoke clears the flags only if the repository reports success; on error a toast
                // is shown and every flag stays set, so the card remains on revoke.
                revokeAccess()
            }
        } else {
            ctx.startActivity(Intent(ctx, RevokeAccessDialogActivity::class.java).putExtra("type", "googleFit"))
        }
    }

    /**
     * Posts the server auth code; on success it sets the logged-in and card-closed flags in the
     * injected preferences plus the connected and logged-in flags through Utils, then refreshes
     * the cards, which now take the revoke branch.
     */
    fun saveGoogleFitAccessToken(accessToken: String) {
        googleFitDataRepository.postGoogleFitToken(accessToken, object : GoogleFitCallback {
            override fun onSuccess() {
                sharedPreferences.edit().putBoolean("is_google_fit_logged_in", true).apply()
                sharedPreferences.edit().putBoolean("is_google_fit_card_closed", true).apply()
                Utils.putBooleanSharedPreferences(ctx, "is_googlefit_connected", true)
                Utils.putBooleanSharedPreferences(ctx, "is_google_fit_logged_in", true)
                // setGoogleFitAccountCards also sees the flags just set and calls
                // updateWearableConnect again, so the wearable flag and profile are written twice
                // on this path.
                updateWearableConnect()
                setGoogleFitAccountCards()
            }

            override fun onError() {
                Toast.makeText(ctx, "Could not connect Google Fit. Please try again.", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Server-side revoke for the pre-API-33 Google Fit path. Success clears all five flags,
     * including is_wearable_connected, before the refresh, so the refresh falls through to the
     * connect card.
     */
    private fun revokeAccess() {
        googleFitDataRepository.revokeGoogleFitAccess(object : GoogleFitCallback {
            override fun onSuccess() {
                sharedPreferences.edit().putBoolean("is_google_fit_logged_in", false).apply()
                sharedPreferences.edit().putBoolean("is_google_fit_card_closed", false).apply()
                Utils.putBooleanSharedPreferences(ctx, "is_googlefit_connected", false)
                Utils.putBooleanSharedPreferences(ctx, "is_google_fit_logged_in", false)
                Utils.putBooleanSharedPreferences(ctx, "is_wearable_connected", false)
                setGoogleFitAccountCards()
            }

            override fun onError() {
                Toast.makeText(ctx, "Could not revoke Google Fit access. Please try again.", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * A stored fitbit_code takes priority over the flags: it is exchanged first, and the cards are
     * drawn only when that call returns. Example: code "abc" stored → saveFitbitAccessToken("abc")
     * → on success the code is blanked and this method runs again, now finding an empty code and
     * is_fitbit_logged_in true, so the revoke card shows.
     */
    override fun setFitbitAccountCards() {
        val fitbitCode = Utils.getStringSharedPreferences(ctx, "fitbit_code")
        isConnectedFitbit = Utils.getBooleanSharedPreferences(ctx, "is_fitbit_connected")

        when {
            fitbitCode!!.length > 0 -> saveFitbitAccessToken(fitbitCode)
            sharedPreferences.getBoolean("is_fitbit_logged_in", false) || isConnectedFitbit -> {
                updateWearableConnect()
                view.setFitbitRevokeAuthorizationCard()
            }
            else -> view.setFitbitConnectCard()
        }
    }

    /**
     * With no stored code, builds the authorize URL by concatenating the base URL, response type,
     * client id, redirect URL and scope, in that order, and opens it in a browser tab; with a
     * stored code it skips the browser and exchanges that code directly.
     */
    override fun fitbitLogin() {
        val fitbitCode = Utils.getStringSharedPreferences(ctx, "fitbit_code")
        // A null code fails this equality test and reaches the else branch, where ?.let makes it a
        // no-op.
        if (fitbitCode == "") {
            var authUrl = Constants.FITBIT_URL + Constants.FITBIT_RESPONSE_TYPE +
                    getFitbitClientId() +
                    getFitbitRedirectUrl()
            authUrl = "$authUrl${Constants.FITBIT_SCOPE}"
            Log.e("fitbit_authUrl", authUrl)

            val uri = Uri.parse(authUrl)
            openURL(ctx, uri)
        } else {
            fitbitCode?.let {
                saveFitbitAccessToken(it)
            }
        }
    }

    /**
     * Same split as googleFitLogout: "logout" blanks the stored type and revokes, and any other
     * value opens RevokeAccessDialogActivity tagged fitbit.
     */
    override fun fitbitLogout(type: String) {
        if (type == "logout") {
            Utils.putStringSharedPreferences(ctx, "type", "")
            revokeAccessFitbit()
        } else {
            ctx.startActivity(Intent(ctx, RevokeAccessDialogActivity::class.java).putExtra("type", "fitbit"))
        }
    }

    /** Open URL in a Custom Tab (falls back to a plain VIEW intent if no browser resolves) */
    private fun openURL(mContext: Context, uri: Uri) {
        // Builds a Custom Tab with the page title shown. To choose which app hosts it, the method
        // probes for browsable activities that handle an http VIEW intent and pins the tab to the
        // first one found.
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        val action = "android.intent.action.VIEW"
        val httpIntent = Intent().setAction(action)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setType("text/plain")
            .setData(Uri.fromParts("http", "", null))
        // On API 23 and up, MATCH_ALL is tried when the default-only query is empty, so an
        // installed browser that only the wider query returns can still host the tab; below 23
        // only the default-only query runs.
        var resolveInfoList: List<ResolveInfo?>
        if (Build.VERSION.SDK_INT >= 23) {
            resolveInfoList = mContext.packageManager.queryIntentActivities(httpIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfoList.isEmpty()) {
                resolveInfoList = mContext.packageManager.queryIntentActivities(httpIntent, PackageManager.MATCH_ALL)
            }
        } else {
            resolveInfoList = mContext.packageManager.queryIntentActivities(httpIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        // When nothing matches, the Custom Tab is skipped and a plain VIEW intent for the URI is
        // started, leaving the choice of handler to the system.
        if (!resolveInfoList.isEmpty()) {
            customTabsIntent.intent.setPackage(resolveInfoList[0]!!.activityInfo.packageName)
            customTabsIntent.launchUrl(mContext, uri)
        } else {
            val intent = Intent(action, uri)
            mContext.startActivity(intent)
        }
    }

    /**
     * Exchanges a Fitbit code with the backend. Success sets the logged-in and card-closed flags,
     * blanks the stored code and refreshes the cards; an error goes through onErrorHandleFitbit.
     */
    private fun saveFitbitAccessToken(accessToken: String) {
        googleFitDataRepository.postFitbitToken(accessToken, object : FitbitCallback {
            override fun onSuccess() {
                sharedPreferences.edit().putBoolean("is_fitbit_logged_in", true).apply()
                sharedPreferences.edit().putBoolean("is_fitbit_card_closed", true).apply()
                // Blanking the code before the refresh matters: setFitbitAccountCards posts any
                // non-empty code, so leaving it set would loop straight back into this exchange.
                Utils.putStringSharedPreferences(ctx, "fitbit_code", "")
                setFitbitAccountCards()
            }

            override fun onError() {
                onErrorHandleFitbit()
            }
        })
    }

    /**
     * Resets the Fitbit login flags and the pending code after a failed exchange. The check below
     * reads the flag just written false, because apply updates the in-memory values at once, so
     * the connect card is the one shown; is_fitbit_connected is not touched here.
     */
    fun onErrorHandleFitbit() {
        sharedPreferences.edit().putBoolean("is_fitbit_logged_in", false).apply()
        sharedPreferences.edit().putBoolean("is_fitbit_card_closed", false).apply()
        Utils.putStringSharedPreferences(ctx, "fitbit_code", "")
        if (sharedPreferences.getBoolean("is_fitbit_logged_in", false)) {
            view.setFitbitRevokeAuthorizationCard()
        } else {
            view.setFitbitConnectCard()
        }
    }

    /**
     * Server-side Fitbit revoke; on error only a toast is shown and the flags keep their values,
     * so the card stays on revoke.
     */
    private fun revokeAccessFitbit() {
        googleFitDataRepository.revokeFitbitAccess(object : FitbitCallback {
            override fun onSuccess() {
                // Both the injected "is_fitbit_logged_in" and the Utils-backed "is_fitbit_connected"
                // flags are cleared before the card refresh re-reads them.
                sharedPreferences.edit().putBoolean("is_fitbit_logged_in", false).apply()
                Utils.putBooleanSharedPreferences(ctx, "is_fitbit_connected", false)
                setFitbitAccountCards()
            }

            override fun onError() {
                Toast.makeText(ctx, "Could not revoke Fitbit access. Please try again.", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Mirrors setFitbitAccountCards with the oura_code, is_oura_logged_in and is_oura_connected
     * keys: a pending code is exchanged first, and otherwise either flag selects the revoke card.
     */
    override fun setOuraAccountCards() {
        isConnectedOura = Utils.getBooleanSharedPreferences(ctx, "is_oura_connected")
        val ourCode = Utils.getStringSharedPreferences(ctx, "oura_code")
        when {
            ourCode!!.length > 0 -> saveOuraAccessToken(ourCode)
            sharedPreferences.getBoolean("is_oura_logged_in", false) || isConnectedOura -> {
                updateWearableConnect()
                view.setOuraRevokeAuthorizationCard()
            }
            else -> view.setOuraConnectCard()
        }
    }

    /**
     * The Oura authorize URL is built as base URL, client id and redirect URL, with the response
     * type appended last; unlike Fitbit, no scope constant is added here.
     */
    override fun ouraLogin() {
        val ourCode = Utils.getStringSharedPreferences(ctx, "oura_code")
        // A null stored code fails this test and reaches the else branch, where ?.let skips it.
        if (ourCode == "") {
            var authUrl = Constants.OURA_URL +
                    getOuraClientId() +
                    getOuraRedirectUrl()
            authUrl = "$authUrl${Constants.OURA_RESPONSE_TYPE}"
            Log.e("oura_authUrl", authUrl)
            val uri = Uri.parse(authUrl)
            openOuraURL(ctx, uri)
        } else {
            ourCode?.let { saveOuraAccessToken(it) }
        }
    }

    /**
     * The value "logout" revokes directly after blanking the stored type; any other value opens
     * RevokeAccessDialogActivity tagged oura.
     */
    override fun ouraLogout(type: String) {
        if (type == "logout") {
            Utils.putStringSharedPreferences(ctx, "type", "")
            revokeAccessOura()
        } else {
            ctx.startActivity(Intent(ctx, RevokeAccessDialogActivity::class.java).putExtra("type", "oura"))
        }
    }

    /** Open URL in a Custom Tab (falls back to a plain VIEW intent if no browser resolves) */
    private fun openOuraURL(mContext: Context, uri: Uri) {
        // Same browser probing as openURL: pin the Custom Tab to the first browsable http handler,
        // retry with MATCH_ALL on API 23 and up when the default-only query is empty, and
        // otherwise fall back to a plain VIEW intent.
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        val action = "android.intent.action.VIEW"
        val httpIntent = Intent().setAction(action)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setType("text/plain")
            .setData(Uri.fromParts("http", "", null))
        var resolveInfoList: List<ResolveInfo?>
        if (Build.VERSION.SDK_INT >= 23) {
            resolveInfoList = mContext.packageManager.queryIntentActivities(httpIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfoList.isEmpty()) {
                resolveInfoList = mContext.packageManager.queryIntentActivities(httpIntent, PackageManager.MATCH_ALL)
            }
        } else {
            resolveInfoList = mContext.packageManager.queryIntentActivities(httpIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        if (!resolveInfoList.isEmpty()) {
            customTabsIntent.intent.setPackage(resolveInfoList[0]!!.activityInfo.packageName)
            customTabsIntent.launchUrl(mContext, uri)
        } else {
            val intent = Intent(action, uri)
            mContext.startActivity(intent)
        }
    }

    /**
     * Same flow as saveFitbitAccessToken with the Oura keys; the code is blanked before the
     * refresh so a non-empty oura_code is not posted a second time.
     */
    private fun saveOuraAccessToken(accessToken: String) {
        googleFitDataRepository.postOuraToken(accessToken, object : OuraCallback {
            override fun onSuccess() {
                sharedPreferences.edit().putBoolean("is_oura_logged_in", true).apply()
                sharedPreferences.edit().putBoolean("is_oura_card_closed", true).apply()
                Utils.putStringSharedPreferences(ctx, "oura_code", "")
                setOuraAccountCards()
            }

            override fun onError() {
                onErrorHandleOura()
            }
        })
    }

    /**
     * Clears the Oura flags and the pending code; as with Fitbit, the check reads the flag just
     * written false, so the connect card shows, and is_oura_connected is left as it was.
     */
    fun onErrorHandleOura() {
        sharedPreferences.edit().putBoolean("is_oura_logged_in", false).apply()
        sharedPreferences.edit().putBoolean("is_oura_card_closed", false).apply()
        Utils.putStringSharedPreferences(ctx, "oura_code", "")
        if (sharedPreferences.getBoolean("is_oura_logged_in", false)) {
            view.setOuraRevokeAuthorizationCard()
        } else {
            view.setOuraConnectCard()
        }
    }

    /**
     * Server-side Oura revoke; an error only shows a toast and leaves the flags alone, so the card
     * stays on revoke.
     */
    private fun revokeAccessOura() {
        googleFitDataRepository.revokeOuraAccess(object : OuraCallback {
            override fun onSuccess() {
                // Both the injected "is_oura_logged_in" and the Utils-backed "is_oura_connected"
                // flags are cleared before the card refresh re-reads them.
                sharedPreferences.edit().putBoolean("is_oura_logged_in", false).apply()
                Utils.putBooleanSharedPreferences(ctx, "is_oura_connected", false)
                setOuraAccountCards()
            }

            override fun onError() {
                Toast.makeText(ctx, "Could not revoke Oura access. Please try again.", Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun revokeAccessCallback(type: String) {
    }

    /**
     * Sets the shared is_wearable_connected flag and marks the stored profile through
     * setIsHealthConnect. It runs for every source whose card refresh takes the connected branch,
     * not just Health Connect, and the profile is saved from inside the getProfile callback.
     */
    private fun updateWearableConnect() {
        Utils.putBooleanSharedPreferences(ctx, "is_wearable_connected", true)
        profileStorage.getProfile { profile ->
            profile.setIsHealthConnect(true)
            profileStorage.saveProfile(profile)
        }
    }
    
    /**
     * Runs when the permission flow returned no auth code. If the Health Connect manager exists
     * and reports itself available, the same four login flags as the Google Fit path are set
     * without any backend call, the revoke card is shown directly, and a 7-day sync starts. A null
     * manager counts as unavailable.
     */
    private fun connectHealthConnect() {
        Log.d("LinkedAccount", "connectHealthConnect() called")
        val healthConnectManager = healthDataManager.healthConnectManager
        
        if (healthConnectManager?.isAvailable() == true) {
            Log.d("LinkedAccount", "Health Connect is available, proceeding with connection")
            
            // Save connection status immediately (don't wait for server sync)
            Log.d("LinkedAccount", "Marking Health Connect as connected locally")
            Utils.putBooleanSharedPreferences(ctx, "is_googlefit_connected", true)
            Utils.putBooleanSharedPreferences(ctx, "is_google_fit_logged_in", true)
            sharedPreferences.edit().putBoolean("is_google_fit_logged_in", true).apply()
            sharedPreferences.edit().putBoolean("is_google_fit_card_closed", true).apply()
            updateWearableConnect()
            
            // Update UI to show connected state
            view.setGoogleFitRevokeAuthorizationCard()
            
            // Start initial data sync
            Log.d("LinkedAccount", "Starting initial data sync")
            syncHealthConnectData(7)  // Sync last 7 days
        } else {
            Log.e("LinkedAccount", "Health Connect is not available on this device!")
            // Show message to user that Health Connect is not installed
            Toast.makeText(
                ctx,
                "Health Connect is not installed. Please install it from Play Store.",
                Toast.LENGTH_LONG
            ).show()
            
            // Try to open Play Store
            try {
                // The install intent is started only from an Activity context; with any other
                // context, or with a null manager or intent, nothing opens after the toast.
                // Exceptions from starting it are logged and swallowed.
                val intent = healthConnectManager?.getHealthConnectIntent()
                if (intent != null && ctx is Activity) {
                    ctx.startActivity(intent)
                }
            } catch (e: Exception) {
                Log.e("LinkedAccount", "Failed to open Play Store", e)
            }
        }
    }
    
    /**
     * Sync Health Connect data to backend
     * @param days: Number of days to sync (default: 7 days)
     */
    fun syncHealthConnectData(days: Int = 7) {
        // The upload result never changes connection state: success and error are only logged, so
        // a failed upload leaves the user shown as connected. Example: days = 7 asks
        // collectRecentHealthDataForSync for the last seven days, and a null result means nothing
        // is posted.
        Log.d("LinkedAccount", "syncHealthConnectData() called - syncing last $days days")
        val healthConnectManager = healthDataManager.healthConnectManager
        
        if (healthConnectManager?.isAvailable() == true) {
            // Launched in a fresh scope on the main dispatcher; any exception thrown while
            // collecting or starting the post is caught below and logged only at debug level.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Collect health data for the specified number of recent days
                    val healthData = healthDataManager.collectRecentHealthDataForSync(days)
                    if (healthData != null) {
                        Log.d("LinkedAccount", "Health data collected, sending to backend...")
                        googleFitDataRepository.postHealthConnectData(healthData, object : HealthConnectCallback {
                            override fun onSuccess() {
                                Log.d("LinkedAccount", "✅ Health Connect data synced successfully to backend")
                            }

                            override fun onError() {
                                Log.d("LinkedAccount", "⏸️ Health data sync pending (backend endpoint /api/v2/health-data/sync not yet implemented)")
                                Log.d("LinkedAccount", "User is marked as connected and will auto-sync once backend is ready")
                            }
                        })
                    } else {
                        Log.w("LinkedAccount", "No health data to sync (probably using Google Fit)")
                    }
                } catch (e: Exception) {
                    Log.d("LinkedAccount", "Health data collection skipped: ${e.message}")
                }
            }
        } else {
            Log.w("LinkedAccount", "Health Connect not available - cannot sync data")
        }
    }
    
    /**
     * Sync only today's Health Connect data to backend
     */
    fun syncTodayHealthConnectData() {
        Log.d("LinkedAccount", "syncTodayHealthConnectData() called")
        val healthConnectManager = healthDataManager.healthConnectManager
        
        if (healthConnectManager?.isAvailable() == true) {
            // Same flow as syncHealthConnectData but limited to today through
            // collectTodayHealthDataForSync; results are only logged and never change any flag.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Collect health data for today only
                    val healthData = healthDataManager.collectTodayHealthDataForSync()
                    if (healthData != null) {
                        Log.d("LinkedAccount", "Today's health data collected, sending to backend...")
                        googleFitDataRepository.postHealthConnectData(healthData, object : HealthConnectCallback {
                            override fun onSuccess() {
                                Log.d("LinkedAccount", "✅ Today's Health Connect data synced successfully")
                            }

                            override fun onError() {
                                Log.d("LinkedAccount", "⏸️ Today's data sync pending (backend not ready)")
                            }
                        })
                    } else {
                        Log.w("LinkedAccount", "No health data to sync")
                    }
                } catch (e: Exception) {
                    Log.d("LinkedAccount", "Today's data collection skipped: ${e.message}")
                }
            }
        } else {
            Log.w("LinkedAccount", "Health Connect not available - cannot sync data")
        }
    }
    
    /**
     * Used on API 33 and up. It calls the same repository revoke as the Google Fit path, skips the
     * local client revoke, and clears all five local flags before refreshing whether the server
     * succeeds or fails, so the card always returns to connect.
     */
    private fun revokeHealthConnect() {
        Log.d("LinkedAccount", "revokeHealthConnect() called")
        
        googleFitDataRepository.revokeGoogleFitAccess(object : GoogleFitCallback {
            override fun onSuccess() {
                Log.d("LinkedAccount", "Health Connect revoked successfully")
                sharedPreferences.edit().putBoolean("is_google_fit_logged_in", false).apply()
                sharedPreferences.edit().putBoolean("is_google_fit_card_closed", false).apply()
                Utils.putBooleanSharedPreferences(ctx, "is_googlefit_connected", false)
                Utils.putBooleanSharedPreferences(ctx, "is_google_fit_logged_in", false)
                Utils.putBooleanSharedPreferences(ctx, "is_wearable_connected", false)
                setGoogleFitAccountCards()
            }

            override fun onError() {
                Log.e("LinkedAccount", "Failed to revoke Health Connect")
                // Continue with local cleanup even if server fails
                sharedPreferences.edit().putBoolean("is_google_fit_logged_in", false).apply()
                sharedPreferences.edit().putBoolean("is_google_fit_card_closed", false).apply()
                Utils.putBooleanSharedPreferences(ctx, "is_googlefit_connected", false)
                Utils.putBooleanSharedPreferences(ctx, "is_google_fit_logged_in", false)
                Utils.putBooleanSharedPreferences(ctx, "is_wearable_connected", false)
                setGoogleFitAccountCards()
            }
        })
    }
}
