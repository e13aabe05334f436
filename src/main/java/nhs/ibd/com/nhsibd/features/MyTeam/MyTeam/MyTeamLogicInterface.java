/*
 * Operations on the My Team logic: loading the lists, toggling and testing membership, checking
 * the licence and saving the pop-up choice.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

public interface MyTeamLogicInterface {

    void viewReady();

    void addOrRemoveStaffMemberFromMyTeam(HospitalStaff staff);

    Boolean checkISlicensed() throws Exception;

    /**
     * Passing null detaches the current view.
     */
    void setViewInterface(MyTeamViewInterface view);

    void saveDontShowValue(LoadScreen loadScreen);

    Boolean isMyTeam(HospitalStaff staff);
}
