/*
 * Runs the account security settings screen, where the user changes email or password, switches
 * fingerprint login and starts a sync that opens an OAuth web view. onCreate calls setupUI, which
 * builds the binding, injects the view model factory with Dagger, creates the view model,
 * registers LiveData observers, wires clicks, logs the screen to Firebase Analytics and sets up
 * the fingerprint row and validators. Each field is validated when it loses focus, and results
 * come back through the observers, which switch inputs between error and default mode. whichbutton
 * records which action opened a confirmation, so the shared OK and cancel callbacks know what to
 * do.
 */
package nhs.ibd.com.nhsibd.features.settings

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.databinding.SettingsAccountSecurityBinding
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface
import nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUp.ConfirmationImagePopup
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.webviewPopup.WebViewPopupListener
import nhs.ibd.com.nhsibd.features.popUps.webviewPopup.WebviewPopup
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.DaggerSettingsNotificationComponent
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationDIModule
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModelFactory
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class SettingsAccountActivity : NhsBaseActivity(), ConfirmationListener, PinEditTextUtilsViewInterface,
        WebViewPopupListener {

    /**
     * Fragment manager tag for the biometric ConfirmationImagePopup shown by
     * showConfirmationDialog.
     */
    private val CONFIRMATION_POPUP_TAG = "FINGER_AUTH_SETTINGS"
    private val WEBVIEW_POPUP_TAG = "WEBVIEW_POPUP_TAG"

    /**
     * Starts at 0. The save button sets it to 1 and the biometric toggle sets it to 2 when no
     * fingerprints are enrolled. okButtonClicked treats any value other than 1, 2 or 3 as going
     * back.
     */
    var whichbutton = 0

    lateinit var binding: SettingsAccountSecurityBinding
    lateinit var confirmationimagePopup: ConfirmationImagePopup
    lateinit var webviewpopup: WebviewPopup

    /**
     * Stays null below API 23 or when the service cast fails. setUpView and the toggle listener
     * both check for null before using it.
     */
    var fingerprintManager: FingerprintManager? = null

    override fun hidePopUp() {}

    override fun userHasEnteredPin() {}

    override fun okPressed() {}

    /**
     * popupTag is ignored and only whichbutton picks the action. For example, the save sheet sets
     * 1, so OK runs saveData. The biometric popup sets 2, so OK opens the system security settings
     * where a fingerprint can be enrolled.
     */
    override fun okButtonClicked(popupTag: String) {
        when(whichbutton){
            1 -> saveData()
            2 -> {
                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                startActivity(intent)
            }
            3 -> {
                // Saves if the save button has been revealed by an edit action, otherwise leaves
                // the screen.
                if (findViewById<Button>(R.id.save_btn).visibility == View.VISIBLE) saveData() else onBackPressed()
            }
            else -> onBackPressed()
        }

    }

    /**
     * Only value 3 reacts to cancel, by going back. For other values cancel does nothing here.
     */
    override fun cancelButtonClicked() {
        when(whichbutton){
            3-> {
                onBackPressed()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
    }

    /**
     * Filled by initDependencies. It must be injected before setUpViewModel reads it, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: SettingsNotificationViewModelFactory

    lateinit var viewModel: SettingsNotificationViewModel

    private fun initDependencies() {
        // Builds the component from the application's netComponent plus a module bound to this
        // activity, then injects this activity's fields. The cast requires the application class
        // to be NhsApplication.
        DaggerSettingsNotificationComponent.builder()
                .netComponent((this.applicationContext as NhsApplication).netComponent)
                .settingsNotificationDIModule(SettingsNotificationDIModule(this))
                .build()
                .inject(this)
    }

    private fun setUpViewModel(binding: SettingsAccountSecurityBinding) {
        // The provider scopes the view model to this activity, so it survives configuration
        // changes. The binding also gets it for layout expressions.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsNotificationViewModel::class.java)
        binding.viewModel = viewModel

        observeAccountUpdateResponse()

    }

    private fun setupToolbar() {}

    /**
     * The order matters. The content view must exist before any findViewById. Injection must come
     * before the view model is created. The view model must exist before setUpView, which calls
     * checkIfFingerPrintLinked and wires the validators.
     */
    private fun setupUI() {

        binding = DataBindingUtil.setContentView(
                this, R.layout.settings_account_security
        )
        initDependencies()
        setUpViewModel(binding)
        initOnClickListeners()
        setUpFireBase(resources.getString(R.string.account_title))
        setUpView()
    }

    private fun setUpView(){
        // On API 23 and above: with no hardware the fingerprint row is hidden. With hardware but
        // no enrolled fingerprints the toggle is forced off. Otherwise the toggle shows the stored
        // link. A null manager falls through to the stored link. Below 23 the toggle keeps its
        // layout default.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = this.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
            if(fingerprintManager!=null && !fingerprintManager!!.isHardwareDetected){
                findViewById<RelativeLayout>(R.id.rlfingerprint).visibility = View.GONE
            }else{
                if(fingerprintManager != null && !fingerprintManager!!.hasEnrolledFingerprints()) findViewById<ToggleButton>(R.id.biometrictoggle).isChecked = false
                else findViewById<ToggleButton>(R.id.biometrictoggle).isChecked = viewModel.checkIfFingerPrintLinked()
            }
        }

        setManageEditEmailInput()
        // Each password field validates when it loses focus. Results arrive through
        // processPasswordResponse.
        findViewById<CustomTextInput>(R.id.old_password_input)?.textInput?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                viewModel.isOldPassValid(getOldPassValue())
            }
        }
        findViewById<CustomTextInput>(R.id.new_password_input)?.textInput?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                viewModel.isNewPassValid(getNewPassValue())
            }
        }
        findViewById<CustomTextInput>(R.id.confirm_password_input)?.textInput?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                // The confirm field is checked against the new password, not on its own.
                viewModel.isPassConfirmValid(getNewPassValue(), getConfirmPassValue())
            }
        }
    }

    private fun setManageEditEmailInput(){
        manageEditEmailClicked()
        // One listener serves both email fields, so either one losing focus validates the pair
        // together.
        val listener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                viewModel.validateEmail(getNewEmailValue(), getConfirmEmailValue())
            }
        }
        findViewById<CustomTextInput>(R.id.new_email_settings_input)?.textInput?.setOnFocusChangeListener(listener)
        findViewById<CustomTextInput>(R.id.confirm_email_settings_input)?.textInput?.setOnFocusChangeListener(listener)
    }

    private fun manageEditEmailClicked(){
        // Toggles the new and confirm email inputs. The icon shows an edit pencil while they are
        // hidden and an x while they are open. Hiding them does not clear their text or hide the
        // save button, so typed values are still sent by saveData.
        findViewById<CustomImagedButton>(R.id.change_email)?.setOnClickListener {
            findViewById<CustomImagedButton>(R.id.change_email).let { button ->
                val newDrawableRes = if (findViewById<CustomTextInput>(R.id.new_email_settings_input).visibility == View.VISIBLE) {
                    findViewById<CustomTextInput>(R.id.new_email_settings_input).beGone()
                    findViewById<CustomTextInput>(R.id.confirm_email_settings_input).beGone()

                    R.drawable.icn_edit
                } else {
                    findViewById<CustomTextInput>(R.id.new_email_settings_input).beVisible()
                    findViewById<CustomTextInput>(R.id.confirm_email_settings_input).beVisible()

                    // Show save button
                    findViewById<Button>(R.id.save_btn).beVisible()

                    R.drawable.dark_blue_x
                }

                button.setRightDrawableRes(newDrawableRes)
            }
        }
    }

    /**
     * Returns the three password inputs to default mode. Called when password validation succeeds.
     */
    private fun hideErrorFields(){
        findViewById<CustomTextInput>(R.id.old_password_input).updateMode(CustomTextInput.Mode.CTI_DEFAULT)
        findViewById<CustomTextInput>(R.id.new_password_input).updateMode(CustomTextInput.Mode.CTI_DEFAULT)
        findViewById<CustomTextInput>(R.id.confirm_password_input).updateMode(CustomTextInput.Mode.CTI_DEFAULT)
    }

    /**
     * All five observers are bound to this activity's lifecycle, so they stop when it is
     * destroyed.
     */
    private fun observeAccountUpdateResponse() {
        viewModel.responseAccountUpdate().observe(this, Observer { response ->
            processAccountUpdateResponse(response)
        })

        viewModel.responseEmailValidation().observe(this, Observer { response ->
            processEmailResponse(response)
        })

        viewModel.responseNewPasswordValidation().observe(this, Observer { response ->
            processPasswordResponse(response)
        })

        viewModel.responseSync().observe(this, Observer { response ->
            processSyncResponse(response)
        })

        viewModel.getInfoModel(InfoModelFactory.InfoModelType.ACCOUNT_SECURITY).observe(this, Observer { infoModel ->
            setToolbarData(getString(R.string.account_title), infoModel)
        })
    }

    /**
     * On success a message is shown, then a Timer waits 2000 ms on its own thread, cancels itself
     * and finishes the activity. INVALID_FIELD_ERROR shows the returned error. Any other status or
     * a null response only hides the progress overlay.
     */
    private fun processAccountUpdateResponse(response: Response?) {
        hideProgressBar()
        when (response?.status) {
            Status.SUCCESS -> {
                renderMessage(getString(R.string.accountupdated))
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 2000)

            }
            Status.INVALID_FIELD_ERROR -> {
                renderMessage(response.error)
            }
        }
    }

    private fun processEmailResponse(response: Response?) {
        // A missing error becomes an empty string, so a failure mode can still be set without
        // text.
        val message = response?.error ?: ""
        when (response?.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                // Success resets both email inputs and leaves the password fields as they are.
                findViewById<CustomTextInput>(R.id.new_email_settings_input).updateMode(CustomTextInput.Mode.CTI_DEFAULT)
                findViewById<CustomTextInput>(R.id.confirm_email_settings_input).updateMode(CustomTextInput.Mode.CTI_DEFAULT)
            }
            // A bad address marks the new email input, while a mismatch marks the confirm input.
            // Other statuses leave both fields and the overlay unchanged.
            Status.INVALID_FIELD_ERROR -> {
                hideProgressBar()
                findViewById<CustomTextInput>(R.id.new_email_settings_input).updateMode(CustomTextInput.Mode.CTI_ERROR,message)
            }
            Status.DOES_NOT_MATCH_ERROR -> {
                hideProgressBar()
                findViewById<CustomTextInput>(R.id.confirm_email_settings_input).updateMode(CustomTextInput.Mode.CTI_ERROR,message)
            }
        }
    }

    private fun processPasswordResponse(response: Response?) {
        val message = response?.error ?: ""
        // Each failure marks the field it concerns. For example, INVALID_OLD_PASS_ERROR with error
        // "Wrong password" puts that text on the old password input only.
        when (response?.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                hideErrorFields()
            }
            Status.INVALID_FIELD_ERROR -> {
                hideProgressBar()
                findViewById<CustomTextInput>(R.id.new_password_input).updateMode(CustomTextInput.Mode.CTI_ERROR,message)

            }
            Status.DOES_NOT_MATCH_ERROR -> {
                hideProgressBar()
                findViewById<CustomTextInput>(R.id.confirm_password_input).updateMode(CustomTextInput.Mode.CTI_ERROR,message)
            }

            Status.INVALID_OLD_PASS_ERROR -> {
                hideProgressBar()
                findViewById<CustomTextInput>(R.id.old_password_input).updateMode(CustomTextInput.Mode.CTI_ERROR,message)
            }
        }
    }

    private fun processSyncResponse(response: Response?) {
        hideProgressBar()
        when (response?.status) {
            Status.SUCCESS -> {
                // Success opens the web view on the OAuth URL the view model has just fetched.
                displayWebViewPopup(viewModel.receiveOauthUrl())
            }
            Status.INVALID_FIELD_ERROR -> {
                renderMessage(response.error)
            }
        }
    }

    private fun renderMessage(message: String?) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(this, message)
    }

    fun displayProgressBar() {
        // Checks the visibility of progressBar but shows the surrounding progressBarLayout.
        if (findViewById<ProgressBar>(R.id.progressBar).visibility != View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.VISIBLE
        }

    }

    fun hideProgressBar() {
        findViewById<RelativeLayout>(R.id.progressBarLayout).visibility = View.GONE
    }

    private fun displayWebViewPopup(webviewurl: String?) {
        // A new popup is built on each sync. It cannot be dismissed by back or outside taps, and
        // this activity receives its load events.
        webviewpopup = WebviewPopup.newInstance(this, webviewurl)
        webviewpopup.isCancelable = false
        webviewpopup.setLoadScreenListener(this)
        webviewpopup.show(supportFragmentManager, WEBVIEW_POPUP_TAG)

    }

    private fun initOnClickListeners() {
        // Reveals the new password fields and the save button, then scrolls to the bottom so the
        // new fields come into view.
        findViewById<CustomImagedButton>(R.id.change_password_layout).setOnClickListener {
            findViewById<CustomImagedButton>(R.id.change_password_layout).beGone()
            findViewById<LinearLayout>(R.id.llnewpassword).beVisible()
            findViewById<Button>(R.id.save_btn).beVisible()
            findViewById<NestedScrollView>(R.id.nested_scroll_view).fullScroll(View.FOCUS_DOWN)

            }
        // ToggleButton flips its checked state before this listener runs, so isChecked is the
        // state the user asked for. With no enrolled fingerprints it is reverted to off and the
        // popup leads to security settings. Switching on is reverted to off while
        // FingerPrintActivity performs the linking. Switching off stores false. Below API 23
        // nothing beyond the flip happens.
        findViewById<ToggleButton>(R.id.biometrictoggle).setOnClickListener{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(fingerprintManager != null && !fingerprintManager!!.hasEnrolledFingerprints()){
                    findViewById<ToggleButton>(R.id.biometrictoggle).isChecked = false
                    whichbutton = 2
                    showConfirmationDialog()
                }else{
                    if(findViewById<ToggleButton>(R.id.biometrictoggle).isChecked){
                        findViewById<ToggleButton>(R.id.biometrictoggle).isChecked = false
                        // With no local declared, this assigns the activity's own intent property
                        // (setIntent) before starting the new screen.
                        intent = Intent(this, FingerPrintActivity::class.java)
                        intent.putExtra(Constants.FROM_KEY, Constants.FROM.SETTINGS)
                        startActivity(intent)
                    }else{
                        viewModel.saveFingerPrintShow(false)
                    }
                }
            }
        }
        findViewById<CardView>(R.id.cardsync).setOnClickListener{
            // Shows the overlay directly. processSyncResponse hides it when the URL request
            // answers.
            findViewById<RelativeLayout>(R.id.progressBarLayout).beVisible()
            viewModel.getSyncOauthurl()
        }
        findViewById<Button>(R.id.save_btn).setOnClickListener { v ->
            Utils.hideSoftInput(v)
            // Taking focus onto the button makes the edited field lose focus, which runs its
            // validator before the confirmation sheet appears.
            v.requestFocus()
            whichbutton = 1
            // The sheet's OK and cancel lambdas route into the shared callbacks, which read
            // whichbutton = 1.
            CustomBottomSheetDialogFragment(getString(R.string.savechanges),
                    getString(R.string.savechangespopupdescription),
                    getString(R.string.save),
                    getString(R.string.cancel),
                    null,
                    { okButtonClicked("SAVE_CHANGES_CONFIRMATION") },
                    { cancelButtonClicked() }).show(supportFragmentManager, "SAVE_CHANGES_CONFIRMATION")
        }
    }

    private fun saveData(){
        // All five values are sent together. Fields never opened arrive as empty strings, and the
        // view model decides what to update.
        viewModel.receiveUserInputFromView(getNewEmailValue(), getConfirmEmailValue(), getNewPassValue(),
                getConfirmPassValue(), getOldPassValue())
    }

    private fun getNewEmailValue() = findViewById<CustomTextInput>(R.id.new_email_settings_input)?.text?.toString()?.trim() ?: ""

    private fun getConfirmEmailValue() = findViewById<CustomTextInput>(R.id.confirm_email_settings_input)?.text?.toString()?.trim() ?: ""

    private fun getOldPassValue()  = findViewById<CustomTextInput>(R.id.old_password_input)?.text?.toString()?.trim() ?: ""

    private fun getNewPassValue()  = findViewById<CustomTextInput>(R.id.new_password_input)?.text?.toString()?.trim() ?: ""

    private fun getConfirmPassValue()  = findViewById<CustomTextInput>(R.id.confirm_password_input)?.text?.toString()?.trim() ?: ""

    private fun showConfirmationDialog() {
        // OK on this popup goes through okButtonClicked, which expects whichbutton to be 2 to open
        // security settings.
        confirmationimagePopup = ConfirmationImagePopup.newInstance(
                getString(R.string.Biometric),
                getString(R.string.BiometricSettingDescription))
        confirmationimagePopup.setConfirmationListener(this)
        confirmationimagePopup.show(supportFragmentManager, CONFIRMATION_POPUP_TAG)
    }

    private fun setUpFireBase(screenName: String) {
        val fireBaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The screen name is passed both as the screen name and as the screen class override.
        fireBaseAnalytics.setCurrentScreen(this, screenName, screenName)
    }
}
