/*
 * Calls the logic uses to drive the add-team-member screen: request the entered details, mark each
 * field valid or invalid with a message, compress and show a photo, and close after success.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import android.graphics.Bitmap;

import java.io.File;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface AddNewTeamMemberViewInterface extends ViewInterface {
    void getUserEnteredDetails();
    void invalidName(String error);
    void validName();
    void invalidJob(String error);
    void validJob();
    void invalidTelephoneNumber(String error);
    void validphone();
    void successfullyAddedTeamMemberDisplayMessageAndCloseActivity(String message);
    void displayTakenPhoto(File image);
    File compressorFile(File imageFile);
    Bitmap getFileFromDrawable();
}
