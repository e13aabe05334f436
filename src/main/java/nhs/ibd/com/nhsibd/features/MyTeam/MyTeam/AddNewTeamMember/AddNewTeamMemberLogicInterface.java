/*
 * Operations the add-team-member screen calls on its logic: photo capture and its result, the
 * two-step details submission, showing a taken photo, and attaching a view.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import java.io.File;

public interface AddNewTeamMemberLogicInterface {
    void onTakePhotoButtonClicked();
    void userHasEnteredAllStaffMemberDetails();
    void receiveUserEnteredInformationFromView(String name, String job, String phoneNumber);
    void onActivityResult(int requestCode, int resultCode);
    void displayTakenPhoto(File image);
    void setViewInterface(AddNewTeamMemberViewInterface view);
}
