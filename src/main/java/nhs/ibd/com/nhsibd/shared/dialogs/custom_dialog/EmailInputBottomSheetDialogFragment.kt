package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Validation
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.utils.SetDataUtils
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * Bottom sheet that asks for an email address. Title, text and buttons work as in
 * CustomBottomSheetDialogFragment (each part is hidden when it has no text, and every button runs
 * its callback and then closes the sheet), except the solid button: it sends only a valid address,
 * handing it to [solidButtonCallback]; an invalid one shows the error line and keeps the sheet
 * open.
 */
open class EmailInputBottomSheetDialogFragment @JvmOverloads constructor(
    var dialogTitle: String? = null,
    var dialogText: CharSequence? = null,
    var solidButtonText: String? = null,
    var textButtonText: String? = null,
    @JvmField val strokeButtonText: String? = null,
    var solidButtonCallback: ((String) -> Unit)? = null,
    var textButtonCallback: (() -> Unit)? = null,
    @JvmField val strokeButtonCallback: (() -> Unit)? = null,
    @JvmField val closeButtonCallback: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.email_input_dialog_fragment, container, false)
        setData(view)
        return view
    }

    private fun setData(view: View) {
        SetDataUtils.setTextOrHide(view.findViewById<TextView>(R.id.dialog_title), dialogTitle)
        SetDataUtils.setTextOrHide(view.findViewById<TextView>(R.id.dialog_text), dialogText)
        view.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).setTextOrHide(solidButtonText)
        SetDataUtils.setTextOrHide(view.findViewById<Button>(R.id.dialog_stroke_btn), strokeButtonText)
        SetDataUtils.setTextOrHide(view.findViewById<TextView>(R.id.dialog_text_btn), textButtonText)

        val emailInput = view.findViewById<EditText>(R.id.email_input)
        val emailError = view.findViewById<TextView>(R.id.email_input_error)
        // The error line goes away as soon as the address is edited again.
        emailInput.doAfterTextChanged { emailError.beGone() }

        view.findViewById<CustomImagedButton>(R.id.dialog_solid_btn).setOnClickListener {
            val email = emailInput.text?.toString()?.trim().orEmpty()
            if (Validation().checkForValidEmail(email)) {
                solidButtonCallback?.invoke(email)
                dismiss()
            } else {
                emailError.beVisible()
            }
        }
        view.findViewById<Button>(R.id.dialog_stroke_btn).setOnClickListener {
            strokeButtonCallback?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.dialog_text_btn).setOnClickListener {
            textButtonCallback?.invoke()
            dismiss()
        }
        view.findViewById<ImageView>(R.id.dialog_close).setOnClickListener {
            closeButtonCallback?.invoke()
            dismiss()
        }
    }
}
