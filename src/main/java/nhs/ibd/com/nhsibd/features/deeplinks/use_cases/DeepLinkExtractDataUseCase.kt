/*
 * Loads the cached deep link, gets its query parameters through the extractor service, and passes
 * one parameter, converted to the requested type, to a callback. getQueryParam only forwards to
 * manageFireBaseDeepLinks. castTo applies the same type conversion to a single string.
 */
package nhs.ibd.com.nhsibd.features.deeplinks.use_cases

import nhs.ibd.com.nhsibd.features.deeplinks.interfaces.DeepLinkQueryParamResult
import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService

class DeepLinkExtractDataUseCase(
    val deepLinkCacheService: DeepLinkCacheService,
    val deepLinkItemExtractorService: DeepLinkItemExtractorService
) {

    fun clearDeepLinkData() {
        deepLinkCacheService.clearDeepLinkUri()
    }

    /**
     * T must be reified so that T::class can pick the conversion. If no URI is cached, the
     * callback is never called.
     */
    inline fun <reified T>manageFireBaseDeepLinks(key: String, callback: DeepLinkQueryParamResult<T?>) {
        val uri = deepLinkCacheService.loadDeepLinkUri()
        if (uri != null) {
            deepLinkItemExtractorService.extractQueryParams(uri) { params ->
                val value = try {
                    when (T::class) {
                        // A missing key or a null params map gives null. For example, key "id"
                        // with value "12" and T as Int gives 12, while "abc" throws
                        // NumberFormatException and the callback gets null.
                        String::class -> params?.getOrElse(key) { null } as T?
                        Int::class -> params?.getOrElse(key) { null }?.toInt() as T?
                        Float::class -> params?.getOrElse(key) { null }?.toFloat() as T?
                        Double::class -> params?.getOrElse(key) { null }?.toDouble() as T?
                        else -> throw IllegalStateException("Unsupported Type: ${T::class}")
                    }
                } catch (e: NumberFormatException) {
                    // Handle NumberFormatException (e.g., when Int, Float, or Double cannot be parsed)
                    e.printStackTrace()
                    null
                }
                callback.onResult(value)
            }
        }
    }

    inline fun <reified T>castTo(value: String?): T? {
        return try {
            when (T::class) {
                String::class -> value as T
                Int::class -> value?.toInt() as T
                Float::class -> value?.toFloat() as T
                // An unsupported type throws IllegalStateException, which the catch does not
                // handle. Only parse failures become null.
                Double::class -> value?.toDouble() as T
                else -> throw IllegalStateException("Unsupported Type: ${T::class}")
            }
        } catch (e: NumberFormatException) {
            // Handle conversion failure
            e.printStackTrace()
            null
        }
    }

    inline fun <reified T>getQueryParam(key: String, callback: DeepLinkQueryParamResult<T?>) {
        manageFireBaseDeepLinks<T>(key, callback)
    }
}
