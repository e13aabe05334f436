/*
 * Runs the logic behind a screen where the user picks a medical condition and a diagnosis date.
 * viewReady first shows what local storage holds, then asks the data layer for the full list of
 * conditions and for the user's own condition history. Server answers are written to local
 * repositories so that later offline visits can still show them. Search filters the in-memory copy
 * of the last full list, and validateInputs writes the chosen condition and date into the stored
 * registration profile. The view can be replaced through setViewInterface, and the asynchronous
 * callbacks read that field when they fire.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class SelectMedicalConditionLogicImpl implements SelectMedicalConditionLogicInterface {

    /**
     * Not final because setViewInterface replaces it; callbacks read it when they fire and skip
     * their view calls while it is null.
     */
    private SelectMedicalConditionViewInterface view;
    /**
     * Makes the server requests for the condition list and the user's history, answering through
     * DataInterface.Callback.
     */
    private final SelectMedicalConditionDataInterface data;
    /**
     * Full list from the last successful server response. Search filters this list, and an empty
     * search shows it again. Only the getDiseasesList response sets it; it is empty until then.
     */
    private List<ConditionNames> originalConditions = new ArrayList<>();
    private final UserAuthCredsInterface userAuthCreds;
    private final MessageFactory messageFactory;
    /**
     * Holds the user's own condition record, which showStoredData reads and the history callbacks
     * clear and rewrite.
     */
    private final UserMedicalConditionRepository usersMedicalConditionStorage;
    private final LoadScreenStorageInterface loadScreenStorageInterface;
    /**
     * Local copy of the condition names, filled by checkResponse and read whenever the user turns
     * out to have no condition.
     */
    private final ConditionsRepository conditionRepository;
    private final ConditionOperationTypeRepository conditionOperationRepo;
    private final Validation validation;
    private final RegisterProfileStorageInterface profileStorage;

    /**
     * Only stores its collaborators; nothing is loaded until viewReady is called.
     */
    SelectMedicalConditionLogicImpl(SelectMedicalConditionViewInterface view,
                                           SelectMedicalConditionDataInterface data,
                                           UserMedicalConditionRepository usersMedicalConditionStorage,
                                           UserAuthCredsInterface userAuthCreds,
                                           Validation validation,
                                           MessageFactory messageFactory,
                                           LoadScreenStorageInterface loadScreenStorageInterface,
                                    ConditionsRepository conditionRepository,
                                    ConditionOperationTypeRepository conditionOperationRepo,
                                    RegisterProfileStorageInterface profileStorage) {
        this.view = view;
        this.data = data;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.usersMedicalConditionStorage = usersMedicalConditionStorage;
        this.loadScreenStorageInterface = loadScreenStorageInterface;
        this.conditionRepository = conditionRepository;
        this.conditionOperationRepo = conditionOperationRepo;
        this.validation = validation;
        this.profileStorage = profileStorage;
    }

    // Base Presenter Interface functions

    @Override
    public void viewReady() {

        // We want to show the user some data (we could be offline) so get it and show it even if our calls below fail
        showStoredData();

        // The two requests run independently and both may send a list to the view, so whichever
        // callback fires last decides what is shown.
        getDiseasesList();
        getUsersMedicalHistory();
    }

    /**
     * Hides the popup only when the value stored under the popup tag equals the string form of the
     * hide constant, ignoring case; a null value shows it.
     */
    private void displayPopUp(){
        String value = loadScreenStorageInterface.getDontShowValue(SelectMedicalConditionFragment.MY_MEDICAL_HISTORY_POPUP_TAG);
        if(value != null && value.equalsIgnoreCase(String.valueOf(SelectMedicalConditionFragment.MY_MEDICAL_HISTORY_HIDE_POPUP))){
            view.hidePopUp();
        }
        else {
            view.displayPopUp();
        }
    }

    /**
     * On success the list replaces originalConditions and is stored locally; each failure only
     * shows a message, leaving the in-memory and stored lists as they were.
     */
    private void getDiseasesList(){
        data.getConditionsList(new DataInterface.Callback<MedicalConditionDataResponse>() {
            @Override
            public void onResponse(MedicalConditionDataResponse response) {
                // Skipping null keeps originalConditions non-null so searchForCondition can
                // iterate it; checkResponse still receives the null and ignores it.
                if (response.getData() != null) {
                    originalConditions = response.getData();
                }
                checkResponse(response.getData());
            }

            @Override
            public void onFailureWithMessage(String message) {
                if(view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * The stored history is cleared when the server answers (an error answer means no condition);
     * a success stores it again. A request that reaches no server leaves it in place.
     */
    private void getUsersMedicalHistory(){

        // Asks for the history of the user whose id userAuthCreds currently holds.
        data.getUsersMedicalHistory(
             userAuthCreds.getUserId(), new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {
            @Override
            public void onResponse(UserMedicalConditionHistoryDataResponse response) {
                // TODO: this needs testing so need to clear data on the phone as well
                usersMedicalConditionStorage.deleteUsersMedicalCondition();
                // Deleting before the check means a response without data leaves no stored record
                // and the view gets the cached condition list; a response with data is shown and
                // saved again.
                checkIfUserhasMedicalCondition(response.getData());
            }

            @Override
            public void onFailureWithMessage(String message) {
                // TODO: should we notify the user?
                usersMedicalConditionStorage.deleteUsersMedicalCondition();
                checkIfUserhasMedicalCondition(null);
            }

            // Unlike onFailureWithMessage, this keeps the stored record, yet the view is still
            // sent the cached condition list as if the user had none.
            @Override
            public void onFailure() {
                // TODO: should we notify the user?
                checkIfUserhasMedicalCondition(null);
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
                // showStoredData displays a stored condition only while the network state reads
                // offline; otherwise it shows nothing for a stored record.
                showStoredData();
            }
        });
    }

    /**
     * Reads the stored user condition. With a record and no network it shows that condition; with
     * a record while online it shows nothing, leaving the history response to update the view;
     * with no record it shows the cached condition names.
     */
    private void showStoredData() {

        usersMedicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory response) {

                if(response != null) {
                    if (!NhsApplication.getInstance().getNetworkState()) {
                        if (view != null) {
                            view.userHasSelectedConditionDisplayExistingCondition(
                                    response.getCondition());
                        }
                    }
                } else {
                    conditionRepository.getAllConditions(conditionNames -> {
                        if (view != null) {
                            view.userHasNotSelectedConditionDisplayAddNewCondition(conditionNames);
                        }
                    });
                }
            }
        });
    }

    /**
     * A null list changes nothing, so the view keeps what showStoredData or the history callback
     * put there; a non-null list is saved for offline use before it is shown.
     */
    private void checkResponse(List<ConditionNames> data) {
        if(data != null){
            conditionRepository.saveAllConditions(data);
            if(view != null) {
                view.userHasNotSelectedConditionDisplayAddNewCondition(data);
            }
        }
    }

    /**
     * The view hears of a found condition before it is saved. With no condition, the list comes
     * from conditionRepository rather than originalConditions, so it reflects whatever
     * checkResponse last stored.
     */
    private void checkIfUserhasMedicalCondition(UserMedicalConditionHistory response) {

        if (response != null) {

            if (view != null) {
                view.userHasSelectedConditionDisplayExistingCondition(response.getCondition());
            }

            usersMedicalConditionStorage.saveUsersMedicalCondition(response);
        } else {
            //get conditions saved in local storage
            conditionRepository.getAllConditions(new SelectMedicalConditionDataInterface.MedicalConditionsCallback() {
                @Override
                public void medicalConditionsLoaded(List<ConditionNames> conditions) {
                    if (view != null) {
                        view.userHasNotSelectedConditionDisplayAddNewCondition(conditions);
                    }
                }
            });
        }
    }

    /**
     * Stores the user's don't-show choice; displayPopUp reads such values back by tag.
     */
    @Override
    public void saveDontShowValue(LoadScreen loadScreen) {
        loadScreenStorageInterface.saveDontShowValue(loadScreen);
    }

    @Override
    public void searchForCondition(String searchText) {
        // Keep only letters, digits and spaces before building the regex
        String safeSearchText = searchText.replaceAll("[^\\dA-Za-z ]", "");

        // The filter keeps only letters, digits and spaces, so for example "colitis?" becomes
        // "colitis" before validation.
        if(validation.checkForValidString(safeSearchText)) {
            List<ConditionNames> matches = new ArrayList<>();
            // String.matches must match the whole name, so wrapping the text as "(.*)text(.*)"
            // turns it into a substring test: "colit" matches "Ulcerative Colitis" once both are
            // lowercased. The earlier filter leaves no regex metacharacters in the text.
            String searchRegex = "(.*)" + safeSearchText + "(.*)";

            for(ConditionNames condition : originalConditions) {
                // Both the name and the pattern are lowercased, so the match ignores case.
                String option = condition.getName().toLowerCase();
                String regex = searchRegex.toLowerCase();
                if(option.matches(regex))
                {
                    matches.add(condition);
                }
            }

            if(view != null) {
                view.userHasNotSelectedConditionDisplayAddNewCondition(matches);
            }
        } else {
            // No search required, show the full list
            if (view != null) {
                view.userHasNotSelectedConditionDisplayAddNewCondition(originalConditions);
            }
        }
    }

    @Override
    public void setViewInterface(SelectMedicalConditionViewInterface view) {
        this.view = view;
    }

    // Presenter Interface Functions for SelectMedicalCondition
    @Override
    public void getSavedProfile() {
        // Creating and storing an empty profile when none exists means the view gets a non-null
        // profile and a later saveProfile finds one to update.
        RegisterPost profile = profileStorage.getProfile();
        if(profile == null){
            // No stored profile yet, so create and store an empty one
            profile = new RegisterPost();
            profileStorage.saveProfile(profile);
        }
        view.setSavedProfile(profile);
    }

    @Override
    public void validateInputs(ConditionNames condition, Date date) {
        // Both missing counts as no input; exactly one missing asks for both through the message
        // factory; only a full pair is saved.
        if(condition == null && date == null) {
            view.noDataEntered();
        } else if (condition == null || date == null) {
            view.invalidInput(messageFactory.setConditionAndDate());
        } else {
            saveProfile(condition, date);
        }
    }

    /**
     * Builds the API object from the condition id and the date in sendable form, sets it as the
     * stored profile's disease, saves the profile and passes it back to the view.
     */
    private void saveProfile(ConditionNames condition, Date date){
        UpdateUsersMedicalConditionAPIObject apiObject = new UpdateUsersMedicalConditionAPIObject();
        apiObject.setDiseaseid(condition.getId());
        RegisterPost profile = profileStorage.getProfile();
        if(date!=null){
            apiObject.setDate(Utils.getSendableDate(date));
            profile.setDisease(apiObject);
        }
        profileStorage.saveProfile(profile);
        view.enteredDataSavedToProfile(profile);
    }


}
