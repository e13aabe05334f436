/*
 * Open base dialog that, on each start, sets its window to 95% of screen width with wrapped height
 * and makes it non-cancelable.
 */
package nhs.ibd.com.nhsibd.shared.dialogs

import android.view.WindowManager
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()

        val dialogWidth: Int = (resources.displayMetrics.widthPixels * 0.95).toInt()

        dialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(false)
    }

}
