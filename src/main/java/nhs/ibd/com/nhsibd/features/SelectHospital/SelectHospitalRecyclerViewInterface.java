/*
 * Callback the adapter uses to report the hospital whose row was tapped.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;

public interface SelectHospitalRecyclerViewInterface {
    void hospitalSelected(Hospital hospital);
}
