/*
 * Callbacks through which the hospital validation logic reports results and passes condition names
 * to the screen.
 */
package nhs.ibd.com.nhsibd.shared.select_hospital_validation

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames

interface HospitalNhsValidationViewInterface {
    fun invalidHospital()
    fun validHospital()

    fun validInputs()

    fun notValidDiagnosedDate()

    fun setConditionNames(conditionNamesList: Collection<ConditionNames>)

    fun showHospitalAsRequired()

    fun showLoading()

    fun hideLoading()
}
