/*
 * Exposes logDebug, which takes a message and does nothing with it.
 */
package nhs.ibd.com.nhsibd.shared.utils

object DebugLogger {

    fun logDebug(msg: String) {
    }
}
