/*
 * Collects a star rating and optional text, validates them, and sends them through
 * FeedbackViewModel, then shows a bottom sheet that closes the screen. onCreate injects
 * dependencies, creates the view model and subscribes to its API responses, and only then builds
 * the UI and listeners. Star taps store the chosen index in scoreToSend, and the submit button
 * checks it against the text before calling createFeedback. A SUCCESS response starts observing
 * feedbackResponse to show the dialog, while INVALID_FIELD_ERROR shows the error message. The
 * screen also toggles a network banner and the toolbar shadow.
 */
package nhs.ibd.com.nhsibd.features.feedback

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.ButterKnife

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feedback.*

import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.submit_image_popup.SubmitImagePopup
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput.Mode.CTI_DEFAULT
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput.Mode.CTI_ERROR
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class FeedbackActivity : NhsBaseActivity(), ConfirmationListener, SubmitPopupListener, ConnectivityReceiver.ConnectivityReceiverListener {

    @Inject lateinit var viewModelFactory: FeedbackViewModelFactory

    lateinit var viewModel: FeedbackViewModel
    var descriptionToSend: String? = null
    /**
     * Holds -1 until a star is tapped; while it is -1, submit shakes the stars instead of sending.
     */
    var scoreToSend: Int = -1
    /**
     * Set to "Dashboard" only when the FROM_KEY extra is exactly "dashboard", since matches needs
     * the whole string to match; otherwise it stays null and null is sent.
     */
    var from: String? = null
    private lateinit var starsViews: List<View>
    private lateinit var rateLabels: List<String>
    private lateinit var selectedItems: MutableList<String>
    private lateinit var submitImagePopup: SubmitImagePopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        ButterKnife.bind(this)
        // Must run first because viewModelFactory is a lateinit field that this injection fills.
        initDependencies()
        setUpViewModel()
        // Reads viewModel for the toolbar, so it must follow setUpViewModel. initOnclickListener
        // reads starsViews, so it must come after this call.
        setupUI()
        setupScrollElevation()
        initOnclickListener()
        setUpFireBase("Feedback")
        selectedItems = mutableListOf(*resources.getStringArray(R.array.feedbackSelectedItems))
    }

    private fun setupUI() {
        setupToolbar()

        intent?.getStringExtra(Constants.FROM_KEY)?.let { from ->
            if (from.matches("dashboard".toRegex())) {
                this.from = "Dashboard"
            }
        }

        starsViews = listOf(iv_settings0, iv_settings1, iv_settings2, iv_settings3, iv_settings4)
        // Labels are looked up by star index 0–4, so the array needs at least five entries.
        rateLabels = resources.getStringArray(R.array.feedbackSelectedItems).toList()
    }

    private fun setupToolbar() {
        viewModel.getInfoModel()?.observe(this, Observer { data ->
            setToolbarData(getString(R.string.feedback), data)
        })
    }

    override fun okButtonClicked(popupTag: String) {
        sendToPlayStoreToReview()
    }

    private fun sendToPlayStoreToReview() {
        Utils.openAppRating(this)
        finish()
    }

    override fun cancelButtonClicked() {
        supportFragmentManager.popBackStackImmediate()
    }

    override fun okPressed() {
        supportFragmentManager.popBackStackImmediate()
    }

    override fun hidePopUp() {
        submitImagePopup.dismiss()
        supportFragmentManager.popBackStackImmediate()
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedbackViewModel::class.java)
        observeViewModel()
    }

    private fun initDependencies() =
            DaggerFeedbackComponent.builder()
                    .netComponent((applicationContext as NhsApplication).getNetComponent())
                    .feedbackDIModule(FeedbackDIModule()).build()
                    .inject(this)

    private fun initOnclickListener() {
        for (i in starsViews.indices)
            // Each listener captures its own index i, which becomes the score.
            starsViews[i].setOnClickListener { manageStarsClicked(i) }

        feedbackBTN.setOnClickListener {
            val inputText = message_input.text.toString()
            descriptionToSend = inputText
            // Checks run in order. With no score the stars shake. A score of 0–2 with empty text
            // shows the no-description error, and a score of 0–2 with one character shows the
            // too-short error. Otherwise the feedback is sent. For example, score 1 with "a" is
            // rejected, but score 3 with empty text is sent as "".
            when {
                scoreToSend == -1 -> shakeAllEmojis()
                scoreToSend <= 2 && inputText.isEmpty() -> message_input.updateMode(CTI_ERROR, getString(R.string.nofeedback_description))
                scoreToSend <= 2 && (descriptionToSend?.length ?: 0) <= 1 -> message_input.updateMode(CTI_ERROR, getString(R.string.smallfeedback_description_error))
                else -> { sendDataToCreateObject() }
            }
        }
    }

    private fun manageStarsClicked(clickedIndex: Int) {
        scoreToSend = clickedIndex
        selected_rate.text = rateLabels[clickedIndex]
        for (i in starsViews.indices) {
            // Fills every star up to the tapped one, so tapping index 2 selects the first three.
            starsViews[i].isSelected = i <= clickedIndex
        }
        // A tap on index 0 leaves any error on the input showing; higher scores clear it.
        if (clickedIndex > 0) {
            setDefaultInputState()
        }
    }

    private fun sendDataToCreateObject() {
        displayProgressBar()
        // Clears any earlier validation error before the request starts.
        setDefaultInputState()
        viewModel.createFeedback(scoreToSend, descriptionToSend, from)
    }

    private fun setDefaultInputState() {
        message_input.updateMode(CTI_DEFAULT)
    }

    private fun shakeAllEmojis() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shakeanimation)
        for (starView in starsViews) {
            starView.startAnimation(animation)
        }
    }

    private fun setupScrollElevation() {
        scrollview.viewTreeObserver.addOnScrollChangedListener {
            // -1 asks whether the view can scroll up, meaning the content has left the top, so the
            // toolbar gets a shadow only then.
            if (scrollview.canScrollVertically(-1)) {
                custom_toolbar.elevation = 5f
            } else {
                custom_toolbar.elevation = 0f
            }
        }
    }

    fun displayProgressBar() {
        progressBarLayout.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progressBarLayout.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.apiresponse().observe(this, Observer { response -> processResponse(response) })
    }

    private fun processResponse(response: Response) {
        // Statuses other than these two are ignored, so the progress bar stays as it is.
        when (response.status) {
            Status.SUCCESS -> renderDataState()
            Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)
            else -> {
            }
        }
    }

    private fun renderDataState() {
        hideProgressBar()
        // Adds an observer on feedbackResponse on each SUCCESS, and the dialog is shown whenever
        // it emits.
        viewModel.feedbackResponse().observe(this, Observer { model ->
            setUpFireBase("Feedback submitted popup")
            showDialog()

        })
    }

    private fun renderErrorState(message: String) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, message)
    }

    // show popup
    fun showDialog() {
        // Passes finish as the callback, so the activity closes when the dialog calls it.
        val customBottomSheetDialogFragment = CustomBottomSheetDialogFragment(
                getString(R.string.feedback_submit_title),
                getString(R.string.feedback_submit_body),
                getString(R.string.ok),
                null,
                null,
                ::finish)
        customBottomSheetDialogFragment.show(supportFragmentManager, "confirm_submit")
    }

    override fun onResume() {
        super.onResume()
        // Clears focus and hides the soft keyboard both on resume and on pause.
        hideKeyboard(message_input)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(message_input)
    }

    fun hideKeyboard(view: View) {
        view.clearFocus()
        Utils.hideSoftInput(view)
    }

    private fun setUpFireBase(screen: String) {
        // Uses the screen name as both the user property name and its value.
        FirebaseAnalytics.getInstance(this).setUserProperty(screen, screen)
    }

    /**
     * Method to check internet connection
     * @param isConnected
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Shows the network layout while offline and hides it again once connected.
        if (!isConnected)
            showLayout()
        else
            hideLayout()
    }

    /**
     * Method to display network layout
     */
    override fun showLayout() {
        findViewById<View>(R.id.networklayout).visibility = View.VISIBLE
    }

    /**
     * Method to hide network layout
     */
    override fun hideLayout() {
        findViewById<View>(R.id.networklayout).visibility = View.GONE
    }
}
