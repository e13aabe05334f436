@file:JvmName("CustomImagedButtonKt")

package nhs.ibd.com.nhsibd.shared.custom_views

/**
 * Zero means no resource: the attribute fallback and the hide signal.
 */
const val DEFAULT_VALUE = 0
