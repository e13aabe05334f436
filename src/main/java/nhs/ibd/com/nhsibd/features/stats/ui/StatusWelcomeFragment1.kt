package nhs.ibd.com.nhsibd.features.stats.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import nhs.ibd.com.nhsibd.R

/**
 * First welcome step: says what the stats screen shows; Continue moves on to the triggers step.
 */
class StatusWelcomeFragment1 : Fragment() {

    /**
     * Implemented by the activity hosting the welcome pages; moves its pager to the next page.
     */
    interface OnNextPageListener {
        fun onNextPage()
    }

    private var onNextPageListener: OnNextPageListener? = null

    @JvmField
    @BindView(R.id.llBtnContinue1)
    var llBtnContinue1: LinearLayout? = null

    /**
     * The host activity must implement OnNextPageListener, or attaching throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnNextPageListener) {
            onNextPageListener = context
        } else {
            throw ClassCastException("$context must implement OnNextPageListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.status_welcome_fragment1, container, false
        )
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llBtnContinue1?.setOnClickListener {
            onNextPageListener?.onNextPage()
        }
    }

    override fun onDetach() {
        super.onDetach()
        onNextPageListener = null
    }
}
