/*
 * Entry screen that decides where the app goes at launch. onCreate installs the system splash,
 * stores any FROM_KEY extra or data URI string in from, binds views, injects logic and the
 * deep-link manager, and passes the intent's URI with itself, as DeepLinkNavigator, to
 * DeepLinkManager. The navigator methods here are the routes that can follow. Deep-link routes
 * cache the URI and route through logic.viewReady at once, while the no-link route waits
 * ANIMATION_MS first. The logic answers with openFreshLoginScreen or openPinLoginScreen; both
 * forward from and the medication extra and finish this activity.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreen;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.PinLogin.PassLoginActivity;
import nhs.ibd.com.nhsibd.features.Register.RegistrationActivity;
import nhs.ibd.com.nhsibd.features.Register.registerOnboarding.RegisterOnBoardingActivity;
import nhs.ibd.com.nhsibd.features.deeplinks.interfaces.DeepLinkNavigator;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.analytics.EventTracker;

public class SplashScreenActivity extends ConnectionBaseActivity implements SplashScreenViewInterface,
        ConnectivityReceiver.ConnectivityReceiverListener, DeepLinkNavigator {

    @Inject
    SplashScreenLogicInterface logic;

    @Inject
    DeepLinkManager deepLinkManager;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;
    @BindView(R.id.tvpartnership)
    TextView tvpartnership;
    @BindView(R.id.partnershipLogo)
    ImageView partnershipLogo;

    Context context;
    /**
     * Handler and runnable stay null until handleNoDeepLinkUri runs, which is why onStop and
     * onRestart check for null before touching the pending routing task.
     */
    Handler handler;
    Runnable runnable;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Source marker forwarded to the next screen. The FROM_KEY extra sets it, adjustdata
     * overwrites it with the data URI string, and navigateFireBaseSpecifiedActivity can overwrite
     * it again.
     */
    String from;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate so the system splash is set up before this activity's
        // content is created.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);


        if (getIntent().getStringExtra(Constants.FROM_KEY) != null) {
            from = getIntent().getStringExtra(Constants.FROM_KEY);
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        context = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        setupUI();


        // Runs before injection. When the intent has a data URI, its full string replaces any
        // FROM_KEY value held in from.
        adjustdata();

        // Injection has to come before the next line, which needs deepLinkManager.
        initDependencies();
        deepLinkManager.getDeepLinkCase(extractUriOrNull(getIntent()), this);
    }

    @Override
    public void navigateFireBaseSpecifiedActivity(String from) {
        this.from = from;
        handleDeepLink(extractUriOrNull(getIntent()));

    }
    /**
     * Caches the URI with the deep-link manager and clears both application background flags
     * before asking the logic to route.
     */
    private void handleDeepLink(Uri data) {
        deepLinkManager.cacheDeepLinkUri(data);
        NhsApplication.getInstance().shouldcheckForBackground(false);
        NhsApplication.getInstance().setOpeningFromBackgroundState(false);
        logic.viewReady();

        // A code parameter takes priority: it is saved under fitbit_code and ouraCode is not read.
        // Only when code is absent is ouraCode saved under oura_code. For example,
        // ?code=a&ouraCode=b stores only a, and a URI with neither stores nothing.
        String uriQuery =  data.getQueryParameter("code");
        if (uriQuery != null){
            Utils.putStringSharedPreferences(context,"fitbit_code",data.getQueryParameter("code"));
        }
        else {
            String ouraCode =  data.getQueryParameter("ouraCode");
            if (ouraCode != null){
                Utils.putStringSharedPreferences(context,"oura_code",data.getQueryParameter("ouraCode"));
            }
        }
    }

    @Override
    public void handleCalproDeepLink(Uri data) {
        handleDeepLink(data);
    }

    @Override
    public void handleNoDeepLinkUri() {
        // Routing waits 1000 ms. onStop removes the pending runnable, so a splash that is no
        // longer visible does not navigate; onRestart posts it again.
        handler = new Handler();

        // Decided when the delay ends: a from URI with host registration goes to
        // RegistrationActivity, and anything else lets the logic pick a login screen.
        runnable = () -> {

            if (fromAdjustRegistration()) {
                openRegisterScreen();
            } else {
                logic.viewReady();

            }
        };

        handler.postDelayed(runnable, SplashScreenLogicInterface.ANIMATION_MS);
    }

    /*
     * The returned value is an explicit uri extracted from an intent
     * */
    private Uri extractUriOrNull(Intent intent) {
        // A null intent gives null. Otherwise this returns the activity's current intent data,
        // which can itself be null.
        return intent != null ? getIntent().getData() : null;
    }

    private boolean fromAdjustRegistration() {
        if (from != null) {
            // True only when from contains the Constants.FROM.URI marker and its parsed host
            // matches the pattern registration in full. For example, host registration passes but
            // registration2 fails, because matches tests the whole string.
            return from.contains(Constants.FROM.URI) && Uri.parse(from).getHost().matches("registration");
        } else {
            return false;
        }
    }


    private void initDependencies() {
        // Takes the shared NetComponent from the application and hands this activity to the module
        // as the view the logic will call back.
        DaggerSplashScreenComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .splashScreenDIModule(new SplashScreenDIModule(this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        setContentView(R.layout.splash_sreen_layout);
        ButterKnife.bind(this);
        // Registers for connectivity changes, which show or hide the offline banner through
        // onNetworkConnectionChanged.
        NhsApplication.getInstance().setConnectivityListener(this);
        // The partnership logo and text start hidden, and nothing in this class shows them again.
        partnershipLogo.setVisibility(View.GONE);
        tvpartnership.setVisibility(View.GONE);
    }

    @Override
    public void openFreshLoginScreen() {
        // Only the fresh-login route logs the activation event, starts symptom tracking and clears
        // the opening-from-background flag; the PIN route does none of these.
        logRegisterABFireBaseEvent();
        Intent intent = new Intent(this, RegisterOnBoardingActivity.class);
        setLoginExtras(intent);
        startActivity(intent);
        NhsApplication.getInstance().setOpeningFromBackgroundState(false);
        finish();
    }

    @Override
    public void openPinLoginScreen() {
        Intent intent = new Intent(this, PassLoginActivity.class);
        setLoginExtras(intent);
        startActivity(intent);
        finish();
    }

    /**
     * Both login routes carry from and pass the incoming medication extra along unchanged; the
     * extra is null when the intent lacks it.
     */
    private void setLoginExtras(Intent intent) {
        intent.putExtra(Constants.FROM_KEY, from);
        intent.putExtra("medication", getIntent().getSerializableExtra("medication"));
    }

    private void openRegisterScreen() {
        // Sends a fixed REGISTRATION marker instead of from and does not copy the medication
        // extra.
        Intent intent = new Intent(getApplication(), RegistrationActivity.class);
        intent.putExtra(Constants.FROM_KEY, Constants.LOGIN.REGISTRATION);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // When disconnected, the network banner is shown; when connected, it is hidden.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view, so a profile lookup that finishes after destruction finds a null view
        // in SplashScreenLogicImpl and navigates nowhere.
        logic.setViewInterface(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Removes the task before posting it again, so returning to the screen restarts the full
        // wait and does not queue a second copy.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, SplashScreenLogicInterface.ANIMATION_MS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void logRegisterABFireBaseEvent() {
        Bundle bundle = new Bundle();
        // The METHOD parameter holds EventTracker's current date-time string.
        bundle.putString(FirebaseAnalytics.Param.METHOD, EventTracker.getInstance().getDateTime());
        mFirebaseAnalytics.logEvent(Constants.FIREBASE.activationevent, bundle);
        EventTracker.getInstance().startTrackingSymptoms();
    }

    public void adjustdata() {
        Uri deeplinkUri = getIntent().getData();
        if (deeplinkUri != null) {
            from = deeplinkUri.toString();
        }
    }

}
