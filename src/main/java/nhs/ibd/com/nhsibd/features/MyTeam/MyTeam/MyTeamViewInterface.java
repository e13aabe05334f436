/*
 * Screen callbacks the logic uses to show the two staff lists and to show or hide the pop-up.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MyTeamViewInterface extends ViewInterface {

    void displayHospitalStaff(List<HospitalStaff> hospitalStaffList);

    void displayUsersTeamMembers(List<HospitalStaff> hospitalStaffList);

    void displayPopUp();

    void hidePopUp();
}
