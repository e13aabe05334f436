package nhs.ibd.com.nhsibd.features.stats.ui

import java.util.ArrayList

/**
 * Uses a different method name from CallbackInterface, so one class can implement both and tell
 * the two result lists apart.
 */
interface CallbackInterfaceMostFrequent {
    // Callback to pass the result list back
    fun passResultCallbackMostFrequent( message: ArrayList<Int>)
}
