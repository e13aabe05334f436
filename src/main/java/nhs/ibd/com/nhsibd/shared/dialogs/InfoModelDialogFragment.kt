/*
 * Shows an info dialog built from an InfoModel that newInstance puts in the arguments bundle.
 * onCreate reads the model from the arguments on first creation, or from the state saved by
 * onSaveInstanceState after recreation, so storedInfo survives configuration changes.
 * onViewCreated fills the title and body and, when the title is the linked accounts string, swaps
 * the body for a panel with a guide link. An optional image is shown, and only the update video
 * drawable is made clickable and sized to wrap its content.
 */
package nhs.ibd.com.nhsibd.shared.dialogs

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.stats.ui.LinkedAccountPdfDialogActivity
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.showVideo

class InfoModelDialogFragment : DialogFragment() {
    private var storedInfo: InfoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read only when there is no saved state; after recreation the saved bundle
        // is used, so both paths must use STORED_INFO_KEY.
        storedInfo = if (savedInstanceState == null) {
            arguments?.getParcelable<InfoModel>(STORED_INFO_KEY)
        } else {
            savedInstanceState.getParcelable(STORED_INFO_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.info_close).setOnClickListener { dismiss() }
        // With no model, the title and body both fall back to the generic error string instead of
        // staying blank.
        requireView().findViewById<TextView?>(R.id.info_title).setText(
            storedInfo?.titleResId ?: R.string.somethingWentWrongError
        )

        requireView().findViewById<TextView?>(R.id.info_text).setText(
            storedInfo?.textResId ?: R.string.somethingWentWrongError
        )

        //underline guide text
        val content = SpannableString("technical support guide")
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView?>(R.id.info_text_guide).text = content

        // The linked accounts title is the only case that hides the body text and shows the
        // rlLinkedAccount panel with its clickable guide.
        if (storedInfo!!.titleResId == R.string.linked_accounts) {
            requireView().findViewById<TextView?>(R.id.info_text).visibility = View.GONE
            requireView().findViewById<RelativeLayout?>(R.id.rlLinkedAccount).visibility =
                View.VISIBLE

            //open Activity to view the guide PDF
            requireView().findViewById<TextView?>(R.id.info_text_guide).setOnClickListener {
                // The dialog is dismissed right after launching the PDF activity, so it is not
                // still showing when the user comes back.
                startActivity(Intent(context, LinkedAccountPdfDialogActivity::class.java))
                dismiss()
            }
        } else {
            requireView().findViewById<TextView?>(R.id.info_text).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout?>(R.id.rlLinkedAccount).visibility =
                View.GONE
        }
        // imageId is converted with toInt() and used directly as a drawable resource id; when
        // imageId is null the image view is hidden with beGone.
        storedInfo?.imageId?.let { imgId ->
            val imgResId: Int = imgId.toInt()

            requireView().findViewById<ImageView>(R.id.info_img).setImageResource(imgResId)

            setClickListener(imgResId)
            setWidthAndHeight(imgResId)
        } ?: run {
            requireView().findViewById<ImageView?>(R.id.info_img).beGone()
        }
    }

    private fun setClickListener(imgId: Int) {
        // Any image other than the update video gets no click listener, so tapping it does
        // nothing.
        if (R.drawable.update_video == imgId) {
            requireView().findViewById<ImageView?>(R.id.info_img)
                .setOnClickListener(View.OnClickListener { view: View? ->
                    this.onTodayVideoClick()
                })
        }
    }

    /**
     * Same single case as setClickListener; every other image keeps the size given in the layout.
     */
    private fun setWidthAndHeight(imgId: Int) {
        when (imgId) {
            R.drawable.update_video -> {
                // The layout params are changed and then assigned back, so the view picks up the
                // new wrap-content size.
                val params = requireView().findViewById<ImageView?>(R.id.info_img).layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                requireView().findViewById<ImageView?>(R.id.info_img).layoutParams = params
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads back when savedInstanceState is not null.
        outState.putParcelable(STORED_INFO_KEY, storedInfo)
    }

    private fun onTodayVideoClick() {
        // Plays the video whose URL is stored in the feature_update_video_url string resource.
        requireActivity().showVideo(getResources().getString(R.string.feature_update_video_url))
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume, so the rounded gray background is applied again each time the dialog
        // comes back to the foreground.
        dialog?.window
            ?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.solid_gray_scale_bg_with_rounded_corners
                )
            )
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches do not close the dialog; it closes through the
        // info_close icon or the guide link.
        dialog?.setCancelable(false)
    }

    override fun getTheme(): Int {
        return R.style.AppCompatAlertDialogStyle
    }

    companion object {
        const val FRAG_TAG: String = "nhs.ibd.com.nhsibd.shared.dialogs.FullScreenInfoDialogFragment"
        const val STORED_INFO_KEY = "stored_info_key"

        /**
         * Creating the dialog this way stores the model in the arguments, which onCreate reads on
         * first creation.
         */
        fun newInstance(infoModel: InfoModel): InfoModelDialogFragment {
            return InfoModelDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(STORED_INFO_KEY, infoModel)
                }
            }
        }
    }
}
