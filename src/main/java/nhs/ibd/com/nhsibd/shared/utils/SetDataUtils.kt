/*
 * Fills an image or text view, or calls beGone when there is nothing to show.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.widget.ImageView
import android.widget.TextView
import nhs.ibd.com.nhsibd.shared.Utils

class SetDataUtils {
    companion object {
        fun setImageResOrHide(imageView: ImageView?, imageResId: Int?) {
            if (imageResId == null) {
                imageView?.beGone()
            } else {
                // Visibility is not changed here, whereas setTextOrHide calls beVisible when it
                // sets text.
                imageView?.setImageResource(imageResId)
            }
        }

        fun setTextOrHide(textView: TextView?, text: CharSequence?) {
            // Null, and whatever Utils.isNullOrEmptyString rejects, hides the view.
            if (Utils.isNullOrEmptyString(text?.toString())) {
                textView?.beGone()
            } else {
                textView?.text = text
                textView?.beVisible()
            }
        }

    }
}
