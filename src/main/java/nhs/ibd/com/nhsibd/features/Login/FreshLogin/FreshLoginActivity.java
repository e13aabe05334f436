/*
 * Login screen that collects an email and PIN, shows field validation and a progress overlay, and
 * routes to the next screen after a successful login. A sign-in click shows the overlay and asks
 * the injected "freshLogin" logic to proceed. The logic pulls the field values back through
 * sendUserLoginCredentialsToLogic and answers through the LoginViewInterface callbacks, which mark
 * fields valid or invalid, show messages or pop-ups, or navigate. onCreate must inject before the
 * UI is set up and set up the UI before analytics starts. Connectivity changes show or hide a
 * network banner.
 */
package nhs.ibd.com.nhsibd.features.Login.FreshLogin;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity;
import nhs.ibd.com.nhsibd.features.ForgotPin.ForgotPinActivity;
import nhs.ibd.com.nhsibd.features.GDPR.GdprActivity;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.DaggerSharedLoginComponent;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginLogicInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.SharedLoginDIModule;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.registerOnboarding.RegisterOnBoardingActivity;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.PrivacyPolicyPopUp;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.TermsAndPoliciesActivity;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class FreshLoginActivity extends ConnectionBaseActivity
        implements LoginViewInterface, PinEditTextUtilsViewInterface,
        ConnectivityReceiver.ConnectivityReceiverListener, MaskViewInterface {

    /**
     * Assigned in setupUI; setUpFireBase and the fingerprint check read it, so both depend on
     * setupUI having run first.
     */
    Context context;
    /**
     * Filled during initDependencies by the Dagger component through
     * FreshLoginActivity_MembersInjector, which is why the field is not private.
     */
    @Inject
    @Named("freshLogin")
    LoginLogicInterface logic;
    /**
     * These four strings are filled from resources by ButterKnife.bind in setupUI. The three
     * headings feed the privacy pop-up, and registerNow becomes the HTML text of the register
     * link.
     */
    @BindString(R.string.privacyPolicy)
    String Heading;
    @BindString(R.string.headingabove)
    String headingabove;
    @BindString(R.string.headingbottom)
    String headingbottom;
    @BindString(R.string.login_different_account)
    String registerNow;
    /**
     * Created anew each time displayPopUp runs; it is null until then.
     */
    PrivacyPolicyPopUp privacypopup;
    @BindView(R.id.tvlogintext)
    TextView tvregisterNow;
    @BindView(R.id.go_back_btn)
    View go_back_btn;
    @BindView(R.id.signInBTN)
    View signInBTN;
    @BindView(R.id.email_input)
    CustomTextInput email_input;
    @BindView(R.id.new_pass_input)
    CustomTextInput new_pass_input;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;
    @BindView(R.id.root_view)
    ViewGroup rootView;
    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setupUI so logic exists before any click handler can reach it.
        // setUpFireBase runs last because it reads the context field that setupUI assigns.
        initDependencies();
        setupUI();
        setUpFireBase("Login");
    }

    private void initDependencies() {
        NhsApplication app = (NhsApplication) getApplicationContext();
        // The module receives the activity itself, so objects it provides can call back into this
        // screen.
        DaggerSharedLoginComponent.builder()
                .netComponent(app.getNetComponent())
                .sharedLoginDIModule(new SharedLoginDIModule(getApplication(), this, this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        this.context = this;
        // The layout must be inflated before ButterKnife.bind, because binding looks up the views
        // in it and would throw if any required id were missing.
        setContentView(R.layout.login_layout);
        ButterKnife.bind(this);
        // The resource string is parsed as HTML, so markup in it shows as formatting rather than
        // as literal tags.
        tvregisterNow.setText(Html.fromHtml(registerNow));
        setFocusChangeListener();
        // Registers this activity as the application's connectivity listener, which is what drives
        // onNetworkConnectionChanged.
        NhsApplication.getInstance().setConnectivityListener(this);

        Handler handler = new Handler();
        // The Handler is tied to the thread that runs onCreate, so the mask call runs on the UI
        // thread two seconds after setup. The lambda keeps a reference to this activity until
        // then.
        handler.postDelayed(() ->createMask(email_input, getString(R.string.overlay_dashboard_welcome), R.drawable.icn_overlay_swipe), 2000);
    }

    private void setFocusChangeListener() {
        // Send or Done on the email keyboard moves focus to the PIN field, and returning true
        // consumes the action. Any other action returns false and gets the default handling.
        // requireNonNull throws if the custom input exposes no inner text field.
        Objects.requireNonNull(email_input.getTextInput()).setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                Objects.requireNonNull(new_pass_input.getTextInput()).requestFocus();
                return true;
            }
            return false;
        });


    }

    /**
     * Resets both fields to their default look. invalidPin does not call this, so an email marked
     * valid stays marked when only the PIN is wrong.
     */
    public void clearPinEditText() {
        email_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
        new_pass_input.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }


    @OnClick(R.id.tvforgotpassword)
    void onForgotPinTVClicked() {
        startActivity(new Intent(getApplication(), ForgotPinActivity.class));
    }

    /**
     * The register text and the back button share this handler. This activity is not finished, so
     * pressing back from onboarding returns here.
     */
    @OnClick({R.id.tvlogintext, R.id.go_back_btn})
    void onRegisterNowTVClicked() {
        startActivity(new Intent(getApplication(), RegisterOnBoardingActivity.class));
    }

    @OnClick(R.id.signInBTN)
    void onLoginClicked() {
        userHasEnteredPin();
    }


    /**
     * Called back by the logic after userHasEnteredPin. FreshLoginLogicImpl passes both strings
     * unchanged to validateUser.
     */
    @Override
    public void sendUserLoginCredentialsToLogic() {
        String usersPin = new_pass_input.getText().toString();
        logic.receiveUserLoginCredentialsFromView(email_input.getText().toString(), usersPin);
    }

    @Override
    public void invalidEmail(String message) {
        hideProgressBar();
        // Both fields are reset before the email error is set. In the reverse order the reset
        // would wipe the error.
        clearPinEditText();
        email_input.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    @Override
    public void displayUserName(String name) {

    }

    @Override
    public void invalidPin(String message) {
        hideProgressBar();
        new_pass_input.updateMode(CustomTextInput.Mode.CTI_ERROR, message);
    }

    /**
     * Hands the raw PIN input widget to the logic rather than its text, so the logic can observe
     * or inspect the field itself.
     */
    public void textwatcher() {
        logic.checkForPassword(new_pass_input.getTextInput());
    }

    /**
     * Records FRESH_LOGIN as the origin and chooses the next screen. On Android 6.0 or later, with
     * fingerprint hardware present and at least one fingerprint enrolled, FingerPrintActivity is
     * chosen. Otherwise NavDrawerActivity is chosen. finish only schedules closing, so getIntent
     * still works below.
     */
    @Override
    public void successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen() {
        NhsApplication.getInstance().setOpenedFromScreen(Constants.LOGIN.FRESH_LOGIN);
        Intent intent;
        finish();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                FingerprintManager fingerprintManager = (FingerprintManager)
                        context.getSystemService(Context.FINGERPRINT_SERVICE);
                if (!fingerprintManager.isHardwareDetected()) {
                    intent = new Intent(getApplication(), NavDrawerActivity.class);
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    intent = new Intent(getApplication(), NavDrawerActivity.class);
                } else {
                    intent = new Intent(context, FingerPrintActivity.class);
                }


            } catch (Exception e) {
                intent = new Intent(context, NavDrawerActivity.class);
            }
        } else {
            intent = new Intent(context, NavDrawerActivity.class);
        }
        // Passes on whatever "medication" extra started this screen; if there was none, the next
        // screen gets the key with a null value.
        intent.putExtra("medication", getIntent().getSerializableExtra("medication"));

        boolean disableInitialSubscriptionPopup = getResources().getBoolean(R.bool.disable_initial_subscription_popup);
        // "from" is passed on when present or when the resource flag is set. For example, with no
        // incoming "from" and the flag true, the next intent gets "from" mapped to null.
        if (getIntent().getStringExtra("from") != null || disableInitialSubscriptionPopup) {
            intent.putExtra("from", getIntent().getStringExtra("from"));
        }
        startActivity(intent);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the overlay's space in the layout, unlike GONE used for the network
        // banner.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void validEmail() {
        hideProgressBar();
        email_input.updateMode(CustomTextInput.Mode.CTI_VALID);
    }

    @Override
    public void validPin() {
        hideProgressBar();
        new_pass_input.updateMode(CustomTextInput.Mode.CTI_VALID);
    }

    @Override
    public void showLoggedInPopUp() {

    }

    @Override
    public void setNextAnimatedTexts(String text) {

    }

    @Override
    public void setEmailText(String text) {
        email_input.setText(text);
    }

    @Override
    public void typingFinished() {

    }

    @Override
    public void logoutSuccessfullyFinishAndStartSplashScreen() {

    }

    /**
     * Field states are reset before the backend message pop-up is shown over rootView, so no field
     * keeps a valid or error mark behind the message.
     */
    @Override
    public void displayMessage(String backenderror) {
        hideProgressBar();
        clearPinEditText();
        showBackendMessagepopUp(rootView, backenderror);
    }

    @Override
    public void userHasEnteredPin() {
        displayProgressBar();
        logic.usersFinishedEnteringLoginCredentials();
    }

    @Override
    public void displayPopUp() {
        hideProgressBar();
        // A new pop-up is built with the bound heading strings on each call and shown under the
        // tag "privacytag".
        privacypopup = PrivacyPolicyPopUp.newInstance(Heading, headingabove, headingbottom);
        privacypopup.show(getSupportFragmentManager(), "privacytag");
    }

    public void showPrivacyPolicyUI() {
        hideProgressBar();
        Intent i = new Intent(this, TermsAndPoliciesActivity.class);
        // Tags the origin as LOGIN so the terms screen knows which screen opened it.
        i.putExtra(Constants.FROM_KEY, Constants.LOGIN.LOGIN);
        startActivity(i);
    }

    @Override
    public void showGdprUI() {
        hideProgressBar();
        Intent i1 = new Intent(this, GdprActivity.class);
        i1.putExtra(Constants.FROM_KEY, Constants.LOGIN.LOGIN);
        startActivity(i1);
    }

    @Override
    public void showGdprWithdrawn() {

    }

    /**
     * Runs each time the screen returns to the foreground, so marks from an earlier attempt are
     * cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearPinEditText();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // false shows the offline banner and true hides it with GONE, giving its space back to the
        // layout.
        if (isConnected == false) {
            showLayout();
        } else {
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

    public void createMask(View view, String text, int imageResId) {

    }

    @Override
    public void maskNextClicked() {
        // Moves the overlay hint to the PIN field with 0 as the image resource, so no picture is
        // given for this step.
        createMask(new_pass_input,getString(R.string.overlay_dashboard_welcome),0);
    }

    @Override
    public void maskSkipClicked() {

    }


    private void setUpFireBase(String screen) {

        // Reads the context field, so it must run after setupUI. The screen name is passed as both
        // the screen name and the class override.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(this, screen, screen);
    }


}
