/*
 * Shows a dialog that greets the user by first name and offers three actions: a learn-more info
 * dialog, a nested dialog for picking optional trackers, and a close button. Injection runs in
 * onViewCreated before the greeting and the click handlers, because both read injected fields. A
 * pick made in the nested dialog comes back through onSelectTrackers, which closes this dialog and
 * passes the trackers to the listener given at construction. Closing passes an empty list instead.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers.OnTrackersSelectedListener
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers.SelectTrackersDialogFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.dialogs.BaseDialogFragment
import nhs.ibd.com.nhsibd.shared.dialogs.InfoModelDialogFragment
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory

import org.webrtc.ContextUtils

/**
 * Results go to this listener, both from the nested selection dialog and, as an empty list, from
 * the close button. Recreated by the system, the dialog has no listener and closes; the trackers
 * screen offers the optional trackers anew.
 */
class AdditionalTrackersDialogFragment(
    private val listener: OnTrackersSelectedListener? = null
): BaseDialogFragment() {

    /**
     * Filled by initDependencies; because it is lateinit, reading it before that call throws.
     */
    @Inject
    lateinit var infoModelFactory: InfoModelFactory

    /**
     * Supplies the first name shown in the greeting.
     */
    @Inject
    lateinit var userAuthCreds: UserAuthCredsInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.additional_trackers_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because the greeting below and the click handlers read the lateinit fields it
        // fills.
        this.initDependencies()
        this.initOnClickListeners()
        requireView().findViewById<TextView>(R.id.care_plan_item_title).text = getString(R.string.hello, userAuthCreds.getUserFirstName())
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val displayMetrics = Resources.getSystem().displayMetrics
            // The width is 95% of the full screen width, so a 1080 px screen gives 1026 px; the
            // height wraps the content. Size and background are set again on each resume.
            window.setLayout((Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * .95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.solid_gray_scale_bg_with_rounded_corners))
        }
    }

    private fun initOnClickListeners() {
        // provideInfoModel may return null, and then the tap does nothing. Otherwise the info
        // dialog is shown as a child of this one.
        requireView().findViewById<CustomImagedButton>(R.id.learn_more_btn).setOnClickListener { infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.TRACKERS_LEARN_MORE)?.let { infoModel ->
            InfoModelDialogFragment.newInstance(infoModel).show(childFragmentManager, InfoModelDialogFragment.FRAG_TAG) }
        }
        // The nested dialog reports through an anonymous listener into onSelectTrackers. It is
        // shown in childFragmentManager, with its canonical class name as the tag.
        requireView().findViewById<CustomImagedButton>(R.id.add_additional_feelings_btn).setOnClickListener { SelectTrackersDialogFragment(object : OnTrackersSelectedListener {
            override fun onTrackersSelected(trackers: List<TrackersAllDetails>) {
                onSelectTrackers(trackers)
            }
        }).show(childFragmentManager, SelectTrackersDialogFragment::class.java.canonicalName) }
        // Closing reports an empty selection to the listener
        requireView().findViewById<ImageView>(R.id.close_btn).setOnClickListener { dialog?.dismiss(); listener?.onTrackersSelected() }
    }

    private fun onSelectTrackers(trackers: List<TrackersAllDetails>) {
        // This dialog closes before the listener hears of the selection.
        dialog?.dismiss()
        listener?.onTrackersSelected(trackers)
    }

    /**
     * Fills infoModelFactory and userAuthCreds from the NetComponent. The component comes from the
     * application context that ContextUtils returns, cast to NhsApplication.
     */
    private fun initDependencies() {
        /** Initialises the dependencies injection */
        ((ContextUtils.getApplicationContext() as NhsApplication).getNetComponent().inject(this))
    }
}
