/*
 * Shows a bottom sheet that plays an intro video and lets the user join an AI waitlist by
 * resending their profile with the waitlist flag set to 1. The host passes the profile and an
 * optional callback through the two setters; onViewCreated then loads the video and sets the
 * button from a stored SharedPreferences flag or the profile. A tap builds a RegisterPost from the
 * profile and sends it through a Retrofit service built on the spot. Success stores the flag,
 * shows the joined state, calls the callback and dismisses a second later; failure restores the
 * button; pausing and view teardown stop the video and drop the pending request.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.GsonBuilder
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.EmbeddedVideoView
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.BaseBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.HttpException
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dialog that introduces Danu and allows the user to join the AI waitlist
 */
class DanuIntroductionDialog : BaseBottomSheetDialogFragment() {
    
    /**
     * Assigned in onViewCreated; every later use goes through a safe call, so calls made before
     * then do nothing.
     */
    private var videoPlayer: EmbeddedVideoView? = null
    /**
     * Holds the host's own object, which onSuccess changes in place, so the host sees the new
     * aiWaitlist value without reloading.
     */
    private var userProfile: Profile? = null
    /**
     * Invoked once on success, before the delayed dismiss.
     */
    private var onWaitlistJoined: (() -> Unit)? = null
    /**
     * Set in onSubscribe and disposed in onDestroyView so a late response cannot reach views that
     * are gone.
     */
    private var apiDisposable: Disposable? = null
    private var getStartedButton: CustomImagedButton? = null
    /**
     * True from the start of joinWaitlist until onSuccess or onError; the click handler ignores
     * taps while it is set.
     */
    private var isJoiningWaitlist = false

    /**
     * Call before the view is created, because updateButtonState reads the profile only once, in
     * onViewCreated.
     */
    fun setUserProfile(profile: Profile) {
        this.userProfile = profile
    }

    fun setOnWaitlistJoinedListener(listener: () -> Unit) {
        this.onWaitlistJoined = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.danu_introduction_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set up close button
        val closeButton = view.findViewById<ImageView>(R.id.close_button)
        
        // Set up get started button
        getStartedButton = view.findViewById(R.id.get_started_button)
        
        // Set up video player
        videoPlayer = view.findViewById(R.id.danu_video_player)
        videoPlayer?.setAutoShowControls(false)
        videoPlayer?.prepareVideo(nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL + "/ai.mp4", 0, true)
        
        // Update button state based on waitlist status
        updateButtonState()
        
        // Close button click
        closeButton.setOnClickListener {
            // pauseVideo can throw IllegalStateException; catching it here lets dismiss still run.
            try {
                videoPlayer?.pauseVideo()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "Error pausing video on close", e)
            }
            dismiss()
        }
        
        // Get started button click - join waitlist
        getStartedButton?.setOnClickListener {
            // Prevent multiple clicks
            if (isJoiningWaitlist) {
                return@setOnClickListener
            }
            
            // Check if already joined
            if (userProfile?.aiWaitlist == 1) {
                // Already joined, do nothing
                return@setOnClickListener
            }
            
            // Reached only when no request is in flight and the profile flag is not 1; if only the
            // stored flag is set, updateButtonState has already disabled the button, so no tap
            // arrives.
            joinWaitlist()
        }
    }
    
    /**
     * Counts as joined if either the stored boolean or the profile's aiWaitlist equals 1, so a
     * null profile with the stored flag true still shows the joined state. Uses requireContext, so
     * it must run while the fragment is attached.
     */
    private fun updateButtonState() {
        val context = requireContext()
        // Check both profile data and SharedPreferences for waitlist status
        val hasJoinedWaitlist = Utils.getBooleanSharedPreferences(context, "danu_ai_waitlist_joined") || 
                userProfile?.aiWaitlist == 1
        
        Log.d(TAG, "updateButtonState: hasJoinedWaitlist=$hasJoinedWaitlist, profile ai_waitlist=${userProfile?.aiWaitlist}")
        
        if (hasJoinedWaitlist) {
            // Already joined waitlist
            getStartedButton?.text = getString(R.string.danu_popup_cta_added)
            getStartedButton?.setRightDrawableRes(R.drawable.ic_ahs_tick)
            getStartedButton?.isEnabled = false
            getStartedButton?.alpha = 0.6f
            Log.d(TAG, "Button set to 'Added!' state")
        } else {
            // Not joined yet
            getStartedButton?.text = getString(R.string.danu_popup_cta)
            getStartedButton?.setRightDrawableRes(null)
            getStartedButton?.isEnabled = true
            getStartedButton?.alpha = 1.0f
            Log.d(TAG, "Button set to 'Join Waitlist' state")
        }
    }
    
    private fun joinWaitlist() {
        // With no profile there is nothing to copy into the request, so the user gets an info
        // message and the button stays as it was.
        if (userProfile == null) {
            MessagesDisplayer.displayInfo(requireContext(), getString(R.string.danu_error_profile_unavailable))
            return
        }

        // Disable button and update text to show loading
        isJoiningWaitlist = true
        getStartedButton?.isEnabled = false
        getStartedButton?.text = getString(R.string.danu_popup_cta_joining)

        // Build RegisterPost object from existing profile data
        val registerPost = RegisterPost().apply {
            // Each field is copied only when non-null, so RegisterPost keeps its own default
            // otherwise; phone number and date of birth are also skipped when empty.
            userProfile?.firstName?.let { firstname = it }
            userProfile?.lastName?.let { lastname = it }
            userProfile?.email?.let { email = it }
            userProfile?.hospitalId?.let { hospitalId = it }
            userProfile?.hospitalNumberLastFourDigits?.let { hospitalNumberLastFourDigits = it }
            userProfile?.telephoneNumber?.let { if (it.isNotEmpty()) telephoneNumber = it }
            userProfile?.date_of_birth?.let { if (it.isNotEmpty()) dateOfBirth = it }
            userProfile?.gender_id?.let { gender = it }
            userProfile?.height?.let { height = it }
            userProfile?.weight?.let { weight = it }
            userProfile?.ageOfOnset?.let { ageOfOnset = it }
            userProfile?.nhsNumber?.let { nhsNumber = it }
            userProfile?.language?.let { language = it }
            userProfile?.country?.let { country = it }
            
            // Set measurement system IDs from profile or defaults
            heightid = userProfile?.height_measure_system_id ?: 1
            // Like heightid, this falls back to 1 when the profile has no measure system id.
            weightid = userProfile?.weight_measure_system_id ?: 1
            
            // Set AI waitlist flag to 1 to join the waitlist
            aiWaitlist = 1
        }
        
        // Debug: Log what we're sending
        Log.d(TAG, "Sending profile update with:")
        Log.d(TAG, "  firstname: ${registerPost.firstname}")
        Log.d(TAG, "  lastname: ${registerPost.lastname}")
        Log.d(TAG, "  email: ${registerPost.email}")
        Log.d(TAG, "  ai_waitlist: ${registerPost.aiWaitlist}")

        // A new Retrofit service is built on every join attempt.
        val apiService = getApiService()
        // Network work runs on the io scheduler and results come back on the main thread, because
        // the callbacks below change views.
        apiService.updateProfile(registerPost)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<RegisterResponseData> {
                override fun onSubscribe(d: Disposable) {
                    Log.d(TAG, "Updating profile with ai_waitlist = 1")
                    // Kept so onDestroyView can cancel the request.
                    this@DanuIntroductionDialog.apiDisposable = d
                }

                override fun onSuccess(t: RegisterResponseData) {
                    // The check below returns early when the fragment is detached, which leaves
                    // both isJoiningWaitlist and the stored flag unchanged.
                    Log.d(TAG, "Successfully joined waitlist")
                    
                    // Guard against fragment not being attached
                    if (!isAdded || context == null) {
                        Log.w(TAG, "Fragment not attached, cannot update UI")
                        return
                    }
                    
                    isJoiningWaitlist = false
                    
                    // Update local profile data
                    var ai_waitlist_int: Int? = null
                    var profileUpdated = false

                    // Copies the server's aiWaitlist into the local profile, using 1 when it is
                    // null; a returned 0 is stored as 0. profileUpdated becomes true only if both
                    // the response data and the local profile exist.
                    t.getData()?.let { profile ->
                        ai_waitlist_int = profile.aiWaitlist
                        Log.d(TAG, "API response ai_waitlist value: $ai_waitlist_int")
                        userProfile?.let {
                            it.aiWaitlist = ai_waitlist_int ?: 1
                            profileUpdated = true
                        }
                    }

                    // Covers a response with no data and a null local profile alike; in the second
                    // case the safe call does nothing.
                    if (!profileUpdated) {
                        Log.w(TAG, "No profile data in API response, setting ai_waitlist=1 locally")
                        userProfile?.aiWaitlist = 1
                    }
                    
                    // ALWAYS persist to SharedPreferences
                    val context = requireContext()
                    // updateButtonState checks this boolean the next time the dialog opens, so the
                    // joined state shows even if the host's profile is stale.
                    Utils.putBooleanSharedPreferences(context, "danu_ai_waitlist_joined", true)
                    Log.d(TAG, "Saved ai_waitlist status to SharedPreferences")
                    
                    // Sets the same look as the joined branch of updateButtonState; any exception
                    // here is only logged.
                    try {
                        // Update button to "Added!" state immediately
                        getStartedButton?.text = getString(R.string.danu_popup_cta_added)
                        getStartedButton?.setRightDrawableRes(R.drawable.ic_ahs_tick)
                        getStartedButton?.isEnabled = false
                        getStartedButton?.alpha = 0.6f
                        
                        // Notify listener
                        onWaitlistJoined?.invoke()
                        
                        // Close dialog after 1 second to show success state
                        view?.postDelayed({
                            // The user may close the dialog during the 1000 ms delay, so
                            // attachment is checked again; if view was already null, nothing is
                            // posted and no auto-dismiss happens.
                            if (isAdded) {
                                try {
                                    videoPlayer?.pauseVideo()
                                } catch (e: IllegalStateException) {
                                    Log.e(TAG, "Error pausing video before dismiss", e)
                                }
                                dismiss()
                            }
                        }, 1000) // 1 second to show "Added!" state
                    } catch (e: Exception) {
                        Log.e(TAG, "Error updating UI after success", e)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, "Error joining waitlist", e)
                    
                    // Try to get error response body for debugging
                    if (e is HttpException) {
                        try {
                            // The error body is read only for logging; a failure to read it is
                            // caught so the button reset below still runs.
                            val errorBody = e.response()?.errorBody()?.string()
                            Log.e(TAG, "API Error Response: $errorBody")
                        } catch (ex: Exception) {
                            Log.e(TAG, "Could not parse error body", ex)
                        }
                    }
                    
                    // Re-enable button and restore original text
                    isJoiningWaitlist = false
                    getStartedButton?.isEnabled = true
                    getStartedButton?.text = getString(R.string.danu_popup_cta)
                    getStartedButton?.setRightDrawableRes(null)
                    getStartedButton?.alpha = 1.0f
                    MessagesDisplayer.displayInfo(requireContext(), getString(R.string.danu_error_join_failed))
                }
            })
    }

    /**
     * Stops playback whenever the dialog leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            videoPlayer?.pauseVideo()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error pausing video in onPause", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            videoPlayer?.pauseVideo()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error pausing video in onDestroyView", e)
        }
        // Disposing stops the observer callbacks from running against a destroyed view; the field
        // is then cleared.
        apiDisposable?.dispose()
        apiDisposable = null
    }

    /**
     * Builds a lenient Gson, an OkHttp client with a header interceptor, and a Retrofit instance
     * on the build's API base URL.
     */
    private fun getApiService(): ApiService {
        val gson = GsonBuilder().setLenient().create()
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val newRequest = request.newBuilder()

                // Every request carries the AppID and AppVersion headers, whatever the token
                // state.
                newRequest.addHeader("AppID", "YOUR_APP_ID")
                newRequest.addHeader("AppVersion", "5.3.0")

                val application = NhsApplication.getInstance()
                // The application's in-memory token is used first; stored credentials are tried
                // only when it is null.
                val token = application.getToken()

                if (token != null) {
                    newRequest.addHeader("Authorization", token)
                } else {
                    // The app's preferences file and key that UserAuthCredsImpl stores the token in.
                    val prefs = application.netComponent.sharedPreferences()
                    val encodedCreds = prefs.getString(UserAuthCredsInterface.USER_AUTH_CREDS_TOKEN, null)
                    if (encodedCreds != null) {
                        try {
                            // The stored value is Base64-decoded and passed with
                            // Utils.generateKey() to Utils.decryptMsg; if either step throws, the
                            // error is logged and the request goes out without an Authorization
                            // header.
                            val decryptedData = Utils.decryptMsg(Base64.decode(encodedCreds, Base64.DEFAULT),
                                Utils.generateKey()
                            )
                            newRequest.addHeader("Authorization", decryptedData)
                        } catch (e: Exception) {
                            Log.e(TAG, "Error decrypting token", e)
                        }
                    }
                }

                return@addInterceptor chain.proceed(newRequest.build())
            }
            .build()
            
        // The RxJava2 call adapter makes updateProfile return a Single, and the Gson converter
        // parses the response body into RegisterResponseData.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL)
            .client(okHttpClient)
            .build()
        return retrofit.create(ApiService::class.java)
    }

    companion object {
        /**
         * Used as the tag for every log line in this class.
         */
        const val TAG = "DanuIntroductionDialog"
    }
}
