/*
 * Validates the three PIN fields a user types, marks each one valid or invalid on the attached
 * view, and sends the change to the data layer when no check has cleared the validity flag. The
 * view is set through setViewInterface and may be null; every view call is guarded, so replies
 * arriving after the view is cleared show nothing. On a reply carrying data, the view is told to
 * close with a success message and the new PIN is stored encrypted on the device; failures become
 * messages on the view.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import java.io.IOException;
import java.security.GeneralSecurityException;

import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class ChangePinLogicImpl implements ChangePinLogicInterface{
    private ChangePinViewInterface view;
    private ChangePinDataInterface data;
    private Validation validation;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private EncryptedStorageInterface encryptedStorage;

    public ChangePinLogicImpl(ChangePinViewInterface view, ChangePinDataInterface data, Validation validation, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, EncryptedStorageInterface encryptedStorage) {
        this.view = view;
        this.data = data;
        this.validation = validation;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.encryptedStorage = encryptedStorage;
    }

    @Override
    public void userHasEnteredNewPin(String oldPin, String newPin, String newPinRepeated) {
        // Each failed check below clears this flag, and all checks run instead of stopping at the
        // first failure, so every field shows its own state at once.
        boolean newPinsAreValid = true;

        if (this.view != null) {
            if (!validation.checkForValidPin(oldPin)) {
                this.view.invalidOldPin(messageFactory.enterValidPin());
                newPinsAreValid = false;
            } else {
                this.view.validOldPin();
            }

            if (!validation.checkForValidPin(newPin)) {
                this.view.invalidNewPin(messageFactory.enterValidPin());
                newPinsAreValid = false;
            } else {
                this.view.validNewPin();
            }

            if (!validation.checkForValidPin(newPinRepeated)) {
                this.view.invalidNewPinRepeated( messageFactory.enterValidPin());
                newPinsAreValid = false;
            } else {
                this.view.validRetypePin();
            }

            // Example: if the new PIN and the retyped PIN both pass validation but differ,
            // validNewPin and validRetypePin are shown, then newPinsDoNotMatch, and the flag is
            // false so no request is sent.
            if (!newPin.equals(newPinRepeated)) {
                this.view.newPinsDoNotMatch(messageFactory.passDontMatch());
                newPinsAreValid = false;
            } else {
                // Equal values get the match indicator only when both are valid, so two identical
                // invalid entries show only their invalid-field messages.
                if (validation.checkForValidPin(newPin) && validation.checkForValidPin(newPinRepeated)) {
                    this.view.newPinsDoMatch();
                }
            }
        }

        // The flag is cleared only inside the view block above, so when no view is attached the
        // checks are skipped and this call still goes ahead.
        if (newPinsAreValid) {
            changePin( oldPin, newPin, newPinRepeated);
        }

    }

    @Override
    public void setViewInterface(ChangePinViewInterface view) {
        // May be given null to detach; the callbacks below check for null before each use.
        this.view = view;
    }

    private void changePin(String oldPin, String newPin, String newPinRepeated) {
        // The user id from stored credentials is sent with the three PIN strings, and the callback
        // captures newPinRepeated for the on-device update.
        data.changePin(userAuthCreds.getUserId(), oldPin, newPin, newPinRepeated, new DataInterface.Callback<RegisterResponseData>() {
            @Override
            public void onResponse(RegisterResponseData data) {
                // Here data is the response, shadowing the data-layer field; a reply whose payload
                // is null counts as neither success nor failure, and nothing is shown.
                if (data.getData() != null) {
                    if (view != null) {
                        view.successfullyUpdatedPinDisplayToastAndClose(messageFactory.successfullyChangedPin());
                    }

                    //updating pin in the device
                    try {
                        // The value stored is the retyped PIN; an encryption or storage failure is
                        // only printed, after the success toast has already been requested.
                        encryptedStorage.saveEncrptedPassword(Utils.encryptMsg(newPinRepeated, Utils.generateKey()));
                    } catch (GeneralSecurityException | IOException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if (view != null) {
                    view.displayMessage(errorMessage);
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
}
