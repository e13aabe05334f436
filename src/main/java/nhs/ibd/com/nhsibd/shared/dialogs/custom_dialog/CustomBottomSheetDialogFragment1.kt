/*
 * Builds a bottom sheet dialog from an optional title, text, image, three buttons and a close
 * icon, all given through the constructor. onCreateView inflates the layout, and setData then
 * passes each value to a set-or-hide helper and attaches a click listener to every button. Each
 * listener runs its callback first and then dismisses the dialog, so the callback runs while the
 * dialog is still shown.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.utils.SetDataUtils

open class CustomBottomSheetDialogFragment1 @JvmOverloads constructor(
    var dialogTitle: String? = null,
    var dialogText: CharSequence? = null,
    var solidButtonText: String? = null,
    var textButtonText: String? = null,
    private val strokeButtonText: String? = null,
    var solidButtonCallback: () -> Unit = {},
    var textButtonCallback: () -> Unit = {},
    private val strokeButtonCallback: () -> Unit = {},
    private val closeButtonCallback: () -> Unit = {},
    open var solidButtonRightDrawableRes: Int? = null,
    protected val imageResId: Int? = null
) : BaseBottomSheetDialogFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.custom_dialog_fragment, container, false)
        // The views are filled once here, at inflation, so changing the var properties later does
        // not update a view that is already built.
        setData(view)
        return view
    }

    private fun setData(view: View?) {
        view?.let {
            SetDataUtils.setTextOrHide(it.findViewById<TextView>(R.id.dialog_title), dialogTitle)
            SetDataUtils.setTextOrHide(it.findViewById<TextView>(R.id.dialog_text), dialogText)
            SetDataUtils.setImageResOrHide(it.findViewById<ImageView>(R.id.dialog_logo), imageResId)
            // The solid button is a CustomImagedButton, so it uses its own setTextOrHide and
            // right-drawable methods instead of SetDataUtils.
            it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).setTextOrHide(solidButtonText)
            it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).setRightDrawableRes(solidButtonRightDrawableRes)
            SetDataUtils.setTextOrHide(it.findViewById<Button>(R.id.dialog_stroke_btn), strokeButtonText)
            SetDataUtils.setTextOrHide(it.findViewById<TextView>(R.id.dialog_text_btn), textButtonText)
            it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).setOnClickListener {
                solidButtonCallback.invoke()
                dismiss()
            }
            it.findViewById<Button>(R.id.dialog_stroke_btn).setOnClickListener {
                strokeButtonCallback.invoke()
                dismiss()
            }
            it.findViewById<TextView>(R.id.dialog_text_btn).setOnClickListener {
                textButtonCallback.invoke()
                dismiss()
            }
            it.findViewById<ImageView>(R.id.dialog_close).setOnClickListener {
                closeButtonCallback.invoke()
                dismiss()
            }
        }


    }

}
