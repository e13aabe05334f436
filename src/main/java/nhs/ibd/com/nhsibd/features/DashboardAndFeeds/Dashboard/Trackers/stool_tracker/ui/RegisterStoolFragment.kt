/*
 * Runs the screen for creating or editing one stool record, keeping the record being edited in
 * recordState and showing it as three selectable grids plus date, time and notes fields. Every
 * user action goes to the injected logic object, which answers through the
 * RegisterStoolViewInterface callbacks: it replaces the record, marks grid items as pressed or
 * updates the date and time labels. onCreate must inject before setUI, because setUI already calls
 * logic. Saving runs from the button through logic.sendChanges, then sendRecord, then
 * logic.sendToBE, and ends in stoolSent, which hands the result to the host activity.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import java.util.Date
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolPropertyEntity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register.DaggerStoolRegisterComponent
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register.RegisterStoolLogicInterface
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register.RegisterStoolViewInterface
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register.StoolRegisterDIModule
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register.StoolTextPropertyAdapter
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.adpters.register.StoolTypePropertyAdapter
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.events.StoolRecord
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.utils.StoolDataTransformer
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.CustomTimePickerDialog
import nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup.TimePickerDialogViewInterface
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.adapters.OnItemClickListener
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class RegisterStoolFragment : Fragment(), DatePickerPopupViewInterface, TimePickerDialogViewInterface, RegisterStoolViewInterface {

    /**
     * The record shown on screen. It is assigned only from saved state in setUI or through
     * setStoolRecord, so one of these must run before onCreateView reads it, or the lateinit
     * access throws.
     */
    private lateinit var recordState: StoolRecord
    private lateinit var bristolTypeAdapter: StoolTypePropertyAdapter
    private lateinit var urgencyAdapter: StoolTextPropertyAdapter
    private lateinit var bloodsAdapter: StoolTextPropertyAdapter
    /**
     * A non-null value means edit mode: it changes the button label and picks the result constant
     * in sendRecord.
     */
    private var itemForChange: StoolEntity? = null

    /**
     * Filled by initDependencies; any call on it before injection throws.
     */
    @Inject
    lateinit var logic: RegisterStoolLogicInterface

    companion object {
        const val ITEM_FOR_CHANGE = "item_for_change"
        private const val STORED_EVENT_KEY = "stool_stored_event"
        private const val STORED_CHANGE_ITEM_KEY = "stool_change_item"

        /**
         * Pass null to create a new record, or an existing entity to edit it; the entity travels
         * as a Parcelable argument under ITEM_FOR_CHANGE.
         */
        fun newInstance(stool: StoolEntity?): RegisterStoolFragment {
            val fragment = RegisterStoolFragment()
            val args = Bundle()
            args.putParcelable(ITEM_FOR_CHANGE, stool)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, because setUI calls logic in two of its three branches.
        initDependencies()
        setUI(savedInstanceState)

    }

    private fun setUI(savedInstanceState: Bundle?) {
        // The arguments branch is checked first, so an entity passed for editing always rebuilds
        // the state from that entity, and saved instance state is read only for new records.
        itemForChange = arguments?.getParcelable(ITEM_FOR_CHANGE)
        if (itemForChange != null) {
            logic.initRecordStateFromStoolEntity(itemForChange as StoolEntity)
        } else if (savedInstanceState == null) {
            logic.initRecordStateForToday()
        } else {
            // Each saved value is applied only when present; a missing key leaves the field
            // untouched.
            savedInstanceState.getParcelable<StoolRecord>(STORED_EVENT_KEY)?.let {
                recordState = it
            }
            savedInstanceState.getParcelable<StoolEntity>(STORED_CHANGE_ITEM_KEY)?.let {
                itemForChange = it
            }
        }
    }

    /**
     * Casts the application context to NhsApplication to reuse its netComponent; another
     * Application class would throw ClassCastException here.
     */
    private fun initDependencies() {
        DaggerStoolRegisterComponent.builder()
                .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
                .stoolRegisterDIModule(StoolRegisterDIModule(this))
                .build().inject(this)
    }

    /**
     * Copies the record into the views: null notes become an empty field, and each non-null
     * selection is marked in its grid. The adapters must already exist, which initRecyclerViews
     * ensures in setData.
     */
    private fun restoreStateIfAny(view: View) {
        view.findViewById<TextView>(R.id.stool_date_tv).text = recordState.createdDate
        view.findViewById<TextView>(R.id.stool_time_tv).text = recordState.createdTime
        view.findViewById<TextInputEditText>(R.id.stool_add_notes).setText(recordState.stoolNotes ?: "")

        recordState.bristolType?.let { bristolTypeAdapter.setItemPressed(it) }
        recordState.bloodCondition?.let { bloodsAdapter.setItemPressed(it) }
        recordState.urgencyLevel?.let { urgencyAdapter.setItemPressed(it) }
    }

    private fun initRecyclerViews(view: View) {
        initBristolTypeRecycler(view)
        initBloodRecycler(view)
        initUrgencyRecycler(view)
    }

    private fun initBristolTypeRecycler(view: View) {
        // Bristol types are laid out four per row; the blood and urgency grids below use three.
        view.findViewById<RecyclerView>(R.id.stool_type_rw).layoutManager = GridLayoutManager(requireContext(), 4)
        view.findViewById<RecyclerView>(R.id.stool_type_rw).setHasFixedSize(true)

        // A click does not change the selection directly: logic decides, then calls
        // setBristolTypeItemPressed back.
        bristolTypeAdapter = StoolTypePropertyAdapter(object : OnItemClickListener<StoolPropertyEntity> {
            override fun onItemClick(view: View, selectedItem: StoolPropertyEntity) {
                logic.onBristolTypeClicked(recordState, selectedItem)
            }
        })

        // The grid items come from StoolDataTransformer's fixed constant lists, so the grid's
        // contents and order follow those lists.
        val list = StoolPropertyEntity.listFromStrings(StoolDataTransformer.BRISTOL_TYPE_CONSTANTS)
        bristolTypeAdapter.setData(list)
        view.findViewById<RecyclerView>(R.id.stool_type_rw).adapter = bristolTypeAdapter
    }

    private fun initBloodRecycler(view: View) {
        view.findViewById<RecyclerView>(R.id.stool_blood_rw).layoutManager = GridLayoutManager(requireContext(), 3)
        view.findViewById<RecyclerView>(R.id.stool_blood_rw).setHasFixedSize(true)

        bloodsAdapter = StoolTextPropertyAdapter(object : OnItemClickListener<StoolPropertyEntity> {
            override fun onItemClick(view: View, selectedItem: StoolPropertyEntity) {
                logic.onBloodsClicked(recordState, selectedItem)
            }
        })

        val list = StoolPropertyEntity.listFromStrings(StoolDataTransformer.BLOOD_CONSTANTS)
        bloodsAdapter.setData(list)
        view.findViewById<RecyclerView>(R.id.stool_blood_rw).adapter = bloodsAdapter
    }

    private fun initUrgencyRecycler(view: View) {

        view.findViewById<RecyclerView>(R.id.stool_urgency_rw).layoutManager = GridLayoutManager(requireContext(), 3)
        view.findViewById<RecyclerView>(R.id.stool_urgency_rw).setHasFixedSize(true)

        urgencyAdapter = StoolTextPropertyAdapter(object : OnItemClickListener<StoolPropertyEntity> {
            override fun onItemClick(view: View, selectedItem: StoolPropertyEntity) {
                logic.onUrgencyClicked(recordState, selectedItem)
            }
        })

        val list = StoolPropertyEntity.listFromStrings(StoolDataTransformer.URGENCY_CONSTANTS)
        urgencyAdapter.setData(list)
        view.findViewById<RecyclerView>(R.id.stool_urgency_rw).adapter = urgencyAdapter
    }

    /**
     * Called by logic to replace the whole record; later clicks and saves act on this new object.
     */
    override fun setStoolRecord(stoolRecord: StoolRecord) {
        this.recordState = stoolRecord
    }

    /**
     * The adapter is keyed by constantIndent, so only the item with a matching identifier is shown
     * as pressed.
     */
    override fun setBloodItemPressed(selectedItem: StoolPropertyEntity) {
        bloodsAdapter.setItemPressed(selectedItem.constantIndent)
    }

    override fun setUrgencyItemPressed(selectedItem: StoolPropertyEntity) {
        urgencyAdapter.setItemPressed(selectedItem.constantIndent)
    }

    override fun setBristolTypeItemPressed(selectedItem: StoolPropertyEntity) {
        bristolTypeAdapter.setItemPressed(selectedItem.constantIndent)
        // Reads the type from recordState, not from selectedItem, so logic must update the record
        // before calling this.
        this.setBristolTypeDescription(recordState.bristolType)
    }

    private fun setBristolTypeDescription(type: String?) {
        // A null type leaves the description text unchanged.
        if (type == null) return

        val transformer = StoolDataTransformer()

        // Force-unwraps view, so this must not be called before onCreateView or after the view is
        // destroyed.
        this.view!!.findViewById<TextView>(R.id.stool_type_tv).setText(transformer.transformBristolTypeText(type))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_register_stool, container, false)
        // All the grids, listeners and restored values are set up here, before onViewCreated runs.
        setData(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description is set here rather than in setData because setBristolTypeDescription
        // reads this.view, which is not yet assigned inside onCreateView.
        this.setBristolTypeDescription(recordState.bristolType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Both values are read back in the last branch of setUI after the fragment is recreated.
        outState.putParcelable(STORED_EVENT_KEY, recordState)
        outState.putParcelable(STORED_CHANGE_ITEM_KEY, itemForChange)
    }

    private fun setData(view: View?) {
        view?.let {
            initRecyclerViews(it)
            restoreStateIfAny(it)
            setOnClickListeners(it)
            setChangeListener(it)

            // In edit mode the add button's label switches to the update text.
            if (itemForChange != null) {
                it.findViewById<Button>(R.id.stool_add_btn).setText(R.string.update_stool)
            }
        }
    }

    private fun setChangeListener(view: View) {
        view.findViewById<TextInputEditText>(R.id.stool_add_notes)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every keystroke writes the full current text into the record, so notes
                        // are never lost between edits.
                        recordState.stoolNotes = s.toString()
                    }
                })
    }

    private fun setOnClickListeners(view: View) {
        // The current record is handed to logic, which calls sendRecord once it accepts the data.
        view.findViewById<Button>(R.id.stool_add_btn).setOnClickListener{ logic.sendChanges(recordState) }
        view.findViewById<TextView>(R.id.stool_time_tv).setOnClickListener { showTimePicker() }
        view.findViewById<TextView>(R.id.stool_date_tv).setOnClickListener { showDatePicker() }
    }

    private fun showTimePicker() {
        // The picker opens at the record's current time string and reports back through
        // newTimeSelected.
        val timePickerPopUp = CustomTimePickerDialog.newInstance(recordState.createdTime)
        timePickerPopUp.setCustomViewInterface(this)
        timePickerPopUp.show(childFragmentManager, CustomTimePickerDialog.TIME_PICKER_POPUP_TAG)
    }

    private fun showDatePicker() {
        val datePickerPopUp = DatePickerFragment()
        datePickerPopUp.setCustomViewInterface(this)
        // Caps the picker at the current moment, so no future date can be chosen.
        datePickerPopUp.setMaxDate(Date().time)
        datePickerPopUp.show(childFragmentManager, "DATE_PICKER_POPUP_TAG")
    }

    override fun sendRecord() {
        // In edit mode STOOL_CHANGE_RESULT is sent, otherwise STOOL_RESULT; stoolSent later passes
        // the same constant on to the activity.
        val constant = if(itemForChange != null) Constants.STOOL_CHANGE_RESULT else Constants.STOOL_RESULT
        logic.sendToBE(recordState, constant)
    }

    //DatePicker Actions

    override fun newDateSelected(newDate: Date?) {
        // A null date from the picker is ignored, and the record keeps its old date.
        newDate?.let {
            logic.saveSelectedDate(recordState, it)
        }
    }

    override fun setSelectedDate(createdDate: String) {
        // Shows recordState.createdDate and ignores the parameter, so logic must store the date in
        // the record before calling this.
        this.view!!.findViewById<TextView>(R.id.stool_date_tv).text = recordState.createdDate
    }
    //TimePicker Actions

    override fun newTimeSelected(currentHour: Int?, currentMinute: Int?) {
        // A null hour skips the update. When the hour is present, the minute must be too, because
        // it is force-unwrapped.
        currentHour?.let {
            logic.saveSelectedTime(recordState, currentHour, currentMinute!!)
        }
    }

    override fun setSelectedTime(createdTime: String) {
        // Like setSelectedDate, this shows the time already stored in the record rather than the
        // argument.
        this.view!!.findViewById<TextView>(R.id.stool_time_tv).text = recordState.createdTime
    }

    override fun complain(msgStrId: Int) {
        // The message comes from a string resource id chosen by logic.
        MessagesDisplayer.displayInfo(requireContext(), getString(msgStrId))
    }

    override fun showSavingError(message: String?) {
        // If the fragment is detached, there is no context and the error is not shown.
        context?.let { ctx ->
            MessagesDisplayer.displayInfo(ctx, message)
        }
    }

    override fun stoolSent(data: StoolEntity, constant: String) {
        // Does nothing when detached. The cast requires the host to be RegisterStoolActivity, and
        // any other host throws ClassCastException.
        if(activity != null) (activity as RegisterStoolActivity).sendRecord(data, constant)
    }

}
