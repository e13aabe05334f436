/*
 * Validates the hospital, condition and diagnosis date a user enters, reports the outcome to the
 * view and, when the inputs pass, writes them into the stored registration profile. In
 * validateInputs the hospital is checked first and then the date and condition pairing, and
 * storeProfileData and view.validInputs run only when both checks pass. Whether a hospital is
 * mandatory depends only on fromButton, which checkFrom also uses to mark the field as required.
 * storeProfileData updates only a profile that profileStorage already holds, and
 * extractProfileData can put one there from a Bundle.
 */
package nhs.ibd.com.nhsibd.shared.select_hospital_validation

import android.content.SharedPreferences
import android.os.Bundle

import com.google.gson.Gson

import java.util.Date

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionDataResponse
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

class HospitalDataLogicImpl(
    private var view: HospitalNhsValidationViewInterface,
    private var profileStorage: RegisterProfileStorageInterface,
    private val conditionData: SelectMedicalConditionDataInterface,
    private val sharedPreferences: SharedPreferences
) : HospitalDataLogic {

    /**
     * Delegates entirely to Utils.isNotNullOrEmptyString; nothing else about the number is checked
     * here.
     */
    override fun isHospitalNumAvailable(numStr: String?): Boolean {
        return Utils.isNotNullOrEmptyString(numStr)
    }

    override fun validateInputs(
        selectedHospital: Hospital?,
        chosenConditionName: ConditionNames?,
        diagnosedDateSelected: Date?,
        ageOfOnset: Int?,
        fromButton: String?
    ) {
        // Hospital validation
        val isValidHospital = isValidHospital(selectedHospital, fromButton)
        // Date/condition validation - both must be null or both not-null
        val isValidDateCondition =
            ((diagnosedDateSelected != null) && (chosenConditionName != null)) ||
                    ((diagnosedDateSelected == null) && (chosenConditionName == null))
        // The branches are tried in order, so a missing required hospital is the only error
        // reported even when the date and condition are also unpaired. For example, a registration
        // by hospital with no hospital and only a date set calls only invalidHospital. The last
        // branch is reached only when both checks pass.
        when {
            !isValidHospital -> {
                view.invalidHospital()
            }
            !isValidDateCondition -> {
                view.notValidDiagnosedDate()
            }
            isValidHospital && isValidDateCondition -> {
                // Storage runs before validInputs, so the profile is already updated when the view
                // reacts.
                this.storeProfileData(
                    selectedHospital,
                    ageOfOnset,
                    chosenConditionName,
                    diagnosedDateSelected
                )
                view.validInputs()
            }
        }
    }

    private fun storeProfileData(
        selectedHospital: Hospital?,
        ageOfOnset: Int?,
        condition: ConditionNames?,
        diagnosedDate: Date?
    ) {
        val profile = profileStorage.getProfile()

        // If storage holds no profile, the update is skipped and validInputs still follows. Each
        // field is overwritten only when its input is non-null, so a null hospital, age or
        // condition leaves the earlier value in place.
        if (profile != null) {
            // Hospital ID
            selectedHospital?.let {
                profile.hospitalId = it.id
                saveSelectedHospitalInSharedPreferences(selectedHospital)
            }
            // Age of onset
            ageOfOnset?.let {
                profile.ageOfOnset = it
            }
            // Condition
            // Diagnosed date
            if ((diagnosedDate != null) && (condition != null)) {
                // The disease is set only when both the date and the condition are present, which
                // validateInputs requires to be paired; the date is converted with
                // Utils.getSendableDate.
                val diagnosedCondition = UpdateUsersMedicalConditionAPIObject()
                diagnosedCondition.date = Utils.getSendableDate(diagnosedDate)
                diagnosedCondition.diseaseid = condition.id

                profile.disease = diagnosedCondition
            }
            // Save
            profileStorage.saveProfile(profile)
        }
    }

    override fun validateHospital(selectedHospital: Hospital?, fromButton: String?) {
        if (isValidHospital(selectedHospital, fromButton)) {
            view.validHospital()
        } else {
            view.invalidHospital()
        }
    }

    /**
     * A null bundle, or a bundle with no PROFILE_KEY entry, does nothing. A value that is not a
     * RegisterPost throws ClassCastException, which is caught and printed, so nothing is saved and
     * the caller is not told.
     */
    override fun extractProfileData(bundle: Bundle?) {
        bundle?.let {
            try {
                // Get profile from bundle and save it to storage
                it.getSerializable(Constants.PROFILE_KEY)?.let { profile ->
                    profileStorage.saveProfile(profile as RegisterPost)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Only a successful response reaches the view, which receives response.data through
     * setConditionNames.
     */
    override fun loadConditions() {
        this.conditionData.getConditionsList(object :
            DataInterface.Callback<MedicalConditionDataResponse> {
            override fun onFailure() {
            }

            override fun onFailureWithMessage(errorMessage: String?) {
            }

            override fun onNoNetworkFailure() {
            }

            override fun onResponse(response: MedicalConditionDataResponse) {
                this@HospitalDataLogicImpl.view.setConditionNames(response.data)
            }
        })
    }

    /**
     * Only REGISTRATION_BY_HOSPITAL marks the hospital as required; any other value, including
     * null, leaves the view unchanged.
     */
    override fun checkFrom(fromButton: String?) {
        if (fromButton == Constants.LOGIN.REGISTRATION_BY_HOSPITAL) {
            this.view.showHospitalAsRequired()
        }
    }

    /**
     * Requires a hospital only for REGISTRATION_BY_HOSPITAL. With fromButton null or any other
     * value, the result is true even when selectedHospital is null.
     */
    private fun isValidHospital(selectedHospital: Hospital?, fromButton: String?) =
        selectedHospital != null || Constants.LOGIN.REGISTRATION_BY_HOSPITAL != fromButton

    /**
     * Stores the hospital as Gson JSON under the "hospital" key; apply() writes asynchronously and
     * reports no failure.
     */
    override fun saveSelectedHospitalInSharedPreferences(selectedHospital: Hospital?) {
        val editor: SharedPreferences.Editor = this.sharedPreferences.edit()
        editor.putString("hospital", Gson().toJson(selectedHospital))
        editor.apply()
    }

}
