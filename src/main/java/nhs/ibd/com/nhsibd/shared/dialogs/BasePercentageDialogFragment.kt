package nhs.ibd.com.nhsibd.shared.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose window takes a fixed share of the screen: 90% of its width and 90% of its height.
 * Subclasses inflate a match_parent layout, which then fills that window.
 */
abstract class BasePercentageDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A title bar would take part of the window away from the layout. The feature must be
        // requested before the fragment's view is set as the dialog's content.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so its size is set here. For example,
        // a 1080 x 2340 px screen gives a 972 x 2106 px dialog.
        val metrics = resources.displayMetrics
        dialog?.window?.setLayout(
            (metrics.widthPixels * WIDTH_PERCENTAGE).toInt(),
            (metrics.heightPixels * HEIGHT_PERCENTAGE).toInt()
        )
    }

    private companion object {
        const val WIDTH_PERCENTAGE = 0.9
        const val HEIGHT_PERCENTAGE = 0.9
    }
}
