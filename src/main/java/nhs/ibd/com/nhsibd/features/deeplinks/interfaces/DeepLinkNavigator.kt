package nhs.ibd.com.nhsibd.features.deeplinks.interfaces

import android.net.Uri

/**
 * The DeepLinkNavigator interface defines methods to handle deep links within an app.
 *
 * It provides methods to:
 * 1. Navigate to specified activities or fragments based on the deep link.
 * 2. Handle the different types of deep link encountered (Calpro vs Firebase)
 *
 * Typical usage:
 * ```
 * val deepLinkNavigator = object : DeepLinkNavigator {
 *     override fun navigateFireBaseSpecifiedActivity(navigateFrom: String) {
 *         // Navigate based on Firebase deep link
 *     }
 *
 *     override fun handleCalproDeepLink(uri: Uri) {
 *         // Handle Calpro deep link
 *     }
 *
 *     override fun handleNoDeepLinkUri() {
 *         // Handle case where no deep link is present
 *     }
 * }
 * ```
 */
interface DeepLinkNavigator {
    /**
     * Navigates to a specified activity or fragment based on the Firebase deep link.
     * @param navigateFrom the deep link used to determine the action
     */
    fun navigateFireBaseSpecifiedActivity(navigateFrom: String)

    /**
     * Handles the case where no deep link is received
     */
    fun handleNoDeepLinkUri()

    /**
     * Handles the Calpro deep link.
     * @param uri The Uri that represents the Calpro deep link.
     */
    fun handleCalproDeepLink(uri: Uri)

}
