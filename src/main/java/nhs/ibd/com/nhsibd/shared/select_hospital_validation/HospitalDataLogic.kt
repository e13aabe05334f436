/*
 * Declares the operations behind choosing a hospital and entering diagnosis details: checking a
 * hospital number, validating inputs, loading condition names, restoring a profile from a Bundle
 * and remembering the chosen hospital. Every method except isHospitalNumAvailable returns nothing,
 * so its results must come through side effects.
 */
package nhs.ibd.com.nhsibd.shared.select_hospital_validation

import android.os.Bundle

import java.util.Date

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames

interface HospitalDataLogic {

    fun isHospitalNumAvailable(numStr: String?): Boolean

    fun validateInputs(
        selectedHospital: Hospital?,
        chosenConditionName: ConditionNames?,
        diagnosedDateSelected: Date?,
        ageOfOnset: Int?,
        fromButton: String?
    )

    fun validateHospital(
        selectedHospital: Hospital?,
        fromButton: String?
    )

    fun extractProfileData(
        bundle: Bundle?
    )

    fun loadConditions()

    fun checkFrom(fromButton: String?)

    fun saveSelectedHospitalInSharedPreferences(selectedHospital: Hospital?)
}
