/*
 * Shows a notification settings screen with medication, appointment and clinician toggles plus a
 * course reminder time and toggle, saving each choice through SettingsNotificationViewModel.
 * onCreate inflates the layout and injects the view-model factory through Dagger. Each onResume
 * then fetches the view model, syncs the toggles from it and rebinds click handlers, so injection
 * must finish before the first resume. When the view model reports a category as not enabled, its
 * toggle is forced off and a popup offers the system app settings page. The field whichpopup
 * records which popup is showing, so okButtonClicked can act on it.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.TextView
import android.widget.ToggleButton

import androidx.lifecycle.ViewModelProviders

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopup
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

class SettingsNotificationActivity : NhsBaseActivity(), PinEditTextUtilsViewInterface, ConfirmationListener, SubmitPopupListener {

    private val NOTIFICATION_POPUP_TAG = "NOTIFICATION_TAG"

    override fun okPressed() {

    }

    override fun userHasEnteredPin() {

    }

    /**
     * whichpopup is set to 1 only just before showPopUp, so only the go-to-settings popup's
     * confirm opens app settings; any other value does nothing.
     */
    override fun okButtonClicked(popupTag: String) {
        if (whichpopup == 1) {
            startInstalledAppDetailsActivity(this)
        }
    }

    override fun cancelButtonClicked() {

    }

    override fun hidePopUp() {
    }

    lateinit var viewModel: SettingsNotificationViewModel

    /**
     * Starts at 0, becomes 1 when the go-to-settings popup is shown and 2 when the disable warning
     * is shown.
     */
    var whichpopup: Int = 0

    /**
     * These flags make the observers register only once, because setUpViewsStatus runs on every
     * resume; otherwise each resume would add another observer lambda for the same owner.
     */
    private var infoModelObserved = false
    private var dtxReminderObserved = false

    @Inject
    lateinit var viewModelFactory: SettingsNotificationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setupUI()

        initDependencies()

    }

    /**
     * Redoing this on every resume re-reads toggle states after the user returns from the system
     * settings page opened by startInstalledAppDetailsActivity.
     */
    override fun onResume() {

        super.onResume()

        setUpViewModel()

        setUpViewsStatus()

        initOnClickListener()

    }

    /**
     * These flags hold the view model's enabled result for each category; when false, a click
     * shows the settings popup instead of saving.
     */
    var appointmentButtonenabled = true
    var medicationButtonenabled = true

    /**
     * An enabled category shows its stored status; a category that is not enabled is shown off
     * whatever is stored, e.g. stored true with enabled false shows off. The clinician toggle has
     * no enabled check and always shows its stored status.
     */
    private fun setUpViewsStatus(){
        if (viewModel.medicationNotificationEnabled()){
            medicationButtonenabled = true
            findViewById<ToggleButton>(R.id.toggle_medication).setChecked(viewModel.getMedicationNotificationStatus())
        }else{
            medicationButtonenabled = false
            findViewById<ToggleButton>(R.id.toggle_medication).setChecked(false)
        }
        if(viewModel.appointmentNotificationEnabled()){
            appointmentButtonenabled = true
            findViewById<ToggleButton>(R.id.toggle_apptmnt).setChecked(viewModel.getAppointmentNotificationStatus())
        }else{
            appointmentButtonenabled = false
            findViewById<ToggleButton>(R.id.toggle_apptmnt).setChecked(false)

        }
        findViewById<ToggleButton>(R.id.toggle_clinician).setChecked(viewModel.getClinicianNotificationStatus())
        initDtxReminder()
        if (!infoModelObserved) {
            infoModelObserved = true
            viewModel.getInfoModel(InfoModelFactory.InfoModelType.NOTIFICATIONS).observe(
                this,
                { model -> setToolbarData(getString(R.string.notifications_title), model) }
            )
        }
    }

    private fun initDtxReminder() {
        // The picker starts from the displayed time text; the picked hour and minute are formatted
        // by the view model and saved with the current toggle state, and the text then changes
        // through the reminder observer, not here.
        findViewById<TextView>(R.id.course_reminder_time_tv).setOnClickListener { view ->
            val dialog = CustomTimePickerDialog.newInstance(findViewById<TextView>(R.id.course_reminder_time_tv).text.toString())
            dialog.setCustomViewInterface { currentHour, currentMinute ->
                viewModel.updateDtx(findViewById<ToggleButton>(R.id.course_reminder_toggle).isChecked, viewModel.formatForUi(currentHour,currentMinute))
            }
            dialog.show(supportFragmentManager, CustomTimePickerDialog.TIME_PICKER_POPUP_TAG)
        }
        // The click has already flipped isChecked, so the new state is saved together with the
        // time text currently shown.
        findViewById<ToggleButton>(R.id.course_reminder_toggle).setOnClickListener { view ->
            viewModel.updateDtx(findViewById<ToggleButton>(R.id.course_reminder_toggle).isChecked, findViewById<TextView>(R.id.course_reminder_time_tv).text.toString())
        }
        if (!dtxReminderObserved) {
            dtxReminderObserved = true
            // Every emission, including null, re-renders the reminder row.
            viewModel.getDtxReminder().observe(this) { setReminderUi(it) }
        }
    }

    /**
     * A null reminder gives the default time and an inactive toggle; a reminder with a null time
     * also falls back to the default, and a null isActive counts as false.
     */
    private fun setReminderUi(dtxReminder: DtxReminder?) {
        val reminderTime = dtxReminder?.reminderTime ?: viewModel.geDefaultReminderTime()
        val reminderActive = dtxReminder?.isActive?:false
        findViewById<TextView>(R.id.course_reminder_time_tv).text = reminderTime
        findViewById<ToggleButton>(R.id.course_reminder_toggle).isChecked = reminderActive
    }

    private fun initOnClickListener() {
        findViewById<ToggleButton>(R.id.toggle_medication).setOnClickListener {
            // The click has already flipped the toggle, so setChecked(false) undoes that visual
            // change while notifications are unavailable.
            if(medicationButtonenabled == false){
                findViewById<ToggleButton>(R.id.toggle_medication).setChecked(false)
                whichpopup = 1
                val proceed: String = getString(R.string.go_to_settings)
                val cancel: String = getString(android.R.string.cancel)
                val popuptitle: String = getString(R.string.enableNotifications)
                val poupdescription: String = getString(R.string.enableNotificationsDescription)
                showPopUp(proceed, cancel, popuptitle, poupdescription)
            }else{
                if (findViewById<ToggleButton>(R.id.toggle_medication).isChecked) {
                    viewModel.setMedicationNotification(true)
                } else {
                    // Turning off shows a warning popup but saves the off state at once, without
                    // waiting for the popup to be dismissed.
                    whichpopup = 2
                    val description: String = getString(R.string.disableNotificationsdescription)
                    displayPopUp(description)
                    viewModel.setMedicationNotification(false)
                }
            }
        }

        // Follows the same enabled check, popup and save steps as the medication toggle.
        findViewById<ToggleButton>(R.id.toggle_apptmnt).setOnClickListener {
            if(appointmentButtonenabled == false){
                findViewById<ToggleButton>(R.id.toggle_apptmnt).setChecked(false)
                whichpopup = 1
                val proceed: String = getString(R.string.go_to_settings)
                val cancel: String = getString(android.R.string.cancel)
                val popuptitle: String = getString(R.string.enableNotifications)
                val poupdescription: String = getString(R.string.enableNotificationsDescription)
                showPopUp(proceed, cancel, popuptitle, poupdescription)
            }else{
                if(findViewById<ToggleButton>(R.id.toggle_apptmnt).isChecked){
                    viewModel.setAppointmentNotification(true)
                }else{
                    whichpopup = 2
                    val description: String = getString(R.string.disableNotificationsdescription)
                    displayPopUp(description)
                    viewModel.setAppointmentNotification(false)
                }
            }
        }

        // There is no enabled check here, so switching on always saves directly.
        findViewById<ToggleButton>(R.id.toggle_clinician).setOnClickListener {
            if(findViewById<ToggleButton>(R.id.toggle_clinician).isChecked){
                viewModel.setClinicianNotification(true)
            }else{
                whichpopup = 2
                val description: String = getString(R.string.disableNotificationsdescription)
                displayPopUp(description)
                viewModel.setClinicianNotification(false)
            }
        }

        findViewById<TextView>(R.id.load_permissions).setOnClickListener {
            startInstalledAppDetailsActivity(this)
        }
    }

    /**
     * Both buttons report back through this activity's ConfirmationListener methods; the tag is
     * shared with displayPopUp.
     */
    private fun showPopUp(proceed: String, cancel: String, popuptitle: String, poupdescription: String) {
        val infoPopUp = ConfirmationPopUp.newInstance(proceed, cancel, popuptitle, poupdescription, R.drawable.ic_white_arrow_forward)
        infoPopUp.setConfirmationListener(this)
        infoPopUp.show(supportFragmentManager, NOTIFICATION_POPUP_TAG)
    }

    /**
     * The popup is made non-cancelable so it can only be closed through its own button, which
     * reports to this activity's listener.
     */
    fun displayPopUp(message: String) {
        val popUp = getString(R.string.important)?.let {
            SubmitPopup.newInstance(
                    it,
                    message
            )
        }

        if (popUp != null) {
            popUp.isCancelable = false
            popUp.setLoadScreenListener(this)
            popUp.show(supportFragmentManager, NOTIFICATION_POPUP_TAG)
        }
    }


    private fun setupUI() {
        setContentView(R.layout.settings_notifications)
        setUpFireBase()

    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsNotificationViewModel::class.java)
    }


    /**
     * Home or up goes back; true is returned for every item, so all menu selections are consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Must run before onResume, because setUpViewModel reads viewModelFactory; the component
     * depends on the application's netComponent.
     */
    private fun initDependencies() {
        DaggerSettingsNotificationComponent.builder()
            .netComponent((applicationContext as NhsApplication).netComponent)
            .settingsNotificationDIModule(SettingsNotificationDIModule(this))
            .build()
            .inject(this)
    }

    /**
     * Opens the system details page for this package; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that page out of the back stack and recents. A null context returns without doing anything.
     */
    private fun startInstalledAppDetailsActivity(context: Activity?) {
        if (context == null) {
            return
        }

        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }

    /**
     * Records a Firebase Analytics user property naming this screen.
     */
    private fun setUpFireBase() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.setUserProperty("Notifications&Permission", "Notifications & Permissions")

    }

}
