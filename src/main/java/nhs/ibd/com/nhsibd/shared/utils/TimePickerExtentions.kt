/*
 * Sets a TimePicker's time through hour and minute on API 23 and later, and through the deprecated
 * currentHour and currentMinute on older devices.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.os.Build
import android.widget.TimePicker

fun TimePicker.addTime(hour: Int, minute: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
        this.minute = minute
    } else {
        @Suppress("DEPRECATION")
        this.currentHour = hour
        @Suppress("DEPRECATION")
        this.currentMinute = minute
    }
}
