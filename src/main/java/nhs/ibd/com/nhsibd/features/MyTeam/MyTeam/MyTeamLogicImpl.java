/*
 * Splits the stored hospital staff into the user's team and everyone else, and toggles a staff
 * member's team membership through the add and remove data layers. A staff member is on the team
 * when one of its partOfMyTeam entries matches the current user id from userAuthCreds. viewReady
 * loads and splits the lists from HospitalStaffRepository, then decides on the pop-up from the
 * stored don't-show value and the licence flag. After a successful add or remove, the returned
 * staff record is written to local storage and the lists are loaded again, so the screen refreshes
 * from storage.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class MyTeamLogicImpl implements MyTeamLogicInterface {

    /**
     * Set to null by setViewInterface when the fragment's view is destroyed; every use below
     * checks it for null first.
     */
    private MyTeamViewInterface view;
    private AddStaffMemberToMyTeamDataInterface addStaffMemberToMyTeamData;
    private RemoveStaffMemberFromMyTeamDataInterface removeStaffMemberFromMyTeamData;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private  HospitalStaffRepository hospitalStaffStorage;
    private LoadScreenStorageInterface loadScreenStorageInterface;

    public MyTeamLogicImpl(MyTeamViewInterface viewInterface, AddStaffMemberToMyTeamDataInterface addStaffMemberToMyTeamData,
                           RemoveStaffMemberFromMyTeamDataInterface removeStaffMemberFromMyTeamData, UserAuthCredsInterface userAuthCreds,
                           MessageFactory messageFactory, HospitalStaffRepository hospitalStaffStorage, LoadScreenStorageInterface loadScreenStorageInterface) {

        view = viewInterface;
        this.addStaffMemberToMyTeamData = addStaffMemberToMyTeamData;
        this.removeStaffMemberFromMyTeamData =removeStaffMemberFromMyTeamData;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.hospitalStaffStorage = hospitalStaffStorage;
        this.loadScreenStorageInterface = loadScreenStorageInterface;
    }

    @Override
    public void viewReady() {
        // The lists are requested before the pop-up check, and each reaches the view through its
        // own callback.
        displayHospitalStaffAndTeamMembersLists();
        displayPopUp();
    }

    /**
     * Toggle: the member is removed when any partOfMyTeam entry holds the current user id, and
     * added otherwise. A null getPartOfMyTeam() counts as not on the team.
     */
    @Override
    public void addOrRemoveStaffMemberFromMyTeam(HospitalStaff staff) {

        //Has the Hospital Staff Member previously been selected by the User?
        boolean wasPreviouslyAdded = false;
        if (staff.getPartOfMyTeam() != null && !staff.getPartOfMyTeam().isEmpty()) {
            for (HospitalStaff.PartOfMyTeam partOfMyTeam : staff.getPartOfMyTeam()) {
                // String.matches treats the user id as a regular expression, which must match the
                // whole entry id.
                if (partOfMyTeam.getUserId().matches(userAuthCreds.getUserId())) {
                    wasPreviouslyAdded = true;
                    //Yes, Remove Staff Member From My Team List
                    removeStaffMemberFromMyTeam(staff);
                }
            }
        }
        // An add request is sent only when no entry matched; each matching entry triggers its own
        // remove request.
        if (!wasPreviouslyAdded) {
            addStaffMemberToMyTeam(staff);
        }
    }



    private void displayPopUp() {
        // Example: a stored "1" equals String.valueOf(MY_TEAM_HIDE_POPUP) and hides the pop-up,
        // while null or any other value falls through to the licence check.
        String response = loadScreenStorageInterface.getDontShowValue(MyTeamFragment.MY_TEAM_POPUP_TAG);
        if (response != null && response.equalsIgnoreCase(String.valueOf(MyTeamFragment.MY_TEAM_HIDE_POPUP))) {
            if(view!=null) {
                view.hidePopUp();
            }
        }
        else {
            // getIsLicensed can throw; the exception is printed and no pop-up is shown.
            try {
                if (userAuthCreds.getIsLicensed()) {
                    if (view != null)
                        view.displayPopUp();
                }
            }catch (Exception e){
            e.printStackTrace();
            }
        }
    }

    @Override
    public Boolean checkISlicensed() throws Exception {

        // Any exception from getIsLicensed reaches the caller, as the throws clause declares.
        if (userAuthCreds.getIsLicensed())
            return true;
        else
            return false;
    }

    @Override
    public void setViewInterface(MyTeamViewInterface viewInterface) {
        view = viewInterface;
    }

    private void displayHospitalStaffAndTeamMembersLists() {

        hospitalStaffStorage.getHospitalStaff(new DownloadHospitalDetailsDataInterface.HospitalStaffCallBack() {
            @Override
            public void onHospitalStaffLoaded(List<HospitalStaff> hospitalStaffList) {

                // New lists are built on each load, so the view receives new list objects rather
                // than altered old ones.
                List<HospitalStaff> hospitalstaffList = new ArrayList<>();
                List<HospitalStaff> teamstaffList = new ArrayList<>();

                // Example: a member with an entry for the current user goes to teamstaffList; a
                // member whose partOfMyTeam is null, empty or holds only other users goes to
                // hospitalstaffList.
                for (HospitalStaff staff : hospitalStaffList) {

                    Boolean addToMyTeam = false;
                    if(staff.getPartOfMyTeam() != null) {
                        if (!staff.getPartOfMyTeam().isEmpty()) {
                            for (HospitalStaff.PartOfMyTeam partOfMyTeam : staff.getPartOfMyTeam()) {
                                if (partOfMyTeam.getUserId().matches(userAuthCreds.getUserId())) {
                                    addToMyTeam = true;
                                    teamstaffList.add(staff);
                                }

                            }
                        }
                    }
                    //not in my team: add to the hospital staff list
                    if(addToMyTeam == false){
                        hospitalstaffList.add(staff);
                    }
                }

                // The view may have been cleared by the time this callback runs.
                if(view != null) {
                    view.displayHospitalStaff(hospitalstaffList);
                    view.displayUsersTeamMembers(teamstaffList);

                }
            }
        });
    }

    private void addStaffMemberToMyTeam(HospitalStaff staff) {

        // The staff id is sent in its string form together with the current user id.
        addStaffMemberToMyTeamData.addStaffMemberToMyTeam(userAuthCreds.getUserId(), String.valueOf(staff.getId()), new DataInterface.Callback<HospitalStaffData>() {
            @Override
            public void onResponse(HospitalStaffData hospitalStaffData) {

                // A null body is treated as a failure, so the user sees the generic error message.
                if (hospitalStaffData != null) {
                    //Update Locally
                    hospitalStaffStorage.updateStaffMemberInListAndSave(hospitalStaffData.getData());
                    //Re-display the Lists
                    displayHospitalStaffAndTeamMembersLists();
                } else {
                    onFailure();
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                // The message supplied by the failure path is shown unchanged.
                if (view != null)
                    view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }

    private void removeStaffMemberFromMyTeam(HospitalStaff staff) {

        removeStaffMemberFromMyTeamData.removeStaffMemberFromMyTeam(userAuthCreds.getUserId(), String.valueOf(staff.getId()), new DataInterface.Callback<HospitalStaffData>() {
            @Override
            public void onResponse(HospitalStaffData hospitalStaffData) {

                if (hospitalStaffData != null) {
                    // Records flagged as user-created are dropped from local storage on removal;
                    // all others stay in storage with their membership updated.
                    if (hospitalStaffData.getData().isUserCreated()) {
                        //Remove Staff Member Locally
                        hospitalStaffStorage.removeStaffMemberFromListAndSave(hospitalStaffData.getData());
                    } else {
                        //Update Locally
                        hospitalStaffStorage.updateStaffMemberInListAndSave(hospitalStaffData.getData());
                    }
                    //Re-display the Lists
                    displayHospitalStaffAndTeamMembersLists();
                } else {
                    onFailure();
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null)
                    view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }

    @Override
    public void saveDontShowValue(LoadScreen loadScreen) {
        // Passes the choice straight to the same storage that displayPopUp later reads through
        // getDontShowValue.
        loadScreenStorageInterface.saveDontShowValue(loadScreen);
    }

    /**
     * Uses the same matching rule as addOrRemoveStaffMemberFromMyTeam; a null list gives false,
     * and so does an empty list, which runs the loop zero times.
     */
    @Override
    public Boolean isMyTeam(HospitalStaff staff) {

        //Has the Hospital Staff Member previously been selected by the User?
        boolean wasPreviouslyAdded = false;
        if (staff.getPartOfMyTeam() != null) {
            for (HospitalStaff.PartOfMyTeam partOfMyTeam : staff.getPartOfMyTeam()) {
                if (partOfMyTeam.getUserId().matches(userAuthCreds.getUserId())) {
                    wasPreviouslyAdded = true;
                }
            }
            if (wasPreviouslyAdded) {
                return true;
            }
        }
        return false;
    }
}
