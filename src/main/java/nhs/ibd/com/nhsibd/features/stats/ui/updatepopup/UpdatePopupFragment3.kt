package nhs.ibd.com.nhsibd.features.stats.ui.updatepopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import nhs.ibd.com.nhsibd.R

/**
 * Page 3 of the "what's new" popup (UpdateDialogActivity). Its close icon closes the whole popup.
 */
class UpdatePopupFragment3 : Fragment() {

    @JvmField
    @BindView(R.id.info_close)
    var infoClose: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.update_popup_fragment3, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoClose?.setOnClickListener {
            requireActivity().finish()
        }
    }
}
