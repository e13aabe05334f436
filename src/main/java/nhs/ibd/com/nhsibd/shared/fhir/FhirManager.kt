/*
 * Reports through callbacks whether the stored profile is FHIR integrated, and
 * disableFieldsIfNeeded uses that answer to ask the caller to disable each given view id. Results
 * come from the profile repository's callback, so they may not be ready when the call returns.
 */
@file:JvmName("FhirManagerKt")

package nhs.ibd.com.nhsibd.shared.fhir

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository

const val DISABLED_ALPHA = 0.6f

class FhirManager(
    private val profileStorage: ProfileRepository
) {

    interface ShouldDisableCallback {
        fun onResult(shouldDisable: Boolean)
    }

    interface EditDisablerCallback {
        fun disableView(viewId: Int)
    }

    fun disableFieldsIfNeeded(
        fieldIds: List<Int>,
        callback: EditDisablerCallback
    ) {
        checkShouldDisable(object : ShouldDisableCallback {
            override fun onResult(shouldDisable: Boolean) {
                if (shouldDisable) {
                    fieldIds.forEach {
                        callback.disableView(it)
                    }
                }
            }
        })
    }

    fun checkShouldDisable(
        callback: ShouldDisableCallback
    ) {
        // A missing profile counts as not integrated, so nothing is disabled.
        profileStorage.getProfile { profile ->
            val shouldDisable = profile?.isFhirIntegrated ?: false
            callback.onResult(shouldDisable)
        }
    }
}
