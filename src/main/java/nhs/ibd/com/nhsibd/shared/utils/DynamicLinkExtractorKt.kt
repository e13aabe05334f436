package nhs.ibd.com.nhsibd.shared.utils

/**
 * Intent extra key carrying the resolved long deep link to NavDrawerActivity.
 */
const val LONG_DEEP_LINK_KEY = "longDeepLinkKey"
