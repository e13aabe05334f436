/*
 * Registers a refreshed push token with the server and stores it locally only after the server
 * accepts it. The view is optional, since every callback branch checks it for null. Failures
 * become user messages: the server's text when one is given, otherwise the message factory's
 * generic or network text.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import android.content.Context;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.FCM.DeviceInputs;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class FcmLogicImpl implements FcmLogicInterface {

    FcmDataInterface data;
    MessageFactory messagefactory;
    FcmViewInterface view;
    Context context;
    FcmStorageInterface storage;

    @Inject
    public FcmLogicImpl(FcmViewInterface view, FcmDataInterface data, MessageFactory messagefactory, FcmStorageInterface storage){
        this.data = data;
        this.messagefactory = messagefactory;
        this.view = view;
        this.storage = storage;

    }

    @Override
    public void savedeviceID(final String refreshedToken) {
        // The token is the only field set on the request body.
        DeviceInputs inputs = new DeviceInputs();
        inputs.setToken(refreshedToken);
        data.sendDeviceID(inputs, new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage s) {
                // The token is persisted only in this success branch, so a failed registration
                // leaves local storage untouched.
                storage.saveRegistrationToken(refreshedToken);
                if (view != null) {view.deviceIdRegisteredSuccesfuly();}
            }

            @Override
            public void onFailureWithMessage(String s) {
                if (view != null) {view.displayMessage(s);}
            }

            @Override
            public void onFailure() {
                if (view != null) {view.displayMessage(messagefactory.somethingWentWrongError());}
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {view.displayMessage(messagefactory.networkError());}
            }
        });
    }

}
