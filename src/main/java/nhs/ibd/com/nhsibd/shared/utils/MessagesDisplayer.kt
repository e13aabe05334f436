/*
 * Shows a long toast with a custom layout, centred horizontally at the bottom and offset 64
 * upward. A null or empty message is replaced by the somethingWentWrongError string.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import nhs.ibd.com.nhsibd.R

object MessagesDisplayer {
    fun displayInfo(context: Context, message: String?) {
        val msg = if (message.isNullOrEmpty()) {
            context.getString(R.string.somethingWentWrongError)
        } else message
        
        val ate = Toast(context)
        val view = LayoutInflater.from(context).inflate(R.layout.toast_view, null)

        ate.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, 64)
        var txtView = view.findViewById<TextView>(R.id.toast_msg)
        // The safe call skips the text if the inflated layout has no toast_msg view.
        txtView?.text = msg

        ate.view = view
        ate.duration = Toast.LENGTH_LONG
        
        ate.show()

    }
}
