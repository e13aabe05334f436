/*
 * Presenter for the GDPR step of registration. When the view is ready it fetches the policy list;
 * it can also post consent, mark every acceptance entry as accepted, register the cached profile
 * and send the device push token. Each network call passes a DataInterface.Callback whose four
 * outcomes (response, failure with a message, generic failure, no network) map to view updates.
 * Every callback that touches the view first checks it for null, so an answer that arrives after
 * setViewInterface(null) does nothing. A successful registration goes through
 * setAuthenticatedProfile, which stores the credentials, starts the hospital download with this
 * object as its callback and then deletes the cached registration profile.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs;
import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence;
import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprData;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalsCallBack;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class GdprLogicImpl implements GdprLogicInterface, DownloadHospitalsCallBack {
    /**
     * Not final: setViewInterface can replace or clear it, and each callback reads the field when
     * it fires, not when the request was made.
     */
    private GdprViewInterface view;
    private final GdprDataInterface data;
    private final MessageFactory messageFactory;
    private final RegisterProfileStorageInterface registerProfileStorage;
    private final UserAuthCredsInterface userStorage;
    private final RegisterDataInterface registerData;
    private final FcmDataInterface fcmdata;
    private final FcmStorageInterface fcmstorage;
    private final DownloadHospitalDetailsLogicInterface downloadHospitalDetails;


    public GdprLogicImpl(GdprViewInterface view, GdprDataInterface data,
                         MessageFactory messageFactory,
                         RegisterProfileStorageInterface registerProfileStorage,
                         UserAuthCredsInterface userStorage,
                         RegisterDataInterface registerData,
                         FcmDataInterface fcmdata,
                         FcmStorageInterface fcmstorage,
                         DownloadHospitalDetailsLogicInterface downloadHospitalDetails
                         ) {
        this.view = view;
        this.data = data;
        this.messageFactory = messageFactory;
        this.registerProfileStorage = registerProfileStorage;
        this.userStorage = userStorage;
        this.registerData = registerData;
        this.fcmdata = fcmdata;
        this.fcmstorage =fcmstorage;
        this.downloadHospitalDetails=downloadHospitalDetails;


    }

    @Override
    public void viewReady() {
        getGdpr();
    }

    @Override
    public void registerUser() {
        // With no view attached, nothing is sent. Otherwise the progress bar is shown before the
        // request and hidden again in each of the four callback outcomes.
        if (view != null) {
            view.displayProgressBar();
            // The body sent is the profile cached in registerProfileStorage; that cache is deleted
            // only after a successful response, in setAuthenticatedProfile.
            RegisterPost profile = registerProfileStorage.getProfile();

            registerData.register(profile, new DataInterface.Callback<RegisterResponseData>() {
                @Override
                public void onResponse(RegisterResponseData registerResponseData) {
                    if (view != null) {
                        view.hideProgressBar();
                        // The response's data object supplies both the profile and the token. When
                        // it is null the call falls through to the generic-failure path instead of
                        // reporting success.
                        if (registerResponseData.getData() != null && registerResponseData.getData() != null) {
                            setAuthenticatedProfile(registerResponseData.getData(),registerResponseData.getData().getToken());
                            // Credentials are stored and the hospital download is started before
                            // the view is told to close and open the login screen.
                            view.userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(messageFactory.successfulRegister());
                        } else {
                            // This is the anonymous callback's own onFailure, so it hides the
                            // progress bar and shows the generic error message.
                            this.onFailure();
                        }
                    }
                }

                @Override
                public void onFailureWithMessage(String message) {
                    if (view != null) {
                        view.hideProgressBar();
                        view.displayMessage(message);
                    }
                }

                @Override
                public void onFailure() {
                    if (view != null) {
                        view.hideProgressBar();
                        view.displayMessage(messageFactory.somethingWentWrongError());
                    }
                }

                @Override
                public void onNoNetworkFailure() {
                    if (view != null) {
                        view.hideProgressBar();
                        view.displayMessage(messageFactory.networkError());
                    }
                }
            });
        }
    }

    @Override
    public void readyGdpr(List<GdprAcceptence> acceptenceList) {

        // The request body is a WithdrawPost with its withdraw flag set to true, sent through
        // postonlyGdpr; the server's success message is passed on to the view.
        WithdrawPost postdata=new WithdrawPost();
        postdata.setWithdraw(true);

        data.postonlyGdpr(new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage data) {
                if (view != null) {
                    view.gdprChangesAccepted(data.getSuccessMessage());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                if (view != null) view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) view.displayMessage(messageFactory.networkError());
            }
        },postdata);
    }

    @Override
    public void gdprAccepted(List<GdprAcceptence> acceptenceList) {
        // Sets accept to true on each entry in place, so the caller's objects are changed, and
        // then hands the same list to the view. An empty list still reaches the view, just empty.
        for (int count = 0; count < acceptenceList.size(); count++) {
            acceptenceList.get(count).setAccept(true);
        }
        if (view != null) {
            view.gdpr_Decorated_as_Accepted(acceptenceList);
        }
    }

    private void getGdpr() {
        // The callback parameter named data hides the data field inside this block; data.getData()
        // here reads the response, not the data source.
        data.getGdpr(new DataInterface.Callback<GdprData>() {
            @Override
            public void onResponse(GdprData data) {
                if (view != null) {
                    view.successfully_Display_GdprList(data.getData());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) view.displayMessage(message);
            }
            @Override
            public void onFailure() {
                if (view != null) view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) view.displayMessage(messageFactory.networkError());
            }
        });
    }


    @Override
    public void savedeviceID() {
        // Sends the token held in FCM storage; failures are shown as messages on the view.
        DeviceInputs inputs=new DeviceInputs();
        inputs.setToken(fcmstorage.getRegisteredToken());
        fcmdata.sendDeviceID(inputs, new DataInterface.Callback<SuccessMessage>() {

            @Override
            public void onFailureWithMessage(String message) {
                if(view!=null){
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if(view!=null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null){
                    view.displayMessage(messageFactory.networkError());
                }
            }

            // A successful send leaves the view unchanged.
            @Override
            public void onResponse(SuccessMessage data) {

            }
        });
    }


    @Override
    public void setViewInterface(GdprViewInterface view) {
        this.view = view;
    }

    @Override
    public void hospitaldownloaded(Boolean isvalid) {

    }

    @Override
    public void saveRegistrationFrom(String postcode) {
        // Stores the registered-from-hospital flag as true, whatever postcode is passed.
        userStorage.saveIsRegisteredFromHospital(true);
    }

    @Override
    public void setAuthenticatedProfile(Profile profile, String token) {
        // The order is fixed: credentials are stored first, then the hospital download begins with
        // this object as its callback, and only then is the cached registration profile removed.
        userStorage.setRegisteredProfile(profile, token);
        downloadHospitalDetails.downloadHospitalDetails(this);
        registerProfileStorage.deleteCachedProfile();

    }

    @Override
    public void loadProfileFromIntent(Serializable profile) {
        // A null profile leaves the view unchanged. A value that is not a RegisterPost fails the
        // cast, and the exception is caught and printed, so the view is not updated in that case
        // either.
        RegisterPost registeredProfile = new RegisterPost();
        if (profile != null) {
            try {
                registeredProfile = (RegisterPost) profile;
                view.applyProfile(registeredProfile);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
