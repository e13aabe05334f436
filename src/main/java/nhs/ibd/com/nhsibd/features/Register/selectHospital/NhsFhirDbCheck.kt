package nhs.ibd.com.nhsibd.features.Register.selectHospital

import nhs.ibd.com.nhsibd.DataTypes.fhir.NhsDobCheckPost
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

/**
 * Neither check returns a result; the outcome is delivered only through the NhsValidationCallback
 * passed in.
 */
interface NhsFhirDbCheck: DataInterface {

    /**
     * Checks if the nhs number passed in can be find into the fhir database of the selected hospital
     */
    fun checkNhs(selectedHospitalId: String, nhsNumber: String,callback: NhsValidationCallback)

    /**
     * Checks if the entered nhs and date of birth can be find into the fhir database of the selected hospital
     */
    fun checkFhirDateOfBirth(selectedHospitalId: String, nhsDobCheckPost: NhsDobCheckPost,callback: NhsValidationCallback)
}
