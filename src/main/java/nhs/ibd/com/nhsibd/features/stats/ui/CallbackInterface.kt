package nhs.ibd.com.nhsibd.features.stats.ui

import java.util.ArrayList

/**
 * Takes java.util.ArrayList, so callers must pass that concrete type, not a plain List.
 */
interface CallbackInterface {
    // Callback to pass the result list back
    fun passResultCallback( message: ArrayList<Int>)
}
