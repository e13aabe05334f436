/*
 * Receives new push tokens from Firebase Messaging and passes each one to the logic layer for
 * server registration. The service is also that logic's view, and every view callback is empty, so
 * outcomes have no visible effect.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService implements FcmViewInterface {

    private static final String TAG = "MyFirebaseIIDService";

    @Inject
    FcmLogicInterface fcmpresenter;

    @Override
    public void onNewToken(String token) {
        // Injection runs on every token event and must come before the next line, since
        // fcmpresenter is null until then; each run builds a new component and logic object.
        initializeDagger();
        fcmpresenter.savedeviceID(token);
    }

    private void initializeDagger(){
        DaggerFcmComponent.builder()
                .netComponent(((NhsApplication)getApplicationContext()).getNetComponent())
                .fcmModule(new FcmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void deviceIdRegisteredSuccesfuly() { }

    @Override
    public void displayMessage(String s) { }

    @Override
    public void displayProgressBar() { }

    @Override
    public void hideProgressBar() { }
}
