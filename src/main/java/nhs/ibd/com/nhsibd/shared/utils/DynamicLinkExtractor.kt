/*
 * Resolves a dynamic link into its long deep link through Firebase and passes it to
 * NavDrawerActivity as a string extra under LONG_DEEP_LINK_KEY. If the context is already that
 * activity, it updates the current intent and calls manageDeepLinking; otherwise it starts a new
 * one. It also turns a permalink's last path segment into a display name.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.util.Locale
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity

const val LONG_DEEP_LINK_KEY = "longDeepLinkKey"

object DynamicLinkExtractor {
    fun extract(uri: Uri, callBack: LongDynamicLinkListener) {
        // This is assigned only on success, so failure and cancellation report null.
        var longDeepLink: Uri? = null
        FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                longDeepLink = pendingDynamicLinkData?.link
                callBack.onResult(longDeepLink)
            }
            .addOnFailureListener {
                callBack.onResult(longDeepLink)
            }
            .addOnCanceledListener {
                callBack.onResult(longDeepLink)
            }
    }

    fun extractEndpointPrettyName(permalink: String): String? {
        return Uri.parse(permalink)?.run {
            // A path ending in living-with-ibd returns Living with ibd, and a URI with no path
            // segment returns null.
            lastPathSegment?.capitalize(Locale.getDefault())?.replace("-"," ")
        }
    }

    fun extractAndNavigateToDeepLinkActivity(context : Context, uri: Uri) {
        extract(uri, object : LongDynamicLinkListener {
            override fun onResult(longDeepLink: Uri?) {
                // A null link leaves navigation unchanged.
                longDeepLink?.let {
                    val endpoint = longDeepLink.toString()
                    if (context is NavDrawerActivity) {
                        context.intent.putExtra(LONG_DEEP_LINK_KEY, endpoint)
                        context.manageDeepLinking()
                    } else {
                        val newIntent = Intent(context, NavDrawerActivity::class.java)
                        newIntent.putExtra(LONG_DEEP_LINK_KEY, endpoint)
                        context.startActivity(newIntent)
                    }
                }
            }
        })
    }
}
