package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils

import android.net.Uri

/**
 * Reads the query parameters of a deep link, such as the result a Calpro test sends back
 * (ahsibd://<package>?carePlanActionId=N&...).
 */
class DeepLinkItemExtractorService {

    fun interface QueryParamsListener {
        /**
         * params is null for a URI that cannot carry query parameters (an opaque URI such as
         * "mailto:"); otherwise it maps each parameter name to its first value, and is empty when
         * there are none.
         */
        fun onQueryParamsExtracted(params: Map<String, String>?)
    }

    fun extractQueryParams(uri: Uri, listener: QueryParamsListener) {
        if (!uri.isHierarchical) {
            listener.onQueryParamsExtracted(null)
            return
        }
        val params = LinkedHashMap<String, String>()
        for (name in uri.queryParameterNames) {
            uri.getQueryParameter(name)?.let { params[name] = it }
        }
        listener.onQueryParamsExtracted(params)
    }
}
