/*
 * Shows a searchable, name-sorted list of hospitals in a dialog and reports the chosen hospital to
 * the listener given at construction. An injected logic object fetches and filters hospitals and
 * calls back into the view methods here, while selections arrive through hospitalSelected. A
 * licensed hospital is passed on at once. The not-in-list entry or an unlicensed hospital first
 * opens a HospitalNotRegisteredPopup, whose continue action lands in onContinue, which closes the
 * dialog and notifies the listener.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kotlinx.android.synthetic.main.select_hospital_fragment.*

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopUpListener
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopup
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.dialogs.BasePercentageDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * If fromWhichButton is "regbyhospital", the not-in-list row gets no click handler. Any other
 * value, including null, lets that row open the not-in-list flow. Recreated by the system, the
 * dialog has no listener and closes; the screen that showed it offers it anew.
 */
class SelectHospitalDialogFragment @JvmOverloads constructor(private val listener: OnHospitalSelectedListener? = null, private val fromWhichButton: String? = null) : BasePercentageDialogFragment(), SelectHospitalViewInterface, SelectHospitalRecyclerViewInterface, ConnectivityReceiver.ConnectivityReceiverListener, HospitalNotRegisteredPopUpListener {

    /**
     * Injected in initDependencies; it is lateinit, so reading it before onViewCreated runs
     * throws.
     */
    @Inject
    lateinit var logic: SelectHospitalLogicInterface
    private var selectHospitalRecyclerAdapter: SelectHospitalRecyclerAdapter? = null
    /**
     * Set by displayNotInListButton and null until the logic supplies it, so a tap on the
     * not-in-list row before then does nothing.
     */
    private var hospitalNotInListSelected: Hospital? = null
    private val notInListId: Int = R.string.hospitalNotInList
    /**
     * Kept by hospitalSelected so that onContinue can pass it on after a popup is confirmed.
     */
    private var selectedHospital: Hospital? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.select_hospital_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because setupUI calls logic.getHospitals and the search
        // watcher calls logic too.
        initDependencies()
        setupUI()
        setUpFireBase()
    }

    private fun setupUI() {
        displayProgressBar()
        // The adapter is created before hospitals are requested, so displayHospitals has an
        // adapter to fill.
        setupRecyclerView()
        logic.getHospitals()
        initClickListeners()
        tvhospitalnotinlist.text = getString(notInListId)
        searchHospitalACTV.addTextChangedListener(setSearchTextWatcher())
        // Connectivity changes reported by the application are routed to
        // onNetworkConnectionChanged.
        NhsApplication.getInstance().setConnectivityListener(this@SelectHospitalDialogFragment)
    }

    private fun initClickListeners() {
        when {
            fromWhichButton == "regbyhospital" -> tvhospitalnotinlist.isClickable = true
            else -> tvhospitalnotinlist.setOnClickListener {
                hospitalSelected(hospitalNotInListSelected) // this yields the hospital not in list form
            }
        }
        select_hospital_close.setOnClickListener { this.saveDismiss() }
    }

    private fun saveDismiss() {
        dialog?.dismiss()
    }

    private fun setSearchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            /**
             * Every edit, including clearing the field, sends the whole current text to the
             * search.
             */
            override fun afterTextChanged(s: Editable) {
                logic.searchForHospital(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
    }

    private fun initDependencies() {
        DaggerSelectHospitalComponent.builder()
                .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
                .selectHospitalDIModule(SelectHospitalDIModule(this)).build().inject(this)
    }

    override fun displayMessage(message: String?) {
        // The progress bar is hidden even when the fragment is detached and no message can be
        // shown.
        hideProgressBar()
        context ?: return
        MessagesDisplayer.displayInfo(context = context!!, message = message)
    }

    override fun displayProgressBar() {
        progressBar?.beVisible()
    }

    override fun hideProgressBar() {
        progressBar?.beGone()
    }

    override fun hospitalSelectedSuccessfullyCloseView() {
        saveDismiss()
    }

    override fun displayHospitals(hospitals: MutableList<Hospital>?) {
        hideProgressBar()
        // A null list only hides the progress bar. The list is sorted in place by name, so the
        // caller's list is reordered too.
        hospitals?.let {
            if (hospitals.size > 1) hospitals.sortBy { it.name }
            selectHospitalRecyclerAdapter?.setHospitalNames(hospitals)
            selectHospitalRecyclerAdapter?.notifyDataSetChanged()
        }
    }

    override fun displayNotInListButton(hospital: Hospital?) {
        // Only stores the hospital for the not-in-list row; nothing on screen changes.
        hospitalNotInListSelected = hospital
    }

    private fun setupRecyclerView() {
        hospitalsRV.layoutManager = LinearLayoutManager(requireContext())
        selectHospitalRecyclerAdapter = SelectHospitalRecyclerAdapter(this)
        hospitalsRV.adapter = selectHospitalRecyclerAdapter
    }

    private fun setUpFireBase() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.setCurrentScreen(requireActivity(), "(Me & My Team) Hospital List", "(Me & My Team) Hospital List")
    }

    /**
     * A hospital whose name equals the not-in-list text, ignoring case, opens popup type 2.
     * Otherwise a licensed hospital goes straight to onContinue and an unlicensed one opens popup
     * type 1. A null hospital is ignored.
     */
    override fun hospitalSelected(hospital: Hospital?) {
        hospital?.let {
            selectedHospital = it
            val noTInlist = getString(notInListId)
            // The lowercased hospital name must equal the whole lowercased not-in-list text.
            val displayAlert = hospital.name.toLowerCase() == noTInlist.toLowerCase()

            if (displayAlert)
            {
              //This is triggered for hospital not in list
                displayPopUp(noTInlist, getString(R.string.hospitalnotinListBody),whatToShow = 2)
            } else {
                if (hospital.islicensed)
                    onContinue()
                else
               //This is triggered when a hospital is not signed
                    displayPopUp(getString(R.string.hospital_not_signed), getString(R.string.hospitalbodypopup),whatToShow = 1)
            }
        }
    }

    fun displayPopUp(popupTitle: String, popupBody: String, whatToShow: Int) {
        // The popup is shown in the child fragment manager and reports back to this dialog as its
        // HospitalNotRegisteredPopUpListener, so confirming it reaches onContinue here.
        HospitalNotRegisteredPopup.newInstance(popupTitle, popupBody, whatToShow).run {
            setLoadScreenListener(this@SelectHospitalDialogFragment)
            show(this@SelectHospitalDialogFragment.childFragmentManager, "tag")
        }
    }

    override fun onContinue() {
        saveDismiss()
        // If no hospital was chosen or the listener is null, the dialog only closes.
        selectedHospital?.let { listener?.onHospitalSelected(it) }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Going offline shows networklayout and reconnecting hides it. Once the view is gone,
        // networklayout is null and both calls do nothing.
        if (isConnected) {
            hideLayout()
        } else {
            showLayout()
        }
    }

    override fun showLayout() {
        networklayout?.beVisible()
    }

    override fun hideLayout() {
        networklayout?.beGone()
    }
}
