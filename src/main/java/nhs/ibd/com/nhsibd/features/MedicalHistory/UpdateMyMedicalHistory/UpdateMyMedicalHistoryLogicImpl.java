/*
 * Runs the logic behind a screen that edits the user's record of one medical condition. It loads
 * that condition's questions from the network, or from the stored copy when there is no network,
 * and overlays the user's saved answers, diagnosis date, note and operations kept in local
 * storage. medicalConditionHistoryResponse is the shared draft that answer, date and note edits
 * write into. userOperations and userOperationsToSend are lists kept in step by position.
 * viewReadyForInitialSetup must run first because it sets the chosen condition that the loading
 * steps read. On save, a stored history leads to an update of the existing record; with no stored
 * history a new record is posted instead.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestionData;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.DiseaseBehavior;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.DiseaseExtent;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Operation;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationTypesAll;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Nearly every view call sits behind a null check, so callbacks that arrive after setViewInterface
 * has been given null leave the screen alone.
 */
public class UpdateMyMedicalHistoryLogicImpl implements UpdateMyMedicalHistoryLogicInterface {
    /**
     * A stored history whose diagnosis date equals this string counts as having no date, so
     * displayUsersMedicalConditionHistory does not show it.
     */
    private static final String INVALID_DIAGNOSES_DATE = "0000-00-00";

    private UpdateMyMedicalHistoryViewInterface view;
    private GetMedicalConditionHistoryDataInterface getMedicalHistoryData;
    private UpdateMedicalHistoryDataInterface updateMedicalHistoryData;
    private DeleteUsersMedicalConditionDataInterface deleteUsersMedicalConditionData;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private Validation validation;
    private SelectMedicalConditionDataInterface data;
    ConditionOperationTypeRepository conditionOperationTypeRepo;
    private MedicalConditionHIstoryRepository medicalConditionRepository;
    private UserMedicalConditionRepository usersMedicalConditionStorage;
    /**
     * The draft being edited: diagnosis date, note, and the extent and behaviour answer lists. The
     * save and post methods read their payload fields from it. checkIfUserHasMedicalCondition
     * swaps in a new object that carries the same four fields across.
     */
    private UserMedicalConditionHistory medicalConditionHistoryResponse;
    /**
     * The condition passed to viewReadyForInitialSetup; its id chooses which condition
     * getMedicalHistory fetches, and its name is shown at once.
     */
    private ConditionNames conditionsaved;
    /**
     * Full data for the condition, taken from the network or from storage. Its getId() is sent
     * with every save and delete, so it has to be set before those run.
     */
    private Condition usersCondition;
    /**
     * Kept in step with userOperations: the entry at a given index in each list describes the same
     * operation, and newOperationAddedOrChanged edits both lists at the same pos.
     */
    private List<OperationPost> userOperationsToSend;
    /**
     * Operations as the view shows them and as the update and post payloads carry them, always
     * holding backend-format dates.
     */
    private List<ConditionOperationType> userOperations;
    /**
     * Set once the stored extent answers have been pushed to the view, so a later display request
     * does not show them a second time.
     */
    private boolean usersExtentAnswersDisplayed = false;
    private boolean usersBehaviourAnswersDisplayed;
    /**
     * Working answer lists. The add and remove methods edit them, and the draft is pointed at them
     * after each change.
     */
    List<DiseaseExtent> diseaseExtents;
    List<DiseaseBehavior> diseaseBehaviors;
    private int callsMadeToDisplayUsersMedicalHistory;

    /**
     * Dates are parsed with the dash pattern used by the backend and then formatted with the slash
     * pattern for display.
     */
    SimpleDateFormat backendDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat correctDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Only stores the collaborators and starts with an empty draft and empty operation lists; the
     * two answer lists stay null until viewReadyForInitialSetup creates them.
     */
    public UpdateMyMedicalHistoryLogicImpl(UpdateMyMedicalHistoryViewInterface view,
                                           GetMedicalConditionHistoryDataInterface getMedicalHistoryData,
                                           UpdateMedicalHistoryDataInterface updateMedicalHistoryData,
                                           DeleteUsersMedicalConditionDataInterface deleteUsersMedicalConditionData,
                                           UserAuthCredsInterface userAuthCreds,
                                           SelectMedicalConditionDataInterface data, MessageFactory messageFactory,
                                           Validation validation, UserMedicalConditionRepository usersMedicalConditionStorage
                                           , ConditionOperationTypeRepository conditionOperationTypeRepo, MedicalConditionHIstoryRepository medicalConditionRepository) {
        this.view = view;
        this.getMedicalHistoryData = getMedicalHistoryData;
        this.updateMedicalHistoryData = updateMedicalHistoryData;
        this.deleteUsersMedicalConditionData = deleteUsersMedicalConditionData;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.validation = validation;
        this.data = data;
        this.conditionOperationTypeRepo = conditionOperationTypeRepo;
        this.medicalConditionRepository = medicalConditionRepository;
        this.usersMedicalConditionStorage = usersMedicalConditionStorage;
        this.medicalConditionHistoryResponse = new UserMedicalConditionHistory();
        this.userOperationsToSend = new ArrayList<>();
        this.userOperations = new ArrayList<>();
    }

    /**
     * Entry point for the screen: records the chosen condition, shows its name, starts with empty
     * answer lists and then begins loading. Later loading steps read conditionsaved, so this must
     * be called before them.
     */
    @Override
    public void viewReadyForInitialSetup(ConditionNames conditionsaved) {
        this.conditionsaved = conditionsaved;


        if (view != null) {
            view.displayUsersConditionName(conditionsaved.getName());

        }
        // Fresh lists drop answers held for any earlier condition; the stored answers replace them
        // later when the extent and behaviour display methods run.
        diseaseExtents = new ArrayList<>();
        diseaseBehaviors = new ArrayList<>();
        getMedicalHistory();
    }

    /**
     * Reads the stored history and shows only its behaviour answers, by way of
     * displayusersBehaviourMedialConditions.
     */
    @Override
    public void viewReadyToDisplayUsersMedicalHistory() {
        usersMedicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory history) {
                displayusersBehaviourMedialConditions(history);
            }
        });
    }

    /**
     * Reads the stored history and shows only its extent answers, by way of
     * displayUsersMedicalConditionExtentHistory.
     */
    @Override
    public void viewReadyToDisplayUsersMedicalExtentHistory() {
        usersMedicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory history) {
                displayUsersMedicalConditionExtentHistory(history);
            }
        });
    }

    /**
     * Adds the answer only when no entry has the same question id, so picking the same answer
     * twice keeps a single entry. For example, choosing id "3" and then "3" again leaves the list
     * with one element.
     */
    @Override
    public void newAnswerForConditionExtentChosen(ConditionQuestion data) {
        if (diseaseExtents == null) {
            diseaseExtents = new ArrayList<>();
        }
        boolean conedExtentwithID = false;
        for (DiseaseExtent extent : diseaseExtents) {
            if (extent.getConditionExtentQuestions().getId().equals(data.getId())) {
                conedExtentwithID = true;
                break;
            }
        }
        if (!conedExtentwithID) {
            DiseaseExtent extent = new DiseaseExtent();
            extent.setConditionExtentQuestions(data);
            diseaseExtents.add(extent);
        }

        // The draft now refers to the same list object as the field, so later removals through the
        // field are also seen in the draft.
        medicalConditionHistoryResponse.setConditionExtentAnswers(diseaseExtents);
    }

    /**
     * Follows the same rule as the extent version: an answer whose question id is already in the
     * list is ignored.
     */
    @Override
    public void newAnswerForConditionBehaviourChosen(ConditionQuestion data) {
        List<DiseaseBehavior> diseaseBehaviors = this.diseaseBehaviors;
        if (diseaseBehaviors == null) {
            diseaseBehaviors = new ArrayList<>();
        }
        boolean conedBehaviourwithID = false;

        for (DiseaseBehavior behavior : diseaseBehaviors) {
            if (behavior.getConditionBehaviorQuestions().getId().equals(data.getId())) {
                conedBehaviourwithID = true;
                break;
            }
        }
        if (!conedBehaviourwithID) {
            DiseaseBehavior behavior = new DiseaseBehavior();
            behavior.setConditionBehaviorQuestions(data);
            diseaseBehaviors.add(behavior);
        }

        medicalConditionHistoryResponse.setConditionBehaviourAnswers(diseaseBehaviors);
    }

    /**
     * Removes the first behaviour entry whose question id matches and expects the list to be
     * non-null. The break matters: removing inside a for-each and then stepping on to the next
     * element would throw ConcurrentModificationException.
     */
    @Override
    public void answerForConditionBehaviourRemoved(ConditionQuestion data) {
        List<DiseaseBehavior> diseaseBehaviors = this.diseaseBehaviors;

        for (DiseaseBehavior behavior : diseaseBehaviors) {
            if (behavior.getConditionBehaviorQuestions().getId().equals(data.getId())) {
                diseaseBehaviors.remove(behavior);
                break;
            }
        }
        medicalConditionHistoryResponse.setConditionBehaviourAnswers(diseaseBehaviors);
    }

    /**
     * Removes the first extent entry with a matching question id. It stops straight after the
     * removal for the same for-each reason as the behaviour version.
     */
    @Override
    public void answerForConditionExtentRemoved(ConditionQuestion data) {
        List<DiseaseExtent> diseaseExtents = this.diseaseExtents;

        for (DiseaseExtent extent : diseaseExtents) {
            if (extent.getConditionExtentQuestions().getId().equals(data.getId())) {
                diseaseExtents.remove(extent);
                break;
            }
        }
        medicalConditionHistoryResponse.setConditionExtentAnswers(diseaseExtents);
    }

    /**
     * Deletes the record on the server using usersCondition's id, so usersCondition must already
     * be loaded. Each failure callback only shows a message.
     */
    @Override
    public void deleteCondition() {
        deleteUsersMedicalConditionData.deleteMedicalCondition(userAuthCreds.getUserId(), usersCondition.getId(), new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage data) {
                if (view != null) {
                    view.conditionSuccessfullyDeletedDisplayMessageAndCloseScreen(messageFactory.successfullyDeletedMedicalCondition());
                }

                // The stored copy is cleared only after the server confirms, so a failed delete
                // leaves local data untouched.
                usersMedicalConditionStorage.deleteUsersMedicalCondition();

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }

            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * The draft keeps the raw backend-format date, while the view gets the slash form. If the
     * value cannot be parsed, the view shows "Select Date" and the draft still holds the raw
     * string.
     */
    @Override
    public void conditionDiagnosesDate(String date) {
        medicalConditionHistoryResponse.setDiagnosesDate(date);
        if (view != null) {
            view.displayConditionDiagnosesDate(formatDiagnosesDate(date));
        }
    }

    /**
     * Chooses between update and create by checking whether a stored history exists. If one
     * exists, the existing record is updated; usersCondition is loaded from storage first when it
     * is still null. If none exists, a new record is posted, which needs a diagnosis date. In both
     * cases the note is written into the draft first.
     */
    @Override
    public void saveUpdatedCondition(String notes) {
        usersMedicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory history) {
                if (history != null) {
                    if (medicalConditionHistoryResponse != null) {
                        medicalConditionHistoryResponse.setNote(notes);
                        if (usersCondition != null) {
                            saveUsersUpdatedMedicalCondition();
                        } else {
                            getuserConditionAndupdateUsersMedicalCondition();
                        }
                    }
                } else {
                    if (medicalConditionHistoryResponse != null) {
                        medicalConditionHistoryResponse.setNote(notes);
                        postUsersUpdatedMedicalCondition();
                    }
                }
            }
        });
    }

    /**
     * The save runs only inside the callback, so usersCondition is set before
     * saveUsersUpdatedMedicalCondition reads its id.
     */
    private void getuserConditionAndupdateUsersMedicalCondition() {
        medicalConditionRepository.getAllMedicalConditionHistoryResponse(new UpdateMedicalHistoryDataInterface.UserMedicalHistoryConditionCallBack() {
            @Override
            public void userMedicalConditionHistoryLoaded(Condition data) {
                usersCondition = data;
                saveUsersUpdatedMedicalCondition();
            }
        });
    }

    /**
     * Fetches the condition for this user and conditionsaved's id. A response is cached and
     * replaces the stored copy. Losing the network shows a message and then falls back to the
     * stored copy. The other failures only show a message, and the screen is left without
     * questions.
     */
    private void getMedicalHistory() {
        getMedicalHistoryData.getMedicalConditionHistory(userAuthCreds.getUserId(), conditionsaved.getId(), new DataInterface.Callback<ConditionDataResponse>() {
            @Override
            public void onResponse(ConditionDataResponse data) {

                usersCondition = data.getData();
                // The fresh data replaces the stored copy, so getStoredMedicalConditonResponse can
                // serve it on a later offline visit.
                medicalConditionRepository.deleteOldSaveNewMedicalConditions(data.getData());
                checkUsersMedicalHistoryResponse();

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
                getStoredMedicalConditonResponse();
            }
        });
    }



    /**
     * Shows the operation list when the stored history has at least one operation. A null history
     * or an empty or null operation list hides it.
     */
    public void getOperations(List<OperationTypesAll> operationsdata) {
        usersMedicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory history) {
                boolean valuesEmpty = false;

                if (history != null) {
                    if (history.getUsersConditionOperation() != null && history.getUsersConditionOperation().size() != 0) {
                        if (view != null) {
                            view.displayOperationListView();
                        }
                        displayUsersOperations(history, operationsdata);
                    } else {
                        valuesEmpty = true;
                    }
                } else {
                    valuesEmpty = true;
                }
                if (valuesEmpty) {
                    if (view != null) {
                        view.hideOperationListView();
                    }

                }

            }
        });
    }

    /**
     * Saves the stored operations to the operation-type repository. For each one it builds an
     * OperationPost carrying its date and id, then appends that post and the original at matching
     * positions in the two lists. Entries are appended, and entries already in the lists are kept.
     */
    private void displayUsersOperations(UserMedicalConditionHistory history, List<OperationTypesAll> operationsdata) {
        if (history.getUsersConditionOperation() != null) {

            List<ConditionOperationType> usersOperationsIDToSend = history.getUsersConditionOperation();
            conditionOperationTypeRepo.saveConditionOperationTypes(usersOperationsIDToSend);

            for (int i = 0; i < usersOperationsIDToSend.size(); i++) {
                OperationPost newOperation = new OperationPost();
                newOperation.setOperationDate(usersOperationsIDToSend.get(i).getDate());
                newOperation.setOperationID(usersOperationsIDToSend.get(i).getOperationid());
                userOperationsToSend.add(newOperation);
                userOperations.add(usersOperationsIDToSend.get(i));

            }
            if (view != null) {
                view.displayUsersConditionOperations(formatOperationDates(userOperations));
            }

        }
    }

    /**
     * operation is an OperationPost in JSON form. pos -1 appends it to both lists, any other pos
     * replaces the entry at that index, and a null operation removes the entry at pos. For
     * example, pos 2 with JSON replaces the third entry in each list, and null with pos 0 removes
     * the first.
     */
    @Override
    public void newOperationAddedOrChanged(String operation, int pos) {
        if (operation != null) {
            Gson gson = new Gson();
            OperationPost postOperation = gson.fromJson(operation, OperationPost.class);

            // The copy is shaped like the operations loaded from storage, with the name held both
            // directly and inside an Operation, so the view can treat new and loaded entries
            // alike.
            ConditionOperationType copyOperation = new ConditionOperationType();
            copyOperation.setOperationid(postOperation.getOperationID());
            copyOperation.setDate(postOperation.getOperationDate());
            copyOperation.setName(postOperation.getOperationName());
            Operation operationName = new Operation();
            operationName.setName(postOperation.getOperationName());
            copyOperation.setOperationName(operationName);

            if (pos == -1) {
                userOperationsToSend.add(postOperation);
                userOperations.add(copyOperation);
            } else {
                userOperationsToSend.set(pos, postOperation);
                userOperations.set(pos, copyOperation);
            }
        } else {
            userOperationsToSend.remove(pos);
            userOperations.remove(pos);
        }

        if (view != null) {
            view.displayUsersConditionOperations(formatOperationDates(userOperations));
        }
    }

    /**
     * Builds the payload handed to the view by validateFields. It carries date, answer ids,
     * disease id and operations, but no note. It reads usersCondition's id, so usersCondition must
     * be set.
     */
    public UpdateUsersMedicalConditionAPIObject getUpdateObjectToPost() {
        UpdateUsersMedicalConditionAPIObject updateuserdata = new UpdateUsersMedicalConditionAPIObject();
        updateuserdata.setDate(medicalConditionHistoryResponse.getDiagnosesDate());
        updateuserdata.setConditionBehaviourAnswerIDs(getUsersSelectedBehaviour());
        updateuserdata.setConditionExtentAnswerIDs(getUsersSelectedExtent());
        updateuserdata.setDiseaseid(usersCondition.getId());
        updateuserdata.setUserOperations(userOperations);
        return updateuserdata;
    }

    /**
     * The diagnosis date is the only field checked. When it is present the error is hidden and the
     * built payload goes to the view; when it is null only the error is shown.
     */
    @Override
    public void validateFields() {
        boolean validData = true;
        if (medicalConditionHistoryResponse.getDiagnosesDate() == null) {
            if (view != null) {
                view.showDateError(messageFactory.enterDiagnosedDateError());
            }
            validData = false;
        } else {
            if (view != null) {
                view.hideDateError();
            }
        }
        if (validData) {
            if (view != null) {
                view.continueToRegister(getUpdateObjectToPost());
            }
        }
    }

    /**
     * Offline path: loads the last stored condition data, then runs the same display and merge
     * steps as a network response.
     */
    public void getStoredMedicalConditonResponse() {
        medicalConditionRepository.getAllMedicalConditionHistoryResponse(new UpdateMedicalHistoryDataInterface.UserMedicalHistoryConditionCallBack() {
            @Override
            public void userMedicalConditionHistoryLoaded(Condition data) {
                usersCondition = data;
                checkUsersMedicalHistoryResponse();
            }
        });
    }

    /**
     * Order matters: the layout is shown, then the questions are drawn from usersCondition, and
     * only then is the stored history merged in. The merge may swap usersCondition for the stored
     * history's condition.
     */
    private void checkUsersMedicalHistoryResponse() {
        if (view != null) {
            view.displayUpdateHistoryViewLayout();
        }
        displayConditionQuestions(usersCondition);
        checkIfUserHasMedicalCondition();
    }

    /**
     * When a stored history exists it is displayed, and a new draft is built around
     * usersCondition. Date, note and both answer lists are copied from the old draft, so edits
     * made before this callback are kept. usersCondition is then switched to the stored history's
     * condition, and later saves use that id. A null history changes nothing.
     */
    private void checkIfUserHasMedicalCondition() {
        usersMedicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory history) {
                if (history != null) {
                    displayUsersMedicalConditionHistory(history);
                    UserMedicalConditionHistory previous = medicalConditionHistoryResponse;
                    medicalConditionHistoryResponse = new UserMedicalConditionHistory(null, null, usersCondition);
                    medicalConditionHistoryResponse.setDiagnosesDate(previous.getDiagnosesDate());
                    medicalConditionHistoryResponse.setNote(previous.getNote());
                    medicalConditionHistoryResponse.setConditionExtentAnswers(previous.getConditionExtentAnswers());
                    medicalConditionHistoryResponse.setConditionBehaviourAnswers(previous.getConditionBehaviourAnswers());
                    usersCondition = history.getCondition();
                }
            }
        });
    }

    /**
     * Each of the three sections is shown when its list holds at least one item and hidden
     * otherwise. getConditionOperationTypes() itself is expected to be non-null. getOperations is
     * called only while a view is attached.
     */
    private void displayConditionQuestions(Condition data) {
        if (data != null) {

            if (data.getConditionExtentQuestions() != null && data.getConditionExtentQuestions().getData().size() >= 1) {
                if (view != null) {
                    view.displayConditionExtentQuestions(data.getConditionExtentQuestions().getData());
                }

            } else {
                if (view != null) {
                    view.hideConditionExtentQuestionLayout();
                }
            }
            if (data.getConditionBehaviourQuestions() != null && data.getConditionBehaviourQuestions().getData().size() >= 1) {
                if (view != null) {
                    view.displayConditionBehaviourQuestions(data.getConditionBehaviourQuestions().getData());
                }

            } else {
                if (view != null) {
                    view.hideConditionBehaviourQuestionLayout();
                }

            }
            if (data.getConditionOperationTypes().getData() != null && data.getConditionOperationTypes().getData().size() >= 1) {
                if (view != null) {
                    view.displayConditionOperationView();
                    getOperations(data.getConditionOperationTypes().getData());
                }
            } else {
                if (view != null) {
                    view.hideAddOperationView();
                    view.hideOperationListView();
                }
            }
        }
    }

    /**
     * Runs only once per screen, guarded by the flag, and only when the stored history has at
     * least one extent answer. The stored list then becomes the working list, so later adds and
     * removes edit it.
     */
    private void displayUsersMedicalConditionExtentHistory(UserMedicalConditionHistory history) {
        if (history != null) {
            if (history.getConditionExtentAnswers() != null && history.getConditionExtentAnswers().size() >= 1) {
                if (!usersExtentAnswersDisplayed) {
                    for (DiseaseExtent answer : history.getConditionExtentAnswers()) {
                        if (view != null) {
                            view.displayUsersConditionExtentAnswer(answer.getConditionExtentQuestions());
                        }
                    }
                    usersExtentAnswersDisplayed = true;
                    diseaseExtents = history.getConditionExtentAnswers();

                }
            }
        }
    }

    /**
     * Shows the date unless it is null or the placeholder, and shows the note when present. The
     * delete button is shown whenever a history exists. The stored operation list replaces
     * userOperations as the same object, and an OperationPost is appended to userOperationsToSend
     * for each entry.
     */
    private void displayUsersMedicalConditionHistory(UserMedicalConditionHistory history) {
        if (history != null) {
            if (history.getDiagnosesDate() != null && !history.getDiagnosesDate().equals(INVALID_DIAGNOSES_DATE)) {
                if (view != null) {
                    view.displayConditionDiagnosesDate(formatDiagnosesDate(history.getDiagnosesDate()));
                }

            }
            if (history.getNote() != null) {
                if (view != null) {
                    view.displayUsersConditionNotes(history.getNote());
                }

            }
            if (history.getUsersConditionOperation() != null) {
                userOperations = history.getUsersConditionOperation();
                // The operation types are saved before they are shown, in the same way as in
                // displayUsersOperations.
                conditionOperationTypeRepo.saveConditionOperationTypes(userOperations);

                if (view != null) {
                    view.displayUsersConditionOperations(formatOperationDates(userOperations));

                }
                for (int i = 0; i < userOperations.size(); i++) {
                    OperationPost newOperation = new OperationPost();
                    newOperation.setOperationDate(userOperations.get(i).getDate());
                    newOperation.setOperationID(userOperations.get(i).getOperationid());
                    userOperationsToSend.add(newOperation);
                }
            }
            if (view != null) {
                view.displayDeleteConditionBtn();
            }
        }

    }

    /**
     * Counterpart of the extent display for behaviour answers: it runs once and then adopts the
     * stored list as the working behaviour list.
     */
    private void displayusersBehaviourMedialConditions(UserMedicalConditionHistory history) {
        if (history != null) {
            if (history.getConditionBehaviourAnswers() != null && history.getConditionBehaviourAnswers().size() >= 1) {
                if (!usersBehaviourAnswersDisplayed) {
                    for (DiseaseBehavior answer : history.getConditionBehaviourAnswers()) {
                        if (view != null) {
                            view.displayUsersConditionBehaviourAnswer(answer.getConditionBehaviorQuestions());
                        }
                    }
                    usersBehaviourAnswersDisplayed = true;
                    diseaseBehaviors = history.getConditionBehaviourAnswers();
                }
            }
        }
    }

    /**
     * Dates are rewritten on copies of the passed objects, from yyyy-MM-dd to yyyy/MM/dd. The
     * isDateFormatted flag stops a second pass from parsing the slash form, which the dash pattern
     * would reject. On a ParseException the date is left as it was and the flag stays false.
     */
    private List<ConditionOperationType> formatOperationDates(List<ConditionOperationType> data) {
        Gson gson = new Gson();
        List<ConditionOperationType> formatted = new ArrayList<>();
        for (ConditionOperationType original : data) {
            // The Gson round trip produces a separate object, so the entries in userOperations
            // keep their backend dashes, which is the form that goes into the payloads.
            ConditionOperationType operation = gson.fromJson(gson.toJson(original), ConditionOperationType.class);
            formatted.add(operation);
            if (operation.getDate() != null && !operation.isDateFormatted()) {
                try {
                    operation.setDate(correctDateFormat.format(backendDateFormat.parse(operation.getDate())));
                    operation.setDateFormatted(true);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return formatted;
    }

    /**
     * Converts a dash-form date to slash form for display. A value that does not match the dash
     * pattern is replaced by "Select Date".
     */
    private String formatDiagnosesDate(String date) {
        try {
            date = correctDateFormat.format(backendDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            date = "Select Date";
        }
        return date;
    }

    /**
     * Clears the given list in place and leaves the answer as its only element; a null list is
     * replaced by a new one holding just the answer.
     */
    private List<ConditionQuestion> setUsersConditionAnswer(List<ConditionQuestion> data, ConditionQuestion answer) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        data.add(0, answer);
        return data;
    }

    /**
     * Updates the existing record, addressed by usersCondition's id in the call itself, which is
     * why no disease id is set in the payload. On success the returned history is saved locally
     * and the screen closes, both inside the view check.
     */
    private void saveUsersUpdatedMedicalCondition() {
        UpdateUsersMedicalConditionAPIObject updateuserdata = new UpdateUsersMedicalConditionAPIObject();
        updateuserdata.setDate(medicalConditionHistoryResponse.getDiagnosesDate());
        updateuserdata.setNote(medicalConditionHistoryResponse.getNote());
        updateuserdata.setConditionBehaviourAnswerIDs(getUsersSelectedBehaviour());
        updateuserdata.setConditionExtentAnswerIDs(getUsersSelectedExtent());
        updateuserdata.setUserOperations(userOperations);
        updateMedicalHistoryData.updateUsersMedicalConditionHistory(userAuthCreds.getUserId(), usersCondition.getId(), updateuserdata, new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {

            @Override
            public void onResponse(UserMedicalConditionHistoryDataResponse data) {
                if (view != null) {
                    usersMedicalConditionStorage.saveUsersMedicalCondition(data.getData());
                    view.updateMedicalHistorySuccessfulDisplayToastAndCloseScreen(messageFactory.successfullUpdatedMedicalHistory());
                }

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * Creating a record needs both a diagnosis date and usersCondition. If either is missing,
     * nothing is sent and the date error is shown.
     */
    private void postUsersUpdatedMedicalCondition() {
        if (medicalConditionHistoryResponse.getDiagnosesDate() != null && usersCondition != null) {
            UpdateUsersMedicalConditionAPIObject updateuserdata = new UpdateUsersMedicalConditionAPIObject();
            updateuserdata.setDate(medicalConditionHistoryResponse.getDiagnosesDate());
            updateuserdata.setNote(medicalConditionHistoryResponse.getNote());
            updateuserdata.setConditionBehaviourAnswerIDs(getUsersSelectedBehaviour());
            updateuserdata.setConditionExtentAnswerIDs(getUsersSelectedExtent());
            updateuserdata.setDiseaseid(usersCondition.getId());
            updateuserdata.setUserOperations(userOperations);
            updateMedicalHistoryData.postUsersMedicalCondition(userAuthCreds.getUserId(), updateuserdata, new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {
                @Override
                public void onResponse(UserMedicalConditionHistoryDataResponse data) {
                    if (view != null) {
                        usersMedicalConditionStorage.saveUsersMedicalCondition(data.getData());
                        view.updateMedicalHistorySuccessfulDisplayToastAndCloseScreen(messageFactory.successfullUpdatedMedicalHistory());
                    }
                }

                @Override
                public void onFailureWithMessage(String message) {
                    if (view != null) {
                        view.displayMessage(message);
                    }
                }

                @Override
                public void onFailure() {
                    if (view != null) {
                        view.displayMessage(messageFactory.somethingWentWrongError());
                    }
                }

                @Override
                public void onNoNetworkFailure() {
                    if (view != null) {
                        view.displayMessage(messageFactory.networkError());
                    }
                }
            });
        } else if (view != null) {
            view.showDateError(messageFactory.enterDiagnosedDateError());

        }
    }

    /**
     * Maps the draft's extent answers to their question ids, keeping their order; a null list
     * gives an empty result. For example, answers with ids "a" and "b" give ["a", "b"].
     */
    private List<String> getUsersSelectedExtent() {
        List<DiseaseExtent> existingExtent = medicalConditionHistoryResponse.getConditionExtentAnswers();
        List<String> returningExtent = new ArrayList<>();
        if (existingExtent != null) {

            for (int i = 0; i < existingExtent.size(); i++) {
                returningExtent.add(existingExtent.get(i).getConditionExtentQuestions().getId());
            }
        }
        return returningExtent;
    }

    /**
     * Does the same id mapping for behaviour answers, again returning an empty list when the draft
     * has none.
     */
    private List<String> getUsersSelectedBehaviour() {
        List<DiseaseBehavior> existingBehaviour = medicalConditionHistoryResponse.getConditionBehaviourAnswers();
        List<String> returningBehaviour = new ArrayList<>();
        if (existingBehaviour != null) {

            for (int i = 0; i < existingBehaviour.size(); i++) {
                returningBehaviour.add(existingBehaviour.get(i).getConditionBehaviorQuestions().getId());
            }
        }
        return returningBehaviour;
    }

    /**
     * Refreshes the user's whole history from the server and stores it. A response whose data is
     * null stores null, which clears the local copy. The merge then runs again and the view is
     * asked to show changed operations. The failure callbacks do nothing, so the stored copy stays
     * as it was.
     */
    @Override
    public void getUsersMedicalHistory() {
        data.getUsersMedicalHistory(userAuthCreds.getUserId(), new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {

            @Override
            public void onFailure() {

            }

            @Override
            public void onFailureWithMessage(String message) {

            }

            @Override
            public void onNoNetworkFailure() {

            }

            @Override
            public void onResponse(UserMedicalConditionHistoryDataResponse data) {
                if (data != null) {
                    if (data.getData() != null) {
                        usersMedicalConditionStorage.saveUsersMedicalCondition(data.getData());
                    } else {
                        usersMedicalConditionStorage.saveUsersMedicalCondition(null);
                    }
                }
                checkIfUserHasMedicalCondition();
                if (view != null) {
                    view.showChangedOperations();
                }
            }
        });
    }


    /**
     * Replaces the view used by every later call and by callbacks still pending.
     */
    @Override
    public void setViewInterface(UpdateMyMedicalHistoryViewInterface view) {
        this.view = view;
    }

    /**
     * A null date leaves the draft and the view unchanged. Otherwise the value is stored and shown
     * exactly as given, with no reformatting, unlike conditionDiagnosesDate.
     */
    @Override
    public void updateDiseaseDate(UpdateUsersMedicalConditionAPIObject updateMedicalHistoryObject) {
        String diseaseDate = updateMedicalHistoryObject.getDate();
        if (updateMedicalHistoryObject.getDate() != null) {
            medicalConditionHistoryResponse.setDiagnosesDate(diseaseDate);
            view.displayConditionDiagnosesDate(diseaseDate);
        }
    }
}
