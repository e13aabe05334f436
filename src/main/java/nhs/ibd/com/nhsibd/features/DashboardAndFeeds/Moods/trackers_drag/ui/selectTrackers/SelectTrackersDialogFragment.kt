/*
 * Shows the optional trackers as a checklist, lets the user choose at most two, and posts the
 * choice through the injected logic. Dependencies are built in onCreateView, which also starts
 * fetching the trackers. displayTrackers receives the fetched list, sorts it and fills the
 * adapter. Row taps arrive in trackerSelected, which toggles entries in selectedTrackers and
 * mirrors the count on the confirm button. onSelectTrackers closes the dialog and hands the chosen
 * trackers to the listener. Connectivity changes show or hide a network layout.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.OptionalTrackersPost
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.dialogs.BasePercentageDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

import org.webrtc.ContextUtils

/**
 * Recreated by the system, the dialog has no listener; AdditionalTrackersDialogFragment, which
 * shows it, then closes and takes it along.
 */
class SelectTrackersDialogFragment(private val listener: OnTrackersSelectedListener? = null) : BasePercentageDialogFragment(), SelectTrackersViewInterface, SelectTrackersRecyclerViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    @Inject
    lateinit var selectTrackersLogic: SelectTrackersLogicInterface

    /**
     * Null until setupRecyclerView runs in onViewCreated; while it is null, displayTrackers skips
     * the adapter update.
     */
    private var selectTrackersRecyclerAdapter: SelectTrackersRecyclerAdapter? = null

    /**
     * Membership relies on the equals of TrackersAllDetails, so equal entries count as one.
     */
    private var selectedTrackers = mutableListOf<TrackersAllDetails>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before the logic call, since selectTrackersLogic is lateinit.
        this.initDependencies()
        this.selectTrackersLogic.getAllOptionalTrackers()
        return inflater.inflate(R.layout.select_trackers_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setupUI()
    }

    /**
     * Builds a fresh component on each call and passes this fragment to the module as the view.
     */
    private fun initDependencies() {
        DaggerSelectTrackersComponent
            .builder()
            .netComponent((ContextUtils.getApplicationContext() as NhsApplication).getNetComponent())
            .selectTrackersDIModule(SelectTrackersDIModule(this))
            .build()
            .inject(this)
    }

    private fun setupUI() {
        // The spinner stays up until displayTrackers hides it.
        displayProgressBar()
        setupRecyclerView()


        requireView().findViewById<ImageView>(R.id.close_btn).setOnClickListener { close() }

        // The label starts with the current count, which is 0 for a new dialog.
        requireView().findViewById<CustomImagedButton>(R.id.select_trackers_btn).setText(getString(R.string.selected_trackers, selectedTrackers.size))
        requireView().findViewById<CustomImagedButton>(R.id.select_trackers_btn).setOnClickListener {
            // With three trackers chosen, only the message appears and nothing is posted. With
            // zero to two, their ids are posted, and zero posts the same empty list that close()
            // posts.
            if (selectedTrackers.size > 2) {
                displayMessage(resources.getString(R.string.select_only_two_categories))
            } else {
                selectTrackersLogic.setOptionalTrackers(OptionalTrackersPost(selectedTrackers.map { it.id }))
            }
        }
    }

    /**
     * Does not dismiss the dialog itself; within this class, only onSelectTrackers dismisses it.
     */
    private fun close() {
        selectTrackersLogic.setOptionalTrackers(OptionalTrackersPost(emptyList()))
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.trackers).layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the activity and this fragment as its callback interface.
        selectTrackersRecyclerAdapter = SelectTrackersRecyclerAdapter(requireActivity(), this)
        requireView().findViewById<RecyclerView>(R.id.trackers).adapter = selectTrackersRecyclerAdapter
    }

    override fun displayTrackers(trackers: MutableList<TrackersAllDetails>) {
        hideProgressBar()
        // sortBy sorts in place, so the caller's list is reordered too. A list of zero or one
        // entries is left as it is.
        if (trackers.size > 1) {
            trackers.sortBy { it.name }
        }
        selectTrackersRecyclerAdapter?.setTrackersNames(trackers)
    }

    override fun trackerSelected(tracker: TrackersAllDetails?) {
        // A null tracker is ignored. Tapping A gives [A] and the label shows 1; tapping A again
        // gives [] and the label shows 0.
        tracker?.let {
            when {
                selectedTrackers.contains(it) -> {
                    selectedTrackers.remove(it)
                }
                else -> {
                    selectedTrackers.add(it)
                }
            }
            requireView().findViewById<CustomImagedButton>(R.id.select_trackers_btn).setText(getString(R.string.selected_trackers, selectedTrackers.size))
        }
    }

    override fun onSelectTrackers(trackers: List<TrackersAllDetails>) {
        // This dialog closes before the listener is told, and the outer dialog's listener then
        // closes that dialog as well.
        this.saveDismiss()
        listener?.onTrackersSelected(trackers)
    }

    /**
     * Does nothing when no dialog is attached.
     */
    private fun saveDismiss() {
        dialog?.dismiss();
    }

    override fun displayProgressBar() {
        beVisible(requireView().findViewById<RelativeLayout>(R.id.progressBarLayout))
    }

    override fun hideProgressBar() {
        beGone(requireView().findViewById<RelativeLayout>(R.id.progressBarLayout))
    }

    override fun displayMessage(message: String) {
        MessagesDisplayer.displayInfo(requireContext(), message);
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // When connected, the network layout is hidden; when disconnected, it is shown.
        when (isConnected) {
            true -> hideLayout()
            false -> showLayout()
        }
    }

    override fun showLayout() {
        // If the layout has no networklayout view, nothing happens.
        requireView().findViewById<View>(R.id.networklayout)?.let { beVisible(it) }
    }

    override fun hideLayout() {
        // Same lookup as showLayout, hiding the view instead.
        requireView().findViewById<View>(R.id.networklayout)?.let { beGone(it) }
    }
}
