package nhs.ibd.com.nhsibd.features.stats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Utils

/**
 * Last welcome step. "Go to my stats" marks the welcome as reviewed, so StatsFragment stops
 * opening it, and closes the dialog; the triggers chosen on the step before stay in
 * "triggers_update" and StatsFragment posts them when it resumes. "Maybe later" only closes the
 * dialog, so the welcome opens again on the next visit to the stats.
 */
class StatusWelcomeFragment3 : Fragment() {

    @JvmField
    @BindView(R.id.tvMayBeLater)
    var tvMayBeLater: TextView? = null

    @JvmField
    @BindView(R.id.llSubmitBtn)
    var llSubmitBtn: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.status_welcome_fragment3, container, false
        )
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        llSubmitBtn?.setOnClickListener {
            // StatsFragment compares with exactly "Yes".
            Utils.putStringSharedPreferences(requireContext(), "review_triggers", "Yes")
            requireActivity().finish()
        }

        tvMayBeLater?.setOnClickListener {
            requireActivity().finish()
        }
    }
}
