/*
 * Runs the forgot-PIN screen: the user types an email and taps resend, which shows a spinner and
 * asks logic to proceed. The activity implements the view side of that exchange. It hands over the
 * typed email when asked and reacts to invalid-email, success and backend-message results, each of
 * which hides the spinner first. A connectivity listener shows or hides an offline banner.
 * onCreate must inject logic and bind views before attaching the listeners that use them.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class ForgotPinActivity extends ConnectionBaseActivity implements ForgotPinViewInterface, ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * Sent to Firebase Analytics as both the screen name and the class override.
     */
    private static final String EVENT_NAME = "Forgot Pin";

    @Inject
    ForgotPinLogicInterface  logic;
    @BindView(R.id.root)
    ViewGroup rootView;
    @BindView(R.id.pb_layout)
    ViewGroup progressBarLayout;
    @BindView(R.id.custom_toolbar)
    CustomToolbarLayout custom_toolbar;
    @BindView(R.id.email_input)
    CustomTextInput email_input;
    @BindView(R.id.resend_pass_btn)
    CustomImagedButton resend_pass_btn;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;
    //////////////////////////////////////////////// Activity initialization methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so logic exists before any listener can call it; setupUI must precede the two
        // listener setups because they touch bound views.
        initDependencies();
        setupUI();
        setUpFireBase();
        setActionDoneListener();
        setSendLinkOnCLickListener();
    }
    private void setActionDoneListener() {
        // requireNonNull throws at once if the custom input has no inner text field.
        Objects.requireNonNull(email_input.getTextInput()).setOnEditorActionListener((v, id, event) -> {
            // Parsed as (non-null Enter key event) or (Done action): a hardware Enter or the
            // keyboard's Done button hides the keyboard and moves focus to the resend button, and
            // returning true consumes the event.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || id == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus();
                Utils.hideSoftInput(v);
                resend_pass_btn.requestFocus();
                return true;
            }
            return false;
        });
    }

    private void initDependencies() {
        // The module receives this activity; NetComponent comes from the application, so the
        // application context must be an NhsApplication or the cast throws.
        DaggerForgotPinComponent.builder()
                .netComponent(((NhsApplication)getApplicationContext()).getNetComponent())
                .forgotPinDIModule(new ForgotPinDIModule(ForgotPinActivity.this))
                .build()
                .inject(ForgotPinActivity.this);
    }

    private void setupUI() {
        setContentView(R.layout.forgot_pin_layout);
        ButterKnife.bind(this);
        // Registers this screen for the connectivity callbacks that drive
        // onNetworkConnectionChanged.
        NhsApplication.getInstance().setConnectivityListener(this);
        setupToolbar();
    }

    private void setupToolbar() {
        custom_toolbar.setTitle(this.getResources().getString(R.string.forgotPintitle));
        custom_toolbar.setCloseButtonImg(R.drawable.ic_blue_back_arrow);
    }

    private void setSendLinkOnCLickListener() {
        resend_pass_btn.setOnClickListener(v -> onResendPinBTNClicked());
    }

    /**
     *              User Interaction
     ******************************************************* */

    void onResendPinBTNClicked() {
        // The spinner is shown before logic runs; each result method below hides it again.
        displayProgressBar();
        logic.usersFinishedEnteringEmailCredentials();
    }

    /**
     *                         ViewInterface
     ******************************************************** */

    @Override
    public void getUserEmailAndSendToLogic() {
        // requireNonNull throws if the input's text is null rather than sending an empty string.
        logic.receiveUserEmailCredentialsFromView(Objects.requireNonNull(email_input.getText()).toString());
    }

    @Override
    public void invalidEmail(String message) {
        hideProgressBar();
        // Error mode shows the given message on the input itself instead of in a popup.
        email_input.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    @Override
    public void successfullyResendPinCloseActivity(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(ForgotPinActivity.this, message);
        hideProgressBar();
        // The message is shown before finish, while the activity is still live.
        ForgotPinActivity.this.finish();
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the spinner's layout space, unlike the GONE used by hideLayout.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        showBackendMessagepopUp(rootView, message);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Offline shows the network banner and online removes it.
        if(!isConnected) {
            showLayout();
        }else {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled; any other id throws IllegalArgumentException.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from logic once it is destroyed.
        logic.setViewInterface(null);
    }

    private void setUpFireBase() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Records this screen under EVENT_NAME each time the activity is created.
        firebaseAnalytics.setCurrentScreen(this,EVENT_NAME,EVENT_NAME);
    }
}
