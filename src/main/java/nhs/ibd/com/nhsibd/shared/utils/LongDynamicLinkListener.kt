/*
 * Callback that receives the resolved long deep link, or null.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.net.Uri

interface LongDynamicLinkListener {
    fun onResult(longDeepLink: Uri?)
}
