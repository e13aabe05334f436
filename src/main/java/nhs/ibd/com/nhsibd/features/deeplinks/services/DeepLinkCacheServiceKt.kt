package nhs.ibd.com.nhsibd.features.deeplinks.services

/**
 * SharedPreferences key; renaming it loses links already cached under this key.
 */
const val DEEP_LINK_URI_KEY = "DeepLinkUriKey"
