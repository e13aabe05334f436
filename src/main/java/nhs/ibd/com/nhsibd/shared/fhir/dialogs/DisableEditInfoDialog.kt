/*
 * A dialog fragment that shows an optional title, text and image with one or two buttons, each of
 * which runs its supplied action and then dismisses the dialog. Every value comes from the
 * constructor and is bound to the inflated layout in setData, called from onCreateView. After a
 * recreation with saved state, onCreate dismisses the dialog at once.
 */
package nhs.ibd.com.nhsibd.shared.fhir.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.dialogs.BaseDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.SetDataUtils
import nhs.ibd.com.nhsibd.shared.utils.beGone

const val FHIR_FRAG_TAG = "fhir.dialogs.DisableEditInfoDialog"

class DisableEditInfoDialog
    /**
     * JvmOverloads creates Java overloads for the defaulted parameters; only secondButtonText and
     * onSecondButtonClickAction are required. Any layoutId passed in must contain the title, text,
     * image, second_btn and first_btn ids that setData looks up.
     */
    @JvmOverloads constructor(
    private val dialogTitle: String? = null,
    private val dialogText: String? = null,
    @DrawableRes private val imageResId: Int? = null,
    private val secondButtonText: String,
    private val firstButtonText: String? = null,
    private val onSecondButtonClickAction: () -> Unit,
    private val onFirstButtonClickAction: () -> Unit = {},
    private val layoutId: Int = R.layout.default_disable_popup_layout
) : BaseDialogFragment() {

    /**
     * Used when the system recreates the dialog. Its texts and actions are not kept, so it closes.
     */
    constructor() : this(secondButtonText = "", onSecondButtonClickAction = {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null when the dialog is first created, so only a restored
        // instance, built by the empty constructor, is dismissed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when the fragment is not shown as a dialog, and the safe calls then skip
        // the background.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.white_bg_rounded_corners)
        val view = inflater.inflate(layoutId, container, false)
        setData(view)

        return view
    }

    // A null view binds nothing.
    private fun setData(view: View?) {
        view?.apply {
            //title
            SetDataUtils.setTextOrHide(findViewById(R.id.fhir_dialog_title) as TextView, dialogTitle)
            //text
            SetDataUtils.setTextOrHide(findViewById(R.id.fhir_dialog_text), dialogText)
            //img
            SetDataUtils.setImageResOrHide(findViewById(R.id.fhir_dialog_img), imageResId)
            //buttons
            (findViewById(R.id.second_btn) as CustomImagedButton).text = secondButtonText
            // The action runs before dismiss, so it still runs while the fragment is attached.
            findViewById<CustomImagedButton>(R.id.second_btn).setOnClickListener {
                onSecondButtonClickAction()
                dismiss()
            }

            // The let block ends with setOnClickListener, which returns Unit and never null, so
            // the elvis branch runs only when firstButtonText is null. In that case beGone is
            // called on first_btn and it gets no listener.
            firstButtonText?.let {
                (findViewById(R.id.first_btn) as CustomImagedButton).text = firstButtonText
                findViewById<CustomImagedButton>(R.id.first_btn).setOnClickListener {
                    onFirstButtonClickAction()
                    dismiss()
                }
            } ?: (findViewById(R.id.first_btn) as CustomImagedButton).beGone()
        }
    }

}
