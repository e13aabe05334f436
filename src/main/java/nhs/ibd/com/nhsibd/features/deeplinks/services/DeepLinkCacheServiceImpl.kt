/*
 * Keeps one deep link string in SharedPreferences under DEEP_LINK_URI_KEY, parses it back into a
 * Uri when loaded, and removes it on clear.
 */
package nhs.ibd.com.nhsibd.features.deeplinks.services

import android.content.SharedPreferences
import android.net.Uri

/**
 * While sharedPreferences is null, storing and clearing do nothing and loading returns null.
 */
class DeepLinkCacheServiceImpl(var sharedPreferences: SharedPreferences? = null) : DeepLinkCacheService {

    override fun storeDeepStringLinkUri(uri: String) {
        sharedPreferences?.edit()?.putString(DEEP_LINK_URI_KEY, uri)?.apply()
    }

    override fun loadDeepLinkUri(): Uri? {
        return sharedPreferences?.getString(DEEP_LINK_URI_KEY, null)?.let { Uri.parse(it) }
    }

    override fun clearDeepLinkUri() {
        sharedPreferences?.edit()?.remove(DEEP_LINK_URI_KEY)?.apply()
    }
}
