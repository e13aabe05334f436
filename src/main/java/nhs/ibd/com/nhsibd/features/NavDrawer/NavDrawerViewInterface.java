package nhs.ibd.com.nhsibd.features.NavDrawer;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.shared.BaseFragment;

/**
 * What NavDrawerLogicImpl asks of the main screen. NavDrawerActivity is the only implementation.
 */
public interface NavDrawerViewInterface {

    /**
     * Opens the gender and date of birth prompt with these genders to choose from.
     */
    void displayGenders(List<GenderResponse> list);

    /**
     * Opens the condition prompt with these conditions to choose from.
     */
    void displayConditionNames(List<ConditionNames> list);

    void showHospitalPopup();

    /**
     * Offers to let the app run in the background (battery optimisation).
     */
    void displaySettingsPopUp();

    /**
     * Opens one of the numbered screens of the shell (see NavDrawerActivity.setOpeningFragment).
     */
    void setOpeningFragment(int id);

    void commitFragment(BaseFragment fragment);

    void openAnActivity(Class<?> activityClass);

    void setUnreadCount(int count);

    void showProms(String id);

    void displayUsersFullName(String usersFullName);

    /**
     * Opens the questionnaires; a null id list lets the questionnaire screen pick the condition's
     * own questionnaires.
     */
    void intentToProms(String id);

    /**
     * Shows the pages about what is new in this version of the app.
     */
    void displayUpdatePopUp(String update);

    /**
     * Tells the user that the team asked for questionnaires to be answered.
     */
    void showPromsDialog();

    void askIfUserWantsToGoToCondition();

    void showCongratesPopup();

    /**
     * Asks the user to replace the password (the account is flagged for a password update).
     */
    void displayUpdatePassPopup();

    void pinChangeSuccessful();

    /**
     * A null message stands for the generic error text.
     */
    void showError(String s);
}
