/*
 * Drives the returning-user login screen, where the user signs in with a password or, if one is
 * linked, a fingerprint. onCreate injects the login logic and two storage objects, binds the
 * layout and then calls logic.viewReady. User actions go to the injected logic: sign-in,
 * fingerprint success and logout. The logic answers through the view-interface methods, which show
 * progress, field errors and popups or move to another screen. Each onResume resets the password
 * field and may open a fingerprint dialog, which onStop tears down. A network banner follows
 * connectivity changes reported by the application.
 */
package nhs.ibd.com.nhsibd.features.Login.PinLogin;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.ForgotPin.ForgotPinActivity;
import nhs.ibd.com.nhsibd.features.GDPR.GdprActivity;
import nhs.ibd.com.nhsibd.features.Login.FreshLogin.FreshLoginActivity;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.DaggerSharedLoginComponent;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginLogicInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsViewInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.SharedLoginDIModule;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.PrivacyPolicyPopUp;
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.TermsAndPoliciesActivity;
import nhs.ibd.com.nhsibd.features.authentication.AuthenticationInterface;
import nhs.ibd.com.nhsibd.features.authentication.FingerprintHandler;
import nhs.ibd.com.nhsibd.features.popUps.NoNetworkPopup;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class PassLoginActivity extends ConnectionBaseActivity implements LoginViewInterface, PinEditTextUtilsViewInterface, AuthenticationInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The "pinLogin" qualifier picks which LoginLogicInterface binding is injected. It stays null
     * until initDependencies runs in onCreate.
     */
    @Inject
    @Named("pinLogin")
    LoginLogicInterface logic;

    @BindView(R.id.userNameTV)
    TextView userNameTV;

    @Inject
    FingerPrintStorageInterface fingerPrintStorage;

    @Inject
    EncryptedStorageInterface encryptedStorage;

    @BindView(value = R.id.tvlogintext)
    TextView tvlogintext;

    @BindView(value = R.id.networklayout)
    RelativeLayout networklayout;

    /**
     * Set to this in setupUI. setUpFireBase and setupDialog read it, so they work only after
     * setupUI has run.
     */
    Context context;
    /**
     * Holds only the dialog built on the latest onResume. onStop dismisses that one.
     */
    private AlertDialog dialog;

    @Override
    public void validEmail() {

    }

    @Override
    public void setEmailText(String email) {
        // email_input is filled in by ButterKnife.bind, so this works only after setupUI has bound
        // the layout.
        email_input.setText(email);
    }

    @BindView(R.id.email_input)
    CustomTextInput email_input;

    @BindView(value = R.id.go_back_btn)
    View go_back_btn;

    /**
     * Passes the same name as both the screen name and the class override. It needs context to be
     * set first.
     */
    private void setUpFireBase(String screeName) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(this, screeName, screeName);
    }

    public void textwatcher() {
        // The logic gets the EditText widget itself, not a snapshot of its text.
        EditText passwordInputText = passwordInput.getTextInput();

        logic.checkForPassword(passwordInputText);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection must come first because setupUI calls logic.getUserEmail. viewReady comes
        // after binding, so any callback it makes finds the views in place.
        initDependencies();
        setupUI();

        logic.viewReady();

        setUpFireBase("Login");
    }

    /**
     * The fingerprint dialog is dismissed and its scan cancelled when the screen stops. onResume
     * may build a fresh one and scan again, so a stale one never stays on screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (objoncall != null) {
            objoncall.stopAuth();
        }
    }

    @Override
    public void validPin() {
        passwordInput.updateMode(CustomTextInput.Mode.CTI_VALID);

    }

    @Override
    public void onBackPressed() {

        // super finishes the screen first. The extra check then also sends the whole task to the
        // background.
        super.onBackPressed();
        // Checking for null first prevents a crash when there is no "from" extra. matches does a
        // whole-string regex test, and "base" has no special characters, so only the exact value
        // "base" passes.
        if (getIntent().getStringExtra(Constants.FROM_KEY) != null) {
            if (Objects.requireNonNull(getIntent().getStringExtra(Constants.FROM_KEY)).matches("base")) {
                moveTaskToBack(true);
            }
        }
    }

    public void clearPinEditText() {
        // This only resets the field's display mode. Callers use it before showing an error and on
        // every resume.
        passwordInput.updateMode(CustomTextInput.Mode.CTI_DEFAULT);
    }

    @OnClick(R.id.tvforgotpassword)
    void onForgotPinTVClicked() {
        startActivity(new Intent(getApplication(), ForgotPinActivity.class));
    }

    @OnClick({
            R.id.tvlogintext, R.id.go_back_btn
    })
    void onLogoutLayoutClicked() {
        // The "not you" text and the back button both log out. Logic reports success through
        // logoutSuccessfullyFinishAndStartSplashScreen.
        logic.logout();
    }

    @OnClick(R.id.signInBTN)
    void onLoginClicked() {
        userHasEnteredPin();
    }

    @BindView(R.id.password_input)
    CustomTextInput passwordInput;

    @BindString(R.string.privacyPolicy)
    String Heading;

    @BindView(R.id.login_root_view)
    ViewGroup rootView;

    @BindView(R.id.progressbar_layout)
    ViewGroup progressBarLayout;

    @BindString(R.string.headingabove)
    String headingabove;

    @BindString(R.string.headingbottom)
    String headingbottom;

    @BindString(R.string.no_network_title)
    String noNetworkTitle;

    @BindString(R.string.no_network_top)
    String noNetworkTop;

    @BindString(R.string.no_network_bottom)
    String noNetworkBottom;

    @BindString(R.string.no_network_withdrawn_title)
    String noNetworkWithdrawn;

    @BindString(R.string.no_network_withdrawn_top)
    String noNetworkWithdrawnTop;

    @BindString(R.string.no_network_withdrawn_bottom)
    String noNetworkWithdrawnBottom;

    @BindString(R.string.no_network_withdrawn_bottom)
    String pinLoginScreenLogoutMessage;

    @BindString(R.string.notyoulogin)
    String notyoulogin;

    private final String PRIVACY_POPUP_TAG = "privacytag";
    private final String NO_NETWORK_WITHDRAWN_POPUP_TAG = "noNetworkWithdrawnTag";
    private final String NO_NETWORK__POPUP_TAG = "noNetworkTag";
    PrivacyPolicyPopUp privacypopup;
    NoNetworkPopup nonetworkpopup;

    @Override
    public void displayUserName(String userName) {
        userNameTV.setText(getString(R.string.welcome_back, userName));
    }

    @Override
    public void sendUserLoginCredentialsToLogic() {
        // Only the password text goes to the logic; the email argument is passed as null.
        String password = passwordInput.getText().toString();
        logic.receiveUserLoginCredentialsFromView(null, password);
    }

    @Override
    public void invalidEmail(String messageToShow) {
        // The message is shown, this screen is finished, and the full email-and-password login is
        // opened instead.
        MessagesDisplayer.INSTANCE.displayInfo(this, messageToShow);
        finish();
        startActivity(new Intent(this, FreshLoginActivity.class));
    }

    @Override
    public void invalidPin(String messageToShow) {
        hideProgressBar();
        // The field is reset to default before the error mode is set, so the error starts from a
        // clean state.
        clearPinEditText();
        passwordInput.updateMode(CustomTextInput.Mode.CTI_ERROR, messageToShow);
    }

    /**
     * The main screen starts once. It starts when not resuming from the background state. When
     * resuming, it starts only if this is the only activity in its task, so finishing this one does
     * not leave the task empty. The "from" and "medication" extras are copied unchanged and may be
     * null. The background flag is cleared last, so the next login starts the main screen
     * normally.
     */
    @Override
    public void successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen() {
        //finally finish the activity and start the main App Screen
        NhsApplication.getInstance().setOpenedFromScreen(Constants.LOGIN.PIN_LOGIN);
        if (!NhsApplication.getInstance().isOpeningFromBackgroundState()) {
            Intent intent = new Intent(getApplication(), NavDrawerActivity.class);
            intent.putExtra(Constants.FROM_KEY, getIntent().getStringExtra(Constants.FROM_KEY));
            intent.putExtra("medication", getIntent().getSerializableExtra("medication"));
            startActivity(intent);
        }
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns the top task, and numActivities counts this activity too. For
        // example, when resuming with only this screen in the task, the count is 1 and the main
        // screen starts. With the main screen beneath it, the count is 2, nothing is started, and
        // finish reveals the main screen.
        ActivityManager.RunningTaskInfo taskInfo = am.getRunningTasks(1).get(0);
        if (NhsApplication.getInstance().isOpeningFromBackgroundState() && taskInfo.numActivities == 1) {
            Intent intent = new Intent(getApplication(), NavDrawerActivity.class);
            intent.putExtra(Constants.FROM_KEY, getIntent().getStringExtra(Constants.FROM_KEY));
            intent.putExtra("medication", getIntent().getSerializableExtra("medication"));
            startActivity(intent);
        }
        finish();
        NhsApplication.getInstance().setOpeningFromBackgroundState(false);
    }

    @Override
    public void logoutSuccessfullyFinishAndStartSplashScreen() {
        // This screen is removed before the splash screen opens, so back cannot return to it after
        // logout.
        finish();
        startActivity(new Intent(this, SplashScreenActivity.class));
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the layout's space, so the screen does not shift when progress toggles.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayMessage(String messageToShow) {
        hideProgressBar();
        // The field is reset and progress hidden before the popup, so the screen is ready for
        // another attempt once the popup is closed.
        clearPinEditText();
        showBackendMessagepopUp(rootView, messageToShow);
    }

    @Override
    public void userHasEnteredPin() {
        // Progress is shown before the logic is called. A callback that hides it, even one made
        // synchronously, then runs afterwards and is not undone.
        displayProgressBar();
        logic.usersFinishedEnteringLoginCredentials();
    }

    @Override
    public void displayPopUp() {
        hideProgressBar();
        // The three bound strings fill the popup. The tag lets the fragment manager identify it.
        privacypopup = PrivacyPolicyPopUp.newInstance(Heading, headingabove, headingbottom);
        privacypopup.show(getSupportFragmentManager(), PRIVACY_POPUP_TAG);
    }

    @Override
    public void showGdprUI() {
        hideProgressBar();
        Intent intent = new Intent(this, GdprActivity.class);
        // The GDPR screen is told, through the "from" extra, that it was opened from login.
        intent.putExtra(Constants.FROM_KEY, Constants.LOGIN.LOGIN);
        startActivity(intent);

    }

    @Override
    public void showGdprWithdrawn() {
        nonetworkpopup = NoNetworkPopup.newInstance(noNetworkWithdrawn, noNetworkWithdrawnTop, noNetworkWithdrawnBottom);
        nonetworkpopup.show(getSupportFragmentManager(), NO_NETWORK_WITHDRAWN_POPUP_TAG);
    }

    @Override
    public void showLoggedInPopUp() {
        nonetworkpopup = NoNetworkPopup.newInstance(noNetworkTitle, noNetworkTop, noNetworkBottom);
        nonetworkpopup.show(getSupportFragmentManager(), NO_NETWORK__POPUP_TAG);
    }

    public void showPrivacyPolicyUI() {
        hideProgressBar();
        Intent intent = new Intent(this, TermsAndPoliciesActivity.class);
        // Uses the same "from" marker as showGdprUI, here for the terms screen.
        intent.putExtra(Constants.FROM_KEY, Constants.LOGIN.LOGIN);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        //reset the pin field
        clearPinEditText();
        checkIfFingerPrintLinkedAndShowUI();
    }


    private void initDependencies() {
        // The component reuses the application's network component. This activity is passed for
        // both of the module's view parameters. inject fills logic, fingerprintStorage and
        // encryptedStorage.
        DaggerSharedLoginComponent
                .builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .sharedLoginDIModule(
                        new SharedLoginDIModule(getApplication(), this, this)
                )
                .build()
                .inject(this);
    }

    private void setupUI() {


        // The layout must be set before binding, because the binder looks up each required view
        // inside it and fails if one is missing.
        setContentView(R.layout.pin_login_layout);

        ButterKnife.bind(this);
        context = this;

        // Html.fromHtml renders any markup in the "not you" string instead of showing it as raw
        // text.
        tvlogintext.setText(Html.fromHtml(notyoulogin));

        // Registers this screen with the application so onNetworkConnectionChanged receives
        // connectivity changes.
        NhsApplication.getInstance().setConnectivityListener(this);

        logic.getUserEmail();

    }

    private final int FINGERPRINT_REQUESTCODE = 0;

    private void setupDialog() {

        // FingerprintManager exists only from API 23 (M), so on older devices no dialog is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.activity_security, null);

            errorText = v.findViewById(R.id.errorText);

            cancel = v.findViewById(R.id.cancel);

            builder.setView(v);

            builder.setCancelable(true);
            dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.solid_gray_scale_bg_with_rounded_corners));
            iniViewOnClickLIsteners();

            // The handler receives the dialog's error text view so it can write scan errors into
            // the dialog.
            objoncall = new FingerprintHandler(this, errorText);
            KeyguardManager keyGuard = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            // The dialog is shown and the scan started only if checkFinger passes. Otherwise the
            // dialog is created but never shown.
            if (objoncall.checkFinger(keyGuard, fingerprintManager)) {
                dialog.show();
                objoncall.doAuth(fingerprintManager, null);
            }
        }

    }

    /**
     * These three fields are replaced on every setupDialog call. They stay null until the first
     * call, which is why onStop checks them.
     */
    private TextView errorText;
    private TextView cancel;
    private FingerprintHandler objoncall;

    private void iniViewOnClickLIsteners() {

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog on screen; the scan itself is stopped only in onStop.
                dialog.cancel();
                dialog.hide();
            }
        });
    }


    private void checkIfFingerPrintLinkedAndShowUI() {
        // The status is a Boolean object that can be null, so the null test prevents an unboxing
        // crash. The dialog appears only when fingerprint is enabled and an encrypted password is
        // stored.
        if (fingerPrintStorage.getFingerPrintStatus() != null && fingerPrintStorage.getFingerPrintStatus()) {
            if (encryptedStorage.getEncrptedPassword() != null) {
                setupDialog();
            }
        }
    }

    @Override
    public void onAuthenticationSuccessful() {
        // A fingerprint login goes to the logic without reading the password field.
        logic.fingerprint_authenticated_login();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Offline shows the banner and online removes it. GONE frees its space, unlike the
        // progress layout's INVISIBLE.
        if (!isConnected) {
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


}
