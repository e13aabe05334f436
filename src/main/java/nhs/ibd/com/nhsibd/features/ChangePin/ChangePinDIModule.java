/*
 * Supplies the change-PIN screen's objects to its Dagger component. The activity passes itself in
 * as both the view and the PIN-text callback target, so everything built here reports back to that
 * one activity. The data implementation is built from the API service and failure handler, and the
 * logic is built from that data layer, validation, stored credentials, messages and encrypted
 * storage. None of the @Provides methods carries a scope annotation, so each request builds a new
 * instance.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsImpl;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class ChangePinDIModule {

    private Context ctx;
    private ChangePinViewInterface view;
    private PinEditTextUtilsViewInterface pinEditTextInterface;

    /**
     * Holds the three references passed in until the provide methods use them.
     */
    public ChangePinDIModule(Context ctx, ChangePinViewInterface view, PinEditTextUtilsViewInterface pinEditTextInterface) {
        this.ctx = ctx;
        this.view = view;
        this.pinEditTextInterface = pinEditTextInterface;
    }

    @Provides
    public PinEditTextUtilsImpl providePinEditTextUtils(){
        return new PinEditTextUtilsImpl(ctx, pinEditTextInterface);
    }

    @Provides
    public ChangePinDataInterface provideChangePinDataInterface(ApiService apiService, ApiFailure apiFailure)
    {
        return new ChangePinDataImpl(apiService, apiFailure);
    }

    @Provides
    public ChangePinLogicInterface provideChangePinLogicInterface(ChangePinDataInterface dataImpl,
                                                                  Validation validation,
                                                                  UserAuthCredsInterface storedCreds,
                                                                  MessageFactory messageFactory,
                                                                  EncryptedStorageInterface storage)
    {
        // The view from the constructor is passed in so the logic can call the activity's error,
        // progress and success methods.
        return new ChangePinLogicImpl(view, dataImpl, validation, storedCreds, messageFactory,storage);
    }

}
