/*
 * Runs the change-PIN screen. It reads the current, new and repeated PIN fields and passes all
 * three to the injected logic when the button is pressed. The logic reports back through the
 * view-interface methods to show or clear field errors, hide the progress bar, show backend
 * messages or report success. Success opens a non-cancellable SubmitPopup, and its OK callback
 * closes the activity. The order in setupUI matters: views are bound before dependencies are
 * injected, so the logic built with this activity as its view finds bound fields when it calls
 * back. Connectivity changes toggle an offline banner.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsImpl;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopup;
import nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp.SubmitPopupListener;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;

public class ChangePinActivity extends NhsBaseActivity implements ChangePinViewInterface, PinEditTextUtilsViewInterface, ConnectivityReceiver.ConnectivityReceiverListener, SubmitPopupListener {
    @BindView(R.id.currentpinET)
    EditText currentpinET;
    @BindView(R.id.newPinET)
    EditText newPinET;
    @BindView(R.id.retypenewPinET)
    EditText retypenewPinET;
    @BindView(R.id.currentpinerrortext)
    View currentpinerrortext;
    @BindView(R.id.newPinerrortext)
    View newPinerrortext;
    @BindView(R.id.retypenewPinerrortext)
    View retypenewPinerrortext;
    @BindView(R.id.changepinBTN)
    AppCompatButton changepinBTN;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    @BindView(R.id.container)
    ViewGroup rootView;
    @BindView(R.id.networkLayout)
    RelativeLayout networklayout;


    /**
     * Built by ChangePinDIModule with this activity as its view; it drives every validation and
     * result callback below.
     */
    @Inject
    ChangePinLogicInterface logic;
    @Inject
    PinEditTextUtilsImpl pinEditTextUtils;

    /**
     * Set to this in setupUI and used as the context for the error-display helpers.
     */
    Context context;
    private SubmitPopup submitScreenPopup;
    /**
     * Fragment tag under which the success popup is added to the fragment manager.
     */
    private String CHANGEPIN_POPUP_TAG = "changepin";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUI();
    }

    private void setupUI() {
        setContentView(R.layout.change_pin_layout);
        // Must come before initDependencies and before any callback, because every view field is
        // null until binding.
        ButterKnife.bind(this);
        context = this;
        setupToolbar();
        initDependencies();

        // Registers this activity for connectivity changes, which switch the offline banner
        // through showLayout and hideLayout.
        NhsApplication.getInstance().setConnectivityListener(this);


    }


    private void initDependencies() {
        // Gets the shared network graph from the application, which must be an NhsApplication, and
        // injects logic and pinEditTextUtils into this activity.
        DaggerChangePinDIComponent.builder()
                .netComponent(((NhsApplication)getApplicationContext()).getNetComponent())
                .changePinDIModule(new ChangePinDIModule(getApplication(),this, this))
                .build()
                .inject(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void clearPinETs() {
        // Clears all three fields and puts the cursor back in the current-PIN field.
        currentpinET.setText("");
        newPinET.setText("");
        retypenewPinET.setText("");
        currentpinET.requestFocus();
    }

    private void getUserEnteredPinsAndSendToLogic() {

        String oldPin = currentpinET.getText().toString();
        String newPin = newPinET.getText().toString();
        String repeatNewPin = retypenewPinET.getText().toString();

        // Sends the raw strings without checking them here; the logic validates them and calls the
        // invalid or valid methods below.
        logic.userHasEnteredNewPin(oldPin, newPin, repeatNewPin);
    }


    @Override
    public void invalidOldPin(String errorMessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, currentpinerrortext, currentpinET, errorMessage);
    }

    @Override
    public void invalidNewPin(String errorMessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, newPinerrortext, newPinET, errorMessage);
    }

    @Override
    public void invalidNewPinRepeated(String errorMessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, retypenewPinerrortext, retypenewPinET, errorMessage);
    }

    @Override
    public void newPinsDoNotMatch(String errorMessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, newPinerrortext, newPinET, errorMessage);
        Utils.displayEditTextError(context, retypenewPinerrortext, retypenewPinET, errorMessage);
    }

    @Override
    public void successfullyUpdatedPinDisplayToastAndClose(String successMessage) {
        hideProgressBar();
        displayPopUp(successMessage);
    }

    @Override
    public void validOldPin() {
        Utils.hideEditTextError(context, currentpinET, currentpinerrortext);
    }

    @Override
    public void validNewPin() {
        Utils.hideEditTextError(context, newPinET, newPinerrortext);
    }

    @Override
    public void validRetypePin() {
        Utils.hideEditTextError(context, retypenewPinET, retypenewPinerrortext);
    }

    @Override
    public void newPinsDoMatch() {
        Utils.hideEditTextError(context, newPinET, newPinerrortext);
        Utils.hideEditTextError(context, retypenewPinET, retypenewPinerrortext);
    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        showBackendMessagepopUp(rootView, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the space of the progress overlay in the layout, while the network
        // banner below uses GONE and gives its space back.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void userHasEnteredPin() {

        displayProgressBar();
        getUserEnteredPinsAndSendToLogic();
    }

    @Override
    public void hidePopUp() {

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled, and it closes the screen; any other item id throws
        // IllegalArgumentException.
        switch(item.getItemId()){
            case  android.R.id.home:
                finish();
                return true;
            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // false shows the offline banner and true hides it, so the banner follows the latest
        // connectivity state.
        if(!isConnected){
            showLayout();
        }else{
            hideLayout();
        }
    }

    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.changepinBTN)
    void changePin(){
        userHasEnteredPin();
    }

    public void displayPopUp(String submitMessage){
        // setCancelable(false) blocks back and outside taps, so the popup's OK, which reaches
        // okPressed through the listener set below, is the only way to leave.
        submitScreenPopup = SubmitPopup.newInstance("Success", submitMessage);
        submitScreenPopup.setCancelable(false);
        submitScreenPopup.setLoadScreenListener(this);
        submitScreenPopup.show(getSupportFragmentManager(), CHANGEPIN_POPUP_TAG);
    }
    @Override
    public void okPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the logic's view reference so that a response arriving after the activity is
        // destroyed is not delivered to it.
        logic.setViewInterface(null);
    }
}
