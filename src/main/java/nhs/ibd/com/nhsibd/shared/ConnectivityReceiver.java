/*
 * Broadcast receiver that turns connectivity broadcasts into a connected flag, forwards it to the
 * static listener, and records it in the application's network state. When the state changes to
 * connected, it builds the login dependencies and asks the injected pin-login logic to log in
 * again, unless the receiving context is a splash or login screen. It also acts as that logic's
 * view: most callbacks are empty, a displayed message triggers logout, and a completed logout
 * starts the fresh login screen in a cleared task.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Named;

import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.DaggerSharedLoginComponent;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginLogicInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.SharedLoginDIModule;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;

public class ConnectivityReceiver extends BroadcastReceiver implements LoginViewInterface, PinEditTextUtilsViewInterface {
    @Inject
    @Named("pinLogin")
    LoginLogicInterface logic;
    /**
     * Static, so it is shared by every receiver. While it is null, onReceive computes the
     * connection state but neither notifies anyone nor updates the application's network state.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;
    Context context;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent arg1) {
        this.context = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as disconnected, and a network that is still connecting
        // counts as connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();


        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
            // Only a change from the stored state can trigger re-login; a repeated broadcast with
            // the same state just writes it again.
            if (NhsApplication.getInstance().getNetworkState() != isConnected) {

                NhsApplication.getInstance().setNetworkState(isConnected);
                if (isConnected) {
                    // Injection runs on every reconnect, so logic stays null until the first
                    // restored connection. The following check skips re-login when the context is
                    // the splash, pin login or fresh login activity.
                    initDependencies();
                    // skip the re-login on the splash and login screens
                    if (!(context instanceof SplashScreenActivity)&!(context instanceof PassLoginActivity)&!(context instanceof FreshLoginActivity))
                        logic.loginWhenInternetRestored();
                }
            } else
                NhsApplication.getInstance().setNetworkState(isConnected);

        }

    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);

        void showLayout();

        void hideLayout();

    }
    private void initDependencies() {

        // Passes this receiver as both view interfaces, so the login logic's callbacks land in the
        // methods below. context must already be set, which onReceive does before calling this.
        DaggerSharedLoginComponent.builder().netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent()).sharedLoginDIModule(new SharedLoginDIModule(context, this, this)).build().inject(this);
    }


    @Override
    public void setEmailText(String data) {

    }
    @Override
    public void displayPopUp() {

    }
    @Override
    public void userHasEnteredPin() {

    }
    @Override
    public void showLoggedInPopUp() {

    }
    @Override
    public void sendUserLoginCredentialsToLogic() {

    }

    @Override
    public void logoutSuccessfullyFinishAndStartSplashScreen() {
        // Starts FreshLoginActivity, not the splash screen. NEW_TASK is required alongside
        // CLEAR_TASK, and together they clear the existing task so the login screen becomes its
        // only activity.
        Intent intent = new Intent(context, FreshLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
    @Override
    public void successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen() {

    }
    @Override
    public void displayProgressBar() {

    }
    @Override
    public void hideProgressBar() {

    }
    @Override
    public void displayUserName(String data) {

    }
    @Override
    public void displayMessage(String data) {
        // Any message the login logic displays through this view is treated as a reason to log
        // out.
        logic.logout();
    }
    @Override
    public void invalidPin(String data) {

    }
    @Override
    public void validPin() {

    }
    @Override
    public void invalidEmail(String data) {

    }
    @Override
    public void validEmail() {

    }
    @Override
    public void showGdprUI() {

    }
    @Override
    public void showGdprWithdrawn() {

    }
}
