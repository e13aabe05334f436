/*
 * Runs the forgot-PIN screen's flow. When the view signals that the user is done, the logic asks
 * the view for the email and validates it, and it sends the request through the data layer only
 * for a valid email. On success it clears the stored encrypted password and tells the view to
 * close with a success message. On failure it shows a message that depends on the kind of failure.
 * The view may be null or replaced through setViewInterface, so every call on the view is guarded.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class ForgotPinLogicImpl implements ForgotPinLogicInterface {

    private ForgotPinViewInterface view;
    private ForgotPinDataInterface data;
    private Validation validation;
    private MessageFactory messageFactory;
    private ProfileRepository profilestorage;
    private EncryptedStorageInterface encryptedStorage;

    public ForgotPinLogicImpl(ForgotPinViewInterface view, ForgotPinDataInterface data, Validation validation, MessageFactory messageFactory, ProfileRepository profilestorage, EncryptedStorageInterface encryptedStorage ){
        this.view = view;
        this.data = data;
        this.validation = validation;
        this.messageFactory = messageFactory;
        this.profilestorage = profilestorage;
        this.encryptedStorage = encryptedStorage;
    }

    @Override
    public void usersFinishedEnteringEmailCredentials() {
        // With no view attached this does nothing, so no email is read and no request is made.
        if(view != null){
            view.getUserEmailAndSendToLogic();
        }
    }

    @Override
    public void receiveUserEmailCredentialsFromView(String email) {
        boolean isValid = true;
        // An invalid email stops here and no request is sent; the error text is shown only if a
        // view is attached.
        if (!validation.checkForValidEmail(email)) {
            isValid = false;
            if(view != null){
                view.invalidEmail(messageFactory.invalidEmailError());
            }
        }

        if (isValid) {
            forgotPin(email);
        }
    }

    @Override
    public void setViewInterface(ForgotPinViewInterface view) {
        this.view = view;
    }

    private void forgotPin(String email){
        data.forgotPin(email, new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage response) {
                //destroy encrypted password
                encryptedStorage.saveEncrptedPassword(null);
                // The password is cleared even when no view is attached, because only the view
                // message is guarded.
                if(view != null){
                    view.successfullyResendPinCloseActivity(messageFactory.successfullyResetPin());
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
}
