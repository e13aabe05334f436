/*
 * What the hospital logic asks of its screen: show a list, show the not-in-list option, or close
 * after a selection.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface SelectHospitalViewInterface extends ViewInterface {
    void displayHospitals(List<Hospital> hospitals);

    void hospitalSelectedSuccessfullyCloseView();

    void displayNotInListButton(Hospital hospital);
}
