package nhs.ibd.com.nhsibd.features.more.di;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileItem;

/**
 * Logic of the profile tab (MoreFragment): the rows it lists, the hospital choice, the licence
 * check for the hospital and team rows, and log out.
 */
public interface MoreLogicInterface {

    /**
     * Reads the stored profile and hands the first rows to the view.
     */
    void viewReady();

    /**
     * Reads the stored unread messages count and downloads the hospital details again; each answer
     * comes back to the view.
     */
    void refreshItems();

    void provideInfoModel();

    /**
     * The user's full name from the stored profile; null until it has been read.
     */
    String getName();

    /**
     * The rows for this hospital state and name, with the last unread messages text.
     */
    List<ProfileItem> provideProfileItems(boolean hasHospital, String name, boolean isBathHospital);

    /**
     * Keeps the hospital state and name, and has the view redraw the rows.
     */
    void getProfileItems(boolean hasHospital, String name, boolean isBathHospital);

    /**
     * The rows with this unread messages text (empty when there is nothing unread).
     */
    List<ProfileItem> getProfileItemsByUnreadMsgCount(String unreadStatus);

    boolean checkIfUserHasHospital();

    /**
     * Reads the stored licence flag of the user's hospital; an unreadable flag counts as not
     * licensed.
     */
    boolean checkIfHospitalIslicensed();

    /**
     * Saves the hospital to the profile, then downloads its details.
     */
    void newHospitalSelected(Hospital hospital);

    void logout();
}
