/*
 * Shows the reminder setup screen: a time label that opens a picker, a save button and a skip
 * button. The fragment builds its own Dagger graph in onCreateView, passing itself as the view,
 * and forwards user actions to DtxReminderLogic. Results come back through the DtxReminderView
 * callbacks, which it republishes as EventBus events for whatever hosts the screen. On every
 * resume it asks the logic to look up an existing reminder.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DaggerDtxReminderComponent
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderLogic
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderView
import nhs.ibd.com.nhsibd.features.dtx_reminder.events.DtxReminderExist
import nhs.ibd.com.nhsibd.features.dtx_reminder.events.DtxReminderSettingsDone
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import org.greenrobot.eventbus.EventBus

class DtxReminderFragment : BaseFragment(),DtxReminderView, LifecycleObserver {
    /**
     * Set by initDependencies; any use before onCreateView throws, because the lateinit property
     * is still unset.
     */
    @Inject lateinit var logic: DtxReminderLogic
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parent = inflater.inflate(
            R.layout.fragment_dtx_reminder_layout, container, false) as ViewGroup
        // Must run before the next line, which already calls the injected logic.
        initDependencies()
        parent.findViewById<TextView>(R.id.dtx_rem_frag_time).text = logic.getDefaultDtxReminderTime()
        return parent
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners(){
        setOnCLickForTimePicker()
        requireView().findViewById<AppCompatButton>(R.id.dtx_rem_frag_save_btn).setOnClickListener {
            // Saving always marks the reminder active and takes the time exactly as the label
            // shows it, so the label's text format is what gets stored.
            logic.saveDtxReminderData(requireContext(),
                true,
                requireView().findViewById<TextView>(
                    R.id.dtx_rem_frag_time).text.toString())
        }
        requireView().findViewById<Button>(R.id.dtx_rem_frag_skip_btn).setOnClickListener {
            // Skipping reports completion without saving anything.
            this@DtxReminderFragment.onReminderSettingsDone()
        }
    }
    private fun setOnCLickForTimePicker(){
        requireView().findViewById<TextView>(R.id.dtx_rem_frag_time)
            .setOnClickListener {
                val timePickerPopupDialog = CustomTimePickerDialog.newInstance(
                    requireView().findViewById<TextView>(R.id.dtx_rem_frag_time).text.toString()
                )
                // The picker opens on the label's current text; a chosen hour and minute are
                // formatted by the logic and written back to the label.
                timePickerPopupDialog.setCustomViewInterface { currentHour, currentMinute ->
                    requireView().findViewById<TextView>(R.id.dtx_rem_frag_time).text =
                        logic.formatForUi(currentHour, currentMinute)
                }
                timePickerPopupDialog.show(
                    childFragmentManager, CustomTimePickerDialog.TIME_PICKER_POPUP_TAG
                )
            }
    }
    /**
     * Runs on each ON_RESUME, not only the first, so returning to the screen reloads the reminder
     * and reposts the result event.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onCreated() {
        logic.checkForExistingReminder(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach and removed in onDetach, so the resume observer is active only
        // while the fragment is attached.
        lifecycle.addObserver(this)
    }
    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(this)
    }
    override fun onReminderResult(reminder: DtxReminder?) {
        EventBus.getDefault().post(DtxReminderExist(reminder))
    }
    override fun onReminderSettingsDone() {
        EventBus.getDefault().post(DtxReminderSettingsDone())
    }
    override fun complain(message: String?) {
        // A null message from a failed save is passed on unchanged.
        MessagesDisplayer.displayInfo(requireContext(), message)
    }
    private fun initDependencies(){
        // The application's NetComponent supplies the shared bindings; the module holds this
        // fragment as the DtxReminderView.
        DaggerDtxReminderComponent.builder()
            .netComponent((requireContext().applicationContext as NhsApplication).netComponent)
            .dtxReminderDIModule(DtxReminderDIModule(this))
            .build()
            .inject(this)
    }

}
