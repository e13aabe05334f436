/*
 * Abstract base for bottom sheets. onViewCreated gives the content view rounded top corners,
 * onStart expands the sheet and sets the window background, and onDestroy dismisses any dialog
 * that is still present.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nhs.ibd.com.nhsibd.R

/**
 * Bottom sheet that opens expanded over a nearly transparent background.
 * */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.drawable.rounded_top_corners)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The cast fails if the dialog is not a BottomSheetDialog; the exception is only
            // printed, and the sheet keeps its default state and background.
            try {
                (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.window?.setBackgroundDrawableResource(R.drawable.bs_very_transparent_black) // Set Dim Effect
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog when the fragment is destroyed.
        safeDismissDialog()
    }

    /**
     * Uses a null-safe call, so it can be called when no dialog exists.
     */
    fun safeDismissDialog() {
        dialog?.dismiss()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
