@file:JvmName("CalproRecyclerAdapterKt")

package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui

/**
 * Rows shown before expanding, and also the size above which the more button appears.
 */
const val MAX_DISPLAYED_CALPRO_ITEMS = 5
