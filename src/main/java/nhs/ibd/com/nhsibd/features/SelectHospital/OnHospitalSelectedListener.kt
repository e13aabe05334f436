/*
 * Callback for the hospital a user picks in the selection dialog.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital

interface OnHospitalSelectedListener {
    fun onHospitalSelected(hospital: Hospital)
}
