/*
 * Presenter logic for adding, editing and deleting a blood test record. It validates the form
 * values the view passes in, then sends them through the data interface as either a new upload or
 * an edit, and reports each callback outcome back to the view. setBloodData switches the instance
 * into edit mode, and it must run before deleteBloodTestResult or an edit submission, since both
 * read the stored record's id. The date starts null, so validation cannot pass until
 * newSelectedDate or setBloodData has supplied one. Photo capture is handed to the take-photo
 * logic, which calls back into displayTakenPhoto.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import java.io.File;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponseData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanAdditionalData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoResponseInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AddBloodTestLogicImpl implements AddBloodTestLogicInterface, TakePhotoResponseInterface {

    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private Validation validationFactory;
    private AddBloodTestViewInterface view;
    AddBloodTestDataInterface data;
    private File bloodPhoto;
    /**
     * date, editmode and blooddetails hold the form state shared by validation, edit and delete;
     * date stays null until a date is chosen or an existing record is loaded.
     */
    String date = null;
    boolean editmode = false;
    BloodAddedResponse blooddetails;
    private TakePhotoLogicInterface takePhotoLogic;
    private CarePlanDataRepository carePlanDataRepository;

    public AddBloodTestLogicImpl(AddBloodTestViewInterface view,
                                 AddBloodTestDataInterface data,
                                 UserAuthCredsInterface userAuthCreds,
                                 MessageFactory messageFactory,
                                 Validation validationFactory,
                                 TakePhotoLogicInterface takePhotoLogic,
                                 CarePlanDataRepository carePlanDataRepository) {
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.validationFactory = validationFactory;
        this.view = view;
        this.data=data;
        this.takePhotoLogic = takePhotoLogic;
        this.carePlanDataRepository = carePlanDataRepository;
    }



    @Override
    public void onTakePhotoButtonClicked() {
        // Passes this instance as the response target so the photo logic can later call
        // displayTakenPhoto with the captured file.
        takePhotoLogic.takePhoto(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // pass the result on to the photo logic
        takePhotoLogic.onActivityResult(requestCode, resultCode);
    }



    @Override
    public void newSelectedDate(String date) {
        // Stored exactly as given and checked only during validation; no format conversion happens
        // here.
        this.date = date;
    }

    //validate the new blood test data
    @Override
    public void validateNewBloodTest(String title, List<File> imageFiles,List<BloodFile> bloodFiles, int carePlanActionId) {
        // Every check runs and reports to the view even after an earlier one fails, so all field
        // errors show at once; the upload starts only if allOk survives all three checks. Example:
        // an empty title with a past date and one photo shows the title error, the valid-date
        // state and the valid-image state, and sends nothing.
        boolean allOk = true;
        boolean imageSelected = false;
        if (title.length() == 0) {
            allOk = false;
            view.showTitleError(messageFactory.invalidTitleError());
        } else {
            view.showValidTitle();
        }
        // A missing date and a future date produce the same error message.
        if (this.date == null) {
            allOk = false;
            view.showDateError(messageFactory.setBloodSelectDateError());
        } else if (validationFactory.isFutureDate(this.date)) {
            allOk = false;
            view.showDateError(messageFactory.setBloodSelectDateError());
        } else {
            view.showValidDate();
        }
        // One non-null entry in either the new-photo list or the already uploaded file list
        // satisfies the image rule; both lists may hold null slots for empty pages.
        for (int i=0;i<imageFiles.size();i++) {

            if (imageFiles.get(i) != null) {
                imageSelected = true;
                break;
            }
        }
        for (int i=0;i<bloodFiles.size();i++) {
            if (bloodFiles.get(i) != null) {
                imageSelected = true;
                break;
            }
        }
        if (imageSelected == false) {
            allOk = false;
            view.showImageError(messageFactory.setBloodImageError());
        } else {
            view.showValidImage();
        }

        // editmode, which only setBloodData sets, chooses between creating a record and editing
        // the loaded one; carePlanActionId is not used on the edit path.
        if (allOk == true) {
            if (!editmode)
            saveBloodTestResult(title, imageFiles, date, carePlanActionId);
            else
                editBloodTestResults(title,date, imageFiles,bloodFiles);
        }
    }


    private void editBloodTestResults(String title, String date, List<File> imageFiles,List<BloodFile> bloodFiles) {
        // Sends the loaded record's id with both the new files and the kept server files;
        // blooddetails comes from setBloodData.
        data.editBloodTest(userAuthCreds.getUserId(),blooddetails.getId(),title, date, imageFiles,bloodFiles, new DataInterface.Callback<BloodAddedResponseData>() {
            @Override
            public void onResponse(BloodAddedResponseData data) {
                view.bloodTestUploadedSuccessfully();
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                view.displayMessage(messageFactory.networkError());
            }
        });
    }

    @Override
    public void setBloodData(BloodAddedResponse blooddetails) {
        // Entering edit mode also copies the backend date string into date, so the date check
        // passes without a new selection and the edit is sent in backend format.
        editmode=true;
        this.blooddetails=blooddetails;
        this.date=this.blooddetails.getDateTaken();
        view.showDeleteButton();
        view.setTitle(blooddetails.getTitle());
        // The backend string is parsed with the default backend format and reformatted for display
        // only; the stored date keeps the backend form.
        view.setDate(Utils.getdisplayableDate(Utils.getDateFormat(blooddetails.getDateTaken(), Utils.DEFAULT_BACKEND_FORMAT)));
        view.showImages(blooddetails.getFiles().getData());
        // The record's patient-can-edit flag decides whether the view allows changes.
        view.disableEditing(blooddetails.getPatient_can_edit());
    }

    @Override
    public void deleteBloodTestResult() {
        // Deletes the record loaded by setBloodData; success is reported with a toast rather than
        // the upload callback.
        data.deleteBloodTest(userAuthCreds.getUserId(),blooddetails.getId(),new DataInterface.Callback<BloodAddedResponseData>() {
            @Override
            public void onResponse(BloodAddedResponseData data) {
                view.displayToastBloodDeletedSuccesfuly();
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                view.displayMessage(messageFactory.networkError());
            }
        });
    }

    //save the new blood test with the selected images
    private void saveBloodTestResult(String title, List<File> imageFiles, String date, int carePlanActionId) {
        data.addBloodTest(userAuthCreds.getUserId(),title,imageFiles, date, new DataInterface.Callback<BloodAddedResponseData>() {
            @Override
            public void onResponse(BloodAddedResponseData data) {
                // A non-zero action id means the upload started from a care plan card. The new
                // record's id is attached and the action is marked DONE, so the view hears of
                // success only after that second request. With an id of 0, success is reported
                // straight away.
                if (carePlanActionId != 0) {
                CarePlanStatusPost carePlanStatusPost = new CarePlanStatusPost(CarePlanCardStatus.DONE, new CarePlanAdditionalData(data.getData().getId()));
                sendCarePlanAction(carePlanActionId, carePlanStatusPost);
                } else {
                    view.bloodTestUploadedSuccessfully();
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                view.displayMessage(messageFactory.networkError());
            }
        });
    }

    private void sendCarePlanAction(Integer actionId, CarePlanStatusPost carePlanStatusPost) {
        // Each callback checks view for null before touching it.
        carePlanDataRepository.putCarePlanAction(actionId, carePlanStatusPost, new DataInterface.Callback<CarePlanSavedActionData>() {
            @Override
            public void onResponse(CarePlanSavedActionData response) {
                if (view != null) {
                    // The boolean overload tells the view that this upload came from a care plan.
                    view.bloodTestUploadedSuccessfully(true);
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

    @Override
    public void displayTakenPhoto(File outputFileUri) {
        // The view does the compression. Its result is kept in bloodPhoto even when null, but only
        // an existing compressed file is displayed.
        if (outputFileUri != null && outputFileUri.exists()) {

            File compressedImage = view.compressorFile(outputFileUri);
            bloodPhoto = compressedImage;
            if (compressedImage != null && compressedImage.exists()) {
                view.displayTakenPhoto(bloodPhoto);
            }
        }
    }
}
