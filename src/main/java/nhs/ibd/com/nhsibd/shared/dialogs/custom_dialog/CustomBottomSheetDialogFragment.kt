/*
 * Fills a bottom-sheet dialog layout from constructor values and closes the sheet after any of its
 * buttons is tapped. onCreateView inflates the layout and hands it to setData, which pushes each
 * text, image and drawable into its view and then wires the click handlers. Each handler runs its
 * optional callback first and then dismisses. All values live in properties, so they must be set
 * before the view is created to take effect.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.utils.SetDataUtils

const val FRAG_TAG: String = "dialogs.CustomDialogFragment"

/**
 * Bottom-sheet dialog whose title, text, image and buttons are all optional.
 * makeBothButtonsPrimary restyles the stroke button only when strokeButtonText is non-null.
 * Recreated by the system, the sheet has lost its texts and callbacks and closes; subclasses that
 * keep their texts in the arguments are shown again.
 */
open class CustomBottomSheetDialogFragment @JvmOverloads constructor(
    var dialogTitle: String? = null,
    var dialogText: CharSequence? = null,
    var solidButtonText: String? = null,
    var textButtonText: String? = null,
    @JvmField val strokeButtonText: String? = null,
    var solidButtonCallback: (() -> Unit)? = null,
    var textButtonCallback: (() -> Unit)? = null,
    @JvmField val strokeButtonCallback: (() -> Unit)? = null,
    @JvmField val closeButtonCallback: (() -> Unit)? = null,
    open var solidButtonRightDrawableRes: Int? = null,
    @JvmField protected val imageResId: Int? = null,
    @JvmField protected val makeBothButtonsPrimary: Boolean = false
) : BaseBottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds a fragment through its no-argument constructor, so every property
        // here falls back to null or false; only a subclass that supplied arguments has anything
        // left to show.
        if (savedInstanceState != null && arguments == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog places the returned view itself.
        val view = inflater.inflate(R.layout.custom_dialog_fragment, container, false)
        setData(view)
        return view
    }

    /**
     * Runs once per view creation, so changing a property after the sheet is shown does not update
     * what is on screen.
     */
    private fun setData(view: View?) {
        view?.also {
            SetDataUtils.setTextOrHide(it.findViewById<TextView>(R.id.dialog_title), dialogTitle)
            SetDataUtils.setTextOrHide(it.findViewById<TextView>(R.id.dialog_text), dialogText)
            SetDataUtils.setImageResOrHide(it.findViewById<ImageView>(R.id.dialog_logo), imageResId)
            it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn)
                .setTextOrHide(solidButtonText)
            // solidButtonRightDrawableRes is open, so a subclass override is the value read here.
            it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn)
                .setRightDrawableRes(solidButtonRightDrawableRes)
            SetDataUtils.setTextOrHide(it.findViewById<Button>(R.id.dialog_stroke_btn), strokeButtonText)
            SetDataUtils.setTextOrHide(it.findViewById<TextView>(R.id.dialog_text_btn), textButtonText)

            // Handle makeBothButtonsPrimary attribute
            if (makeBothButtonsPrimary && strokeButtonText != null) {
                val primaryColor = ContextCompat.getColor(requireContext(), R.color.appPrimaryColor)
                val whiteColor = ContextCompat.getColor(requireContext(), android.R.color.white)

                // Style stroke button as primary (solid background, white text)
                it.findViewById<Button>(R.id.dialog_stroke_btn).backgroundTintList = ColorStateList.valueOf(primaryColor)
                it.findViewById<Button>(R.id.dialog_stroke_btn).setTextColor(whiteColor)

                // Apply padding from the dimension resource
                val padding = resources.getDimensionPixelSize(R.dimen.space_small)
                // The same pixel value is applied to all four sides.
                it.findViewById<Button>(R.id.dialog_stroke_btn).setPadding(padding, padding, padding, padding)

                // Match the solid button's min height if it has one (for height consistency)
                val solidButtonMinHeight = it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).minimumHeight
                // A minimumHeight of 0 means no minimum is set, so only a positive value is copied
                // across.
                if (solidButtonMinHeight > 0) {
                    it.findViewById<Button>(R.id.dialog_stroke_btn).minimumHeight = solidButtonMinHeight
                }

                // Post layout to ensure exact height match after both buttons are laid out
                it.post {
                    val solidButtonHeight = it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).height
                    // Guards against a solid button that is still unmeasured or has no height.
                    if (solidButtonHeight > 0) {
                        val params = it.findViewById<Button>(R.id.dialog_stroke_btn).layoutParams
                        if (params != null) {
                            params.height = solidButtonHeight
                            // Reassigning layoutParams requests a new layout, so the stroke button
                            // is re-measured at the solid button's height, for example 48 px.
                            it.findViewById<Button>(R.id.dialog_stroke_btn).layoutParams = params
                        }
                    }
                }
            }

            // Dismiss is called even when the callback is null, so every button closes the sheet,
            // and the callback always runs before the dismiss.
            it.findViewById<CustomImagedButton>(R.id.dialog_solid_btn)
                .setOnClickListener {
                    solidButtonCallback?.invoke()
                    dismiss()
                }
            it.findViewById<Button>(R.id.dialog_stroke_btn).setOnClickListener {
                strokeButtonCallback?.invoke()
                dismiss()
            }
            it.findViewById<TextView>(R.id.dialog_text_btn).setOnClickListener {
                textButtonCallback?.invoke()
                dismiss()
            }
            // The close icon follows the same pattern, with closeButtonCallback as its optional
            // hook.
            it.findViewById<ImageView>(R.id.dialog_close).setOnClickListener {
                closeButtonCallback?.invoke()
                dismiss()
            }
        }
    }
}
