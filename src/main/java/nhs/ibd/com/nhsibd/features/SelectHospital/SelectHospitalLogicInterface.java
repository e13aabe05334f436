/*
 * Operations the hospital picker calls on its logic: attach a view, load, search, report a
 * selection.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;

public interface SelectHospitalLogicInterface {
    void setViewInterface(SelectHospitalViewInterface viewInterface);

    void getHospitals();

    void searchForHospital(String searchQuery);

    void userHasSelectedHospital(Hospital hospital);
}
