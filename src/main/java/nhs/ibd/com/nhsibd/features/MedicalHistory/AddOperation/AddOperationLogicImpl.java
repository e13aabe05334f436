/*
 * Logic for adding or editing one operation entry. viewReady records the entry being edited (null
 * means a new entry) and loads the operation type list; when the list arrives for an existing
 * entry, the matching type and its date are pushed into the form. operationTypeSelected and
 * newOperationDate fill selectedOperation, which saveOperation and validateForOperations turn into
 * an OperationPost. saveOperation sends an update when an entry was passed to viewReady and an add
 * otherwise. Every callback reports to the view only when one is attached.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationListDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Operation;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationTypesAll;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class AddOperationLogicImpl implements AddOperationLogicInterface {

    private AddOperationViewInterface view;
    private AddOperationDataInterface data;
    /**
     * The entry being edited, set by viewReady; when it is non-null, saveOperation takes the
     * update path instead of the add path.
     */
    ConditionOperationType operationdetails;
    private MessageFactory messageFactory;
    private UserAuthCredsInterface userAuthCreds;
    ConditionOperationTypeRepository conditionOperationTyperepo;
    /**
     * The dash pattern is the form selectedOperation stores and sends; the slash pattern is what
     * the view shows and what an existing entry's date is parsed from.
     */
    SimpleDateFormat backendDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat correctDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Null until the first getOperations response arrives; operationTypeSelected and
     * displayOperationTypesInView check for null, and displayValuesInField runs only from that
     * response.
     */
    private List<OperationTypesAll> conditionOperationTypes;

    /**
     * Created in the constructor so it is never null; the selection and date methods fill it and
     * the save paths read it.
     */
    private ConditionOperationType selectedOperation;

    public AddOperationLogicImpl(AddOperationViewInterface viewInterface, AddOperationDataInterface dataInterface, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, ConditionOperationTypeRepository conditionOperationTyperepo) {
        view = viewInterface;
        data = dataInterface;
        selectedOperation = new ConditionOperationType();
        this.messageFactory = messageFactory;
        this.userAuthCreds = userAuthCreds;
        this.conditionOperationTyperepo = conditionOperationTyperepo;

    }

    @Override
    public void viewReady(String userId, ConditionOperationType operationdetails, int position) {
        this.operationdetails=operationdetails;
        getOperations(userId, operationdetails);

    }

    private void getOperations(String userId, final ConditionOperationType operationdetails) {
        data.getOperations(userId, new DataInterface.Callback<ConditionOperationListDataResponse>() {
            @Override
            public void onResponse(ConditionOperationListDataResponse conditionListDataResponse) {
                conditionOperationTypes = conditionListDataResponse.getData();
                // Only an existing entry is copied into the form and gets the delete icon; for a
                // new entry the list is stored and nothing else happens.
                if (operationdetails != null ) {
                      if(view != null) {
                          displayValuesInField(operationdetails);
                       view.displayDeleteIcon();
                      }
                }
            }
            @Override
            public void onFailureWithMessage(String message) {
                if(view != null){
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    private void displayValuesInField(ConditionOperationType operationType) {
        // Walks every loaded type. String.matches treats the entry's operation id as a regular
        // expression, so for a plain id this is a whole-string equality test. The loop does not
        // stop at a match, so if several types match, the last one ends up selected.
        for (int i = 0; i < conditionOperationTypes.size(); i++) {
            if (conditionOperationTypes.get(i).getId().matches(operationType.getOperationid())) {
                operationTypeSelected(i);
                try {
                    // An existing date in yyyy/MM/dd form is rewritten as yyyy-MM-dd and passed to
                    // newOperationDate, which stores that and shows it to the view in slashes
                    // again; if parsing fails, the date is skipped and only a stack trace is
                    // printed.
                    newOperationDate(backendDateFormat.format(correctDateFormat.parse(operationType.getDate())));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void operationTypeSelected(int position) {

        // Does nothing until the type list has loaded; position must be a valid index into that
        // list, or get throws IndexOutOfBoundsException.
        if (conditionOperationTypes != null) {
            selectedOperation.setOperationid(conditionOperationTypes.get(position).getId());
            // The name is stored twice, as the name of a nested Operation and as the entry's own
            // name; validateForOperations checks the entry's own name.
            Operation operationName = new Operation();
            operationName.setName(conditionOperationTypes.get(position).getName());
            selectedOperation.setOperationName(operationName);
            selectedOperation.setName(conditionOperationTypes.get(position).getName());
            if (view != null) {
                view.displayOperationName(conditionOperationTypes.get(position).getName());
            }
        }

    }

    @Override
    public void newOperationDate(String date) {
        // The raw string is stored before parsing, so it is kept and later sent even if it does
        // not parse.
        selectedOperation.setDate(date);
        List<String> formattedDate = new ArrayList<>();
        // Expects yyyy-MM-dd; on a parse failure, the list handed to the view is empty rather than
        // holding the raw text.
        try {
            formattedDate.add(correctDateFormat.format(backendDateFormat.parse(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (view != null) {
            view.displayOperationDate(formattedDate);
        }
    }

    @Override
    public void saveOperation() {
        // With a view attached, a missing date shows a prompt and stops the save.
        if(selectedOperation.getDate() == null) {
            if (view != null) {
                view.displayMessage(messageFactory.enterOperationDate());
                return;
            }
        }
            OperationPost operationPost = new OperationPost();
            operationPost.setOperationID(selectedOperation.getOperationid());
            operationPost.setOperationDate(selectedOperation.getDate());
            // For example, viewReady called with an existing entry makes this an update; viewReady
            // called with null makes it an add.
            if (operationdetails != null) {
                updateOperation(operationPost);
            } else {
                saveValidOperation(operationPost);
            }
    }

    @Override
    public void setViewInterface(AddOperationViewInterface view) {
        this.view = view;
    }

    @Override
    public void validateForOperations() {
      boolean inputsValidated=true;

        // Nothing happens without a view. Both checks always run, so the date and name errors can
        // show at the same time. The post, which here also carries the name, reaches the view only
        // when both checks pass.
        if (view != null) {
            if (selectedOperation.getDate() == null) {
                inputsValidated = false;
                view.displayDateError(messageFactory.enterOperationDate());
            } else view.removeDateError();

            if (selectedOperation.getName() == null) {
                inputsValidated = false;
                view.displayOperationNameError(messageFactory.enterOperationName());
            } else view.removeOperationNameError();
            if(inputsValidated == true) {
                OperationPost operationPost = new OperationPost();
                operationPost.setOperationID(selectedOperation.getOperationid());
                operationPost.setOperationDate(selectedOperation.getDate());
                operationPost.setOperationName(selectedOperation.getName());
                view.inputFieldsValidated(operationPost);
            }
        }
    }

    @Override
    public void displayOperationTypesInView() {
        // Names keep the order of conditionOperationTypes, so a position picked in the view
        // indexes straight back into that list for operationTypeSelected. Before the list loads,
        // the view gets an empty list.
        List<String> operationTypes = new ArrayList<>();

        if (conditionOperationTypes != null) {
            for (OperationTypesAll operationTypesAll : conditionOperationTypes) {
                operationTypes.add(operationTypesAll.getName());
            }
        }
        if (view != null) {
            view.displayOperationTypes(operationTypes);
        }
    }

    private void saveValidOperation(OperationPost operationPost) {

        // The user id comes from the stored credentials, not from the id given to viewReady.
        data.addOperation(userAuthCreds.getUserId(), operationPost, new DataInterface.Callback<ConditionOperationType>() {
            @Override
            public void onResponse(ConditionOperationType conditionOperationType) {
                // A null response is handled like a generic failure.
                if(conditionOperationType != null) {
                    if (view != null) {
                        view.successfullyAddedOperationDisplayToastAndCloseScreen(messageFactory.successfullyAddedOperation());
                    }
               }
               else onFailure();
            }

            @Override
            public void onFailureWithMessage(String message) {
                if(view != null){
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    private void updateOperation(OperationPost operationPost) {
        data.updateOperation(userAuthCreds.getUserId(), operationPost, new DataInterface.Callback<ConditionOperationType>() {
            @Override
            public void onResponse(ConditionOperationType conditionOperationType) {
                // A missing view also routes to onFailure here, and that method then finds no view
                // and shows nothing.
                if (conditionOperationType != null && view != null) {
                    view.successfullyAddedOperationDisplayToastAndCloseScreen(messageFactory.successfullyAddedOperation());
                }
                else onFailure();
            }
            @Override
            public void onFailureWithMessage(String message) {
                if(view != null){
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }
}
