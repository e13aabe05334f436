package nhs.ibd.com.nhsibd.features.deeplinks.use_cases

/**
 * Custom scheme; its presence marks Calpro links, and it replaces the Firebase domain when
 * rewriting.
 */
const val AMPERSAND_DEEP_LINK_SCHEME = "ahsibd"
