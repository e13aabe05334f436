/*
 * Abstract base activity that applies the saved locale and listens for connectivity broadcasts
 * while resumed. It shows three shared pop-ups: a no-network dialog, a backend message that
 * dismisses itself after five seconds, and a subscription confirmation. The subscription handlers
 * keep a "was cancelled" flag in private preferences. After an on-hold notice, OK opens the
 * store's subscription page. Returning to subscribed after a cancel shows a restore notice whose
 * OK does nothing. The receiver is registered in onResume and unregistered in onPause, and onStop
 * drops pending dismiss callbacks.
 */
package nhs.ibd.com.nhsibd.shared;

import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.BackendErrorMessagepup;
import nhs.ibd.com.nhsibd.features.popUps.NoNetworkPopup;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;

public abstract class ConnectionBaseActivity extends AppCompatActivity implements ConfirmationListener {

    public static String MESSAGE__POPUP_TAG = "errorTag";
    private String NO_NETWORK__POPUP_TAG = "noNetworkTag";
    /**
     * A single receiver per activity instance is reused for each register and unregister pair.
     */
    ConnectivityReceiver receiver = new ConnectivityReceiver();
    Handler handler = null;
    Context context;
    @BindString(R.string.no_network_title)
    String noNetworkTitle;
    @BindString(R.string.no_network_top)
    String noNetworkTop;
    @BindString(R.string.no_network_bottom)
    String noNetworkBottom;
    private LinearLayout screenRootView;
    NoNetworkPopup nonetworkpopup;
    BackendErrorMessagepup messagepopup;
    private static final String KEY_PERSISTENT_STORAGE = "nhs_key_persistent_storage";
    private static final String WAS_SUB_CANCELED ="subCancel";
    public static final String POPUP_TAG ="popup_tag";
    /**
     * Static, so every instance of every subclass in the process shares it and it survives
     * activity recreation, but it is not persisted. Once true, displaySubPopup shows nothing until
     * handleSubscribedState resets it.
     */
    static boolean subPopupSent;
    /**
     * This is read only when OK is clicked, so it reflects whichever subscription handler ran
     * last.
     */
    static boolean shouldNavigateToGoogle = true;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base));
    }

    private void handleOnHoldState(){

        saveCanceledState(true);
        displaySubPopup(getString(R.string.on_hold_title),getString(R.string.on_hold_message));
        // Setting this after the pop-up is shown is fine, because the flag is only read later in
        // okButtonClicked.
        shouldNavigateToGoogle = true;
    }
    private void handleCanceledState(){

        saveCanceledState(true);
    }
    private void handleSubscribedState(){
        // The restore notice appears only after a recorded cancel or on-hold. Clearing the flag
        // below means repeated subscribed events show it once per cancellation.
        if(getCanceledState()){
            // Resetting here lets the restore notice through even if an on-hold notice was already
            // shown earlier.
            subPopupSent = false;
            displaySubPopup(getString(R.string.on_restore_title),getString(R.string.on_restore_message));
            shouldNavigateToGoogle = false;
            saveCanceledState(false);
        }

    }


    private void saveCanceledState(boolean wasCanceled){
        // The flag lives in a named private preferences file, so unlike subPopupSent it persists
        // across restarts. apply writes asynchronously.
        SharedPreferences sharedPreferences= getSharedPreferences(KEY_PERSISTENT_STORAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(WAS_SUB_CANCELED,wasCanceled);
        editor.apply();
    }
    private boolean getCanceledState(){
        SharedPreferences sharedPreferences= getSharedPreferences(KEY_PERSISTENT_STORAGE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(WAS_SUB_CANCELED, false);
    }
    public void displaySubPopup(String title, String subTitle) {
        if(!subPopupSent){
        ConfirmationPopUp newPopUp = ConfirmationPopUp.newInstance(getString(R.string.ok),getString(android.R.string.cancel),title,subTitle);
        ((ConfirmationPopUp) newPopUp).setConfirmationListener(this);
        newPopUp.show(getSupportFragmentManager(), POPUP_TAG);
        subPopupSent= true;}
    }
    @Override
    public void cancelButtonClicked() {

    }
    @Override
    public void okButtonClicked(String tag) {
        // Only the subscription pop-up's tag leads to the store; confirmations with other tags are
        // ignored.
        if(tag.equals(POPUP_TAG)) {
            if(shouldNavigateToGoogle) {
                try {
                    // ActivityNotFoundException is caught for the case where no installed app can
                    // open the link, so the click just logs.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();
        context = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on each resume and unregistered on each pause, so connectivity changes are
        // handled only while this activity is in the foreground.
        registerReceiver(receiver, intentFilter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Catching IllegalArgumentException covers an unregister without a matching earlier
            // registration.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    public void showNoNetworkpopup(View view) {
        nonetworkpopup = NoNetworkPopup.newInstance(noNetworkTitle, noNetworkTop, noNetworkBottom);
        nonetworkpopup.show(getSupportFragmentManager(), NO_NETWORK__POPUP_TAG);
    }
    public void showBackendMessagepopUp(View view, String message) {
        // Skips the pop-up once the activity is finishing.
        if(!isFinishing()){
            if(getSupportFragmentManager() !=null){
                messagepopup = BackendErrorMessagepup.newInstance(message);
                messagepopup.show(getSupportFragmentManager(), MESSAGE__POPUP_TAG);
                // Each call replaces the handler field, so onStop clears only the callbacks posted
                // to the most recent handler.
                handler = new Handler();
                // auto-dismiss the message after five seconds
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Dismisses only if the window is still shown and the pop-up is visible,
                        // so a message the user already closed is left alone.
                        if(getSupportFragmentManager() !=null && getWindow().getDecorView().getRootView().isShown() && messagepopup.isVisible()) {
                            messagepopup.dismiss();

                        }
                    }
                }, 5000);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Uses the platform FragmentManager, so only its back stack is counted; transactions on
        // the support fragment manager used for the pop-ups are not checked here.
        FragmentManager fm = getFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {

            Log.i("MainActivity", "popping backstack");
            fm.popBackStack();
        } else {
            Log.i("MainActivity", "nothing on backstack, calling super");
            super.onBackPressed();
        }
    }

@Override
protected void onStop() {
        super.onStop();
    // Removes every pending auto-dismiss runnable on the latest handler so none fires after the
    // activity stops.
    if (handler != null) {
        handler.removeCallbacksAndMessages(null);
    }

}
}
