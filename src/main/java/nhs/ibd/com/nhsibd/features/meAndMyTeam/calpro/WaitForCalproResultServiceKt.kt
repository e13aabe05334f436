@file:JvmName("WaitForCalproResultServiceKt")

package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro

/**
 * WaitForCalproResultService matches this action case-insensitively to stop itself.
 */
const val ACTION_STOP_SERVICE = "nhs.ibd.com.nhsibd.stop"

private const val SERVICE_ID = 999
