package nhs.ibd.com.nhsibd.features.deeplinks.use_cases

import android.net.Uri
import android.os.Bundle

import java.io.Serializable

import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles
import nhs.ibd.com.nhsibd.features.deeplinks.interfaces.DeepLinkActionCallback
import nhs.ibd.com.nhsibd.features.deeplinks.interfaces.DeepLinkNavigator
import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService
import nhs.ibd.com.nhsibd.features.library.libraryWebView.LibraryWebViewActivity
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent
import nhs.ibd.com.nhsibd.features.notes.NotesFragment
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities.ProgrammeActivitiesDetailsActivity
import nhs.ibd.com.nhsibd.features.programmes.programmeDetails.ProgrammeDetailsActivity
import nhs.ibd.com.nhsibd.features.utils.getFirebaseDeepLinkDomainUrl
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractor

/**
 * Custom scheme; its presence marks Calpro links, and it replaces the Firebase domain when
 * rewriting.
 * This is matched with contains() against the whole URI string, not only its scheme.
 */
const val AMPERSAND_DEEP_LINK_SCHEME = "ahsibd"

/**
 * Routes a link in two stages. checkUriForUseCase picks Calpro, Firebase or no-link handling, then
 * handleDeepLink maps the host to a screen and clears the cache.
 */
class DeepLinkManager(private val deepLinkCacheService: DeepLinkCacheService) {

    /**
     * Determines the appropriate use case for handling a deep link and clears the cached deep link URI.
     *
     * This function is responsible for initiating the process of handling a deep link.
     * It first clears any previously cached deep link URI, then delegates the navigation
     * logic to [checkUriForUseCase], which determines the appropriate use case based on the
     * deep link type (app scheme, Firebase, or otherwise).
     *
     * Typical usage:
     * ```
     * getDeepLinkCase(deepLinkUri, navigator)
     * ```
     *
     * @param uri The [Uri] to be processed for a deep link. This parameter can be `null`.
     * @param navigator The [DeepLinkNavigator] responsible for handling different deep link scenarios.
     */
    fun getDeepLinkCase(uri: Uri?, navigator: DeepLinkNavigator) {
        // Clearing first means a link cached earlier is not replayed after this one is routed.
        deepLinkCacheService.clearDeepLinkUri()
        checkUriForUseCase(uri, navigator)
    }

    /**
     * Caches the provided deep link URI.
     *
     * Intended for when a deep link URL is not
     * immediately launching the app that would normally consume the link. Rather, the user may need to follow a login flow
     * etc and then the link may be processed.
     *
     * This function stores the [Uri] as a string in the deep link cache service,
     * allowing the deep link to be handled later (e.g., after a different activity or state within the app).
     *
     * @param uri The [Uri] to be cached. This will be converted to a string and then stored
     */
    fun cacheDeepLinkUri(uri: Uri?) {
        // A null uri leaves any existing cached link in place.
        uri?.let { deepLinkCacheService.storeDeepStringLinkUri(it.toString()) }
    }

    /**
     * Checks the cached deep link URI and navigates to the appropriate use case based on the URI's content.
     *
     * This function is responsible for loading a cached deep link URI, if available,
     * and determining the appropriate navigation action based on the deep link type (app scheme, Firebase, etc.).
     * If no URI is cached, it triggers the [DeepLinkNavigator.handleNoDeepLinkUri] action in the [deepLinkNavigator].
     *
     * @param deepLinkNavigator The [DeepLinkNavigator] responsible for handling different deep link scenarios
     */
    fun checkCachedDeepLinkCase(deepLinkNavigator: DeepLinkNavigator) {
        // The cache is not cleared here. handleDeepLink clears it after routing.
        deepLinkCacheService.loadDeepLinkUri()
            ?.let {
                checkUriForUseCase(it, deepLinkNavigator)
            } ?: kotlin.run {
                deepLinkNavigator.handleNoDeepLinkUri()
        }
    }

    private fun checkUriForUseCase(uri: Uri?, deepLinkNavigator: DeepLinkNavigator) {
        // The app scheme is checked before the Firebase domain, so a URI containing both is
        // treated as a Calpro link. isAmpersandLink is true only for a non-null uri, which the !!
        // below relies on.
        val isAmpersandLink: Boolean? = uri?.toString()
            ?.contains(AMPERSAND_DEEP_LINK_SCHEME)
        if (isAmpersandLink == true) {
            deepLinkNavigator.handleCalproDeepLink(uri!!)
        } else {
            val isFireBaseLink: Boolean? = uri?.toString()?.contains(getFirebaseDeepLinkDomainUrl())
            if (isFireBaseLink == true) {
                 // The rewritten string uses the app scheme, so the navigator can parse it back
                 // into a Uri with a host for handleDeepLink.
                 deepLinkNavigator.navigateFireBaseSpecifiedActivity(replaceHost(uri!!))
            } else {
                deepLinkNavigator.handleNoDeepLinkUri()
            }
        }
    }

    private fun replaceHost(uri: Uri): String {
        return uri.toString().replace("${getFirebaseDeepLinkDomainUrl()}${"/"}", "$AMPERSAND_DEEP_LINK_SCHEME://")
    }

    private fun clearCache() {
        deepLinkCacheService.clearDeepLinkUri()
    }
    /**
     * Handles a deep link by navigating to the appropriate screen or performing a specific action based on the URI host.
     *
     * This function processes a deep link Uri and determines the appropriate screen or action to navigate to within the app.
     * It uses the host of the Uri to decide which screen to open, passing along any necessary query parameters.
     * After handling the deep link, it clears the cache.
     *
     * @param uri The Uri to be processed for a deep link. It may contain query parameters that provide additional information
     *            about the destination (e.g., article details, IDs, etc.). This parameter can be `null`, in which case no action is taken.
     * @param callback The [DeepLinkActionCallback] used to handle the navigation to the appropriate screen or action
     *                 within the app. It provides callbacks for opening fragments and activities based on the deep link.
     */
    fun handleDeepLink(uri: Uri?, callback: DeepLinkActionCallback) {
        // A null uri, a missing host or an unknown host opens nothing, but the cache is still
        // cleared below.
        uri?.let {
            uri.host?.let {
                when (it) {
                    "fitbit" -> callback.openFragmentScreen(Constants.FRAGMENTS.LINKED_ACCOUNT)
                    "edit-profile" -> callback.openFragmentScreen(Constants.FRAGMENTS.PROFILE)
                    "programme" -> {
                        // getQueryParameter returns null when the key is absent, so the bundle may
                        // carry a null id.
                        val bundle = Bundle()
                        bundle.putString(
                            ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS,
                            uri.getQueryParameter("programmeid")
                        )
                        callback.openActivityScreen(
                            ProgrammeDetailsActivity::class.java, bundle
                        )
                    }
                    "single" -> {
                        val bundle = Bundle()
                        bundle.putString(
                            ProgrammeActivitiesDetailsActivity.CATEGORYID,
                            uri.getQueryParameter("categoryid")
                        )
                        bundle.putString(
                            ProgrammeActivitiesDetailsActivity.ACTIVITYDETAILS,
                            uri.getQueryParameter("singleid")
                        )
                        callback.openActivityScreen(
                            ProgrammeActivitiesDetailsActivity::class.java, bundle
                        )
                    }
                    "health-record" -> callback.openFragmentScreen(Constants.FRAGMENTS.MY_TEAM)
                    "messages" -> callback.openFragmentScreen(Constants.FRAGMENTS.MESSAGES)
                    "hospital" -> callback.openFragmentInActivity(
                        Constants.TEAM.HOSPITAL,
                        MeAndMyTeamAllActivityParent::class.java
                    )
                    "oura" -> callback.openFragmentScreen(Constants.FRAGMENTS.LINKED_ACCOUNT)
                    "team" -> callback.openFragmentInActivity(
                        Constants.TEAM.MYTEAM,
                        MeAndMyTeamAllActivityParent::class.java
                    )
                    "feeds" -> callback.openFragmentScreen(Constants.FRAGMENTS.FEEDS)
                    "notes" -> callback.openActivityScreen(
                        NotesFragment::class.java,
                        null
                    )
                    "library" -> manageLibraryUseCase(callback, uri)
                    "courses" -> callback.openFragmentScreen(Constants.FRAGMENTS.COURSES)
                    "reports" -> callback.openFragmentScreen(Constants.FRAGMENTS.REPORTS)
                    "appointments" -> callback.openFragmentScreen(Constants.FRAGMENTS.APPOINTMENTS)
                    "today-page" -> callback.openFragmentScreen(Constants.FRAGMENTS.HOME)
                    "symptoms" -> callback.openFragmentScreen(Constants.FRAGMENTS.SYMPTOMS)
                    "medications" -> callback.openFragmentScreen(Constants.FRAGMENTS.MEDICATIONS)
                }
            }
        }
        // This runs whether or not a host matched, so each cached link is handled at most once.
        clearCache()
    }

    // Opens the article when both permalink and read time are given, otherwise the library screen
    private fun manageLibraryUseCase(callback: DeepLinkActionCallback, uri: Uri) {
        val permalink: String? = uri.getQueryParameter("permalink")
        val timetoread: String? = uri.getQueryParameter("timetoread")
        // Both parameters must be present. An empty value still counts as present.
        if (permalink != null && timetoread != null) {
            val bundle = Bundle()
            // The cast throws ClassCastException at runtime if LibraryArticles is not
            // Serializable.
            bundle.putSerializable(LibraryWebViewActivity.ARTICLESDATA, createArticleData(permalink, timetoread) as Serializable)
            bundle.putBoolean("isDeepLink", true)
            callback.openActivityScreen(
                LibraryWebViewActivity::class.java,
                bundle
            )
        } else {
            // If either parameter is missing, the library list opens instead of an article.
            callback.openFragmentScreen(Constants.FRAGMENTS.LIBRARY)
        }
    }

    private fun createArticleData(permalink: String, timeToRead: String): LibraryArticles {
        val articlesObject = LibraryArticles()
        articlesObject.permalink = permalink
        // A read time that is not numeric falls back to 1. For example, "5" gives 5 and "abc"
        // gives 1.
        articlesObject.readTime = timeToRead.toIntOrNull() ?: 1
        // An article opened from a link always starts with no time already read.
        articlesObject.alreadyreadtime = 0
        articlesObject.title =
            DynamicLinkExtractor.extractEndpointPrettyName(permalink)
        return articlesObject
    }

}
