/*
 * Adds a Context.toast helper that converts the text to a String and passes it to
 * MessagesDisplayer.displayInfo.
 */
package com.solvidor.tutorial.messaging.extension

import android.content.Context
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

internal fun Context.toast(message: CharSequence) {
    MessagesDisplayer.displayInfo(this, message.toString())
}
