package nhs.ibd.com.nhsibd.features.deeplinks.services

import android.net.Uri

/**
 * SharedPreferences key; renaming it loses links already cached under this key.
 * There is one preferences key, so only one deep link is cached at a time. Storing a new one
 * overwrites the old one.
 */
const val DEEP_LINK_URI_KEY = "DeepLinkUriKey"
/**
 * Defines the main functions responsible for the caching of a link URI; this is intended for when a deep link URL is not
 * immediately launching the app that would normally consume the link. Rather, the user may need to follow a login flow
 * etc and then the link may be processed.
 */
interface DeepLinkCacheService {
    fun storeDeepStringLinkUri(uri: String)
    fun loadDeepLinkUri(): Uri?
    fun clearDeepLinkUri()
}
