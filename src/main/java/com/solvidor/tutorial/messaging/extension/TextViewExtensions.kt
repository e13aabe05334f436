/*
 * Sets a TextView's text from a string resource, filling the format placeholders with formatArgs
 * through Resources.getString.
 */
package com.solvidor.tutorial.messaging.extension

import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.setText(@StringRes res: Int, vararg formatArgs: Any) {
    text = resources.getString(res, *formatArgs)
}
