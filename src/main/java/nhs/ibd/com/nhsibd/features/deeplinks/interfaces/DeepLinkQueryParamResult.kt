package nhs.ibd.com.nhsibd.features.deeplinks.interfaces

/**
 * When used through the extract use case, T is nullable. Null means the key was missing or could
 * not be parsed.
 */
interface DeepLinkQueryParamResult<T> {
    /**
     * Callback that returns the value of the URI parameter being checked.
     * @param value T
     * @return Unit
     */
    fun onResult(value: T)
}
