package nhs.ibd.com.nhsibd.features.NavDrawer;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;

/**
 * Logic of the main shell (NavDrawerActivity): the prompts shown after sign-in, the unread
 * messages badge, the "more" buttons and the profile prompts.
 */
public interface NavDrawerLogicInterface {

    /**
     * True when the account was flagged at login to replace its password.
     */
    boolean checkShouldUpdatePass();

    /**
     * Starts the prompts of the main screen once its views are bound.
     */
    void viewReady(boolean shouldUpdatePass);

    /**
     * Reads the stored hospital licence flag; the team's questionnaire request is offered only to
     * users of a licensed hospital.
     */
    void checkISlicensed();

    /**
     * Offers, at most once a week, to fill in the first missing part of the profile: gender and
     * date of birth, then the condition, then the hospital.
     */
    void containsProfileData();

    /**
     * Refreshes the programmes the user is enrolled in. It opens no screen.
     */
    void checkForProgramID();

    void saveDontShowValue(LoadScreen loadScreen);

    /**
     * Shows the update pages once per app version, then goes on to the questionnaire request.
     */
    void displayUpdatePopUp();

    /**
     * Opens the screen that a button of the bottom bar's "more" panel stands for.
     */
    void checkActionFroMoreBtnId(int id);

    void displayName();

    /**
     * Fetches the unread messages count, stores it and shows it on the badge. Offline, the
     * stored count is shown.
     */
    void getUnreadMessageCount();

    void updatePass(String oldPass, String newPass, String confirmPass);

    /**
     * Sends the answers of one profile prompt as a profile update. A prompt passes null for every
     * value it does not ask for.
     */
    void createProfile(String dateOfBirth, Integer genderId, ConditionNames condition, String hospitalNumber, Hospital hospital);

    /**
     * Opens the questionnaires when a condition is on record, otherwise asks to set one first.
     * With promIdsPresent the questionnaires the team asked for are opened.
     */
    void checkMedicalCondition(boolean promIdsPresent);
}
