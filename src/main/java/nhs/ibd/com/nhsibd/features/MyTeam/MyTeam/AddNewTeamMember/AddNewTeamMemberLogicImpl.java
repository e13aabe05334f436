/*
 * Drives the add-team-member screen between the view, the photo helper and the data layer. Photo
 * capture starts at onTakePhotoButtonClicked, which passes this object to takePhotoLogic as the
 * receiver. Camera results come back through onActivityResult, and displayTakenPhoto then stores a
 * compressed file. Submitting takes two steps. userHasEnteredAllStaffMemberDetails asks the view
 * for its fields, and the view answers through receiveUserEnteredInformationFromView, which
 * validates, builds a HospitalStaff and sends it with the stored photo. The view reference,
 * replaceable through setViewInterface, and staffMemberPhoto are the mutable state shared across
 * these calls.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoResponseInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AddNewTeamMemberLogicImpl implements AddNewTeamMemberLogicInterface, TakePhotoResponseInterface {
    private AddNewTeamMemberViewInterface view;
    /**
     * Set by displayTakenPhoto or saveBitmapToFile, read when the member is saved and cleared
     * after a successful save; null makes the data layer use the request without a photo.
     */
    private File staffMemberPhoto;

    private final AddNewTeamMemberDataInterface data;
    private final TakePhotoLogicInterface takePhotoLogic;
    private final HospitalStaffRepository hospitalStaffStorage;
    private final Validation validation;
    private final UserAuthCredsInterface userAuthCreds;
    private final MessageFactory messageFactory;

    public AddNewTeamMemberLogicImpl(AddNewTeamMemberViewInterface view, AddNewTeamMemberDataInterface data, TakePhotoLogicInterface takePhotoLogic, HospitalStaffRepository hospitalStaffStorage, Validation validation, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory) {
        this.view = view;
        this.data = data;
        this.takePhotoLogic = takePhotoLogic;
        this.hospitalStaffStorage = hospitalStaffStorage;
        this.validation = validation;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
    }

    @Override
    public void onTakePhotoButtonClicked() {
        takePhotoLogic.takePhoto(this);
    }

    @Override
    public void userHasEnteredAllStaffMemberDetails() {
        if(view != null) view.getUserEnteredDetails();
    }

    @Override
    public void receiveUserEnteredInformationFromView(String name, String job, String phoneNumber) {
        // Every field is checked even after one fails, so all invalid fields show their errors in
        // one pass before the result is decided.
        boolean validEntries = true;
        if(view != null) {

            //check if valid name
            if(!validation.checkForValidName(name)) {
                validEntries = false;
                view.invalidName(messageFactory.invalidNameError());
            } else view.validName();

            //check if valid job input
            if(!validation.checkForValidString(job)) {
                validEntries = false;
                view.invalidJob(messageFactory.invalidJobError());
            } else view.validJob();

            //check if valid telephone number
            if(validation.checkForValidString(phoneNumber)) {

                // The phone number is optional. Its format is checked only when
                // checkForValidString accepts it; otherwise it is replaced with null and marked
                // valid.
                if(!validation.checkForValidPhoneNumber(phoneNumber)) {
                    validEntries = false;
                    view.invalidTelephoneNumber(messageFactory.invalidTelephoneError());
                }
                else view.validphone();
            }
            //if the user hasn't entered a phone number, then assign it to null
            else {
                phoneNumber = null;
                view.validphone();
            }
        }

        //if no errors have occurred, then continue to create a new user
        if(validEntries) createNewHospitalStaffMember(name, job, phoneNumber);
        //if an error has occurred, hide the progress bar whilst the user corrects mistakes
        else {
            view.hideProgressBar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // The camera result goes to takePhotoLogic, which was given this object as its photo
        // receiver in onTakePhotoButtonClicked.
        takePhotoLogic.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void setViewInterface(AddNewTeamMemberViewInterface viewInterface) {
        this.view = viewInterface;
    }

    //creates a model of a new user with all the information the user has entered
    private void createNewHospitalStaffMember(String name, String job, String phoneNumber) {
        // Email is not set here, so the photo request sends whatever getEmail returns on a fresh
        // HospitalStaff.
        HospitalStaff newStaffMember = new HospitalStaff();
        newStaffMember.setFullName(name);
        newStaffMember.setJob(job);
        newStaffMember.setPhoneNumber(phoneNumber);
        saveNewHospitalStaffMember(newStaffMember);
    }

    //sends the new hospital staff member to the server and saves the returned details locally
    private void saveNewHospitalStaffMember(HospitalStaff staffMember) {
        // The user id and staffMemberPhoto are read at the moment of sending, so a photo taken
        // before submit is included.
        data.addTeamMember(userAuthCreds.getUserId(), staffMember, staffMemberPhoto, new DataInterface.Callback<HospitalStaffData>() {

            @Override
            public void onResponse(HospitalStaffData response) {
               // A null response or null data is treated like any other failure and shows the
               // generic something-went-wrong message through onFailure below.
               if(response != null && response.getData() != null) {
                   // The returned member is saved in local storage before the view is told, so the
                   // saved list already holds it when the screen closes.
                   hospitalStaffStorage.addStaffMemberToListAndSave(response.getData());
                   //clear the stored photo now the member has been saved
                   staffMemberPhoto = null;
                   if (view != null) {
                       view.successfullyAddedTeamMemberDisplayMessageAndCloseActivity(messageFactory.successfullySavedTeamMember());
                   }
               }
               else {
                   onFailure();
               }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    // The message supplied with the failure is shown as given, and no text from
                    // messageFactory replaces it.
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
    public void displayTakenPhoto(File image) {
        if(image != null && image.exists() && view != null) {
            // The compressed file returned by the view replaces the stored photo; if compression
            // returns null, the member is later sent without a photo.
            staffMemberPhoto = view.compressorFile(image);
            if(staffMemberPhoto != null && staffMemberPhoto.exists()) {
                // The preview is shown only when the compressed file exists on disk, the same test
                // the data layer applies before sending it.
                view.displayTakenPhoto(staffMemberPhoto);
            }
        }
    }

    /**
     * Points staffMemberPhoto at dir/fileName before writing and compresses bm into it at the
     * given format and quality. It returns true after closing the stream, or false on an
     * IOException after trying to close it. The field keeps the new path in both cases.
     */
    boolean saveBitmapToFile(File dir, String fileName, Bitmap bm, Bitmap.CompressFormat format, int quality) {
        staffMemberPhoto = new File(dir, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(staffMemberPhoto);

            bm.compress(format, quality, fos);
            fos.close();

            return true;

        } catch (IOException e) {

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            return false;
        }
    }
}
