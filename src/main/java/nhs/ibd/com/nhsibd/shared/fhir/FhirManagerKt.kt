@file:JvmName("FhirManagerKt")

package nhs.ibd.com.nhsibd.shared.fhir

/**
 * Alpha for disabled fields: 0.6 means 60% opacity.
 */
const val DISABLED_ALPHA = 0.6f
