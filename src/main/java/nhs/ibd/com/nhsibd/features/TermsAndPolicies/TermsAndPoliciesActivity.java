/*
 * Shows a terms or privacy page in a WebView and, depending on the "from" intent extra, offers an
 * accept button, a withdraw button, or neither. onCreate binds the views, picks the URL and button
 * visibility in setupUI, and only then builds the Dagger component that injects the logic object.
 * The buttons hand their work to that logic, which answers through the view-interface callbacks
 * such as withdrawn, privacyPolicyDecorated and PrivacyPolicyAcceptedSuccesfuly. The progress
 * overlay is shown while a page loads or a withdrawal runs, and connectivity changes toggle an
 * offline layout.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragmentKt;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.custom_views.TermsPolicyTextViewKt;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class TermsAndPoliciesActivity extends NhsBaseActivity implements TermsAndPoliciesViewInterface,
        ConnectivityReceiver.ConnectivityReceiverListener, ConfirmationListener {

    /**
     * Fragment-manager tag under which the withdraw confirmation pop-up is shown.
     */
    private static final String TERMS_POLICIES_POPUP_TAG = "Terms_Policies";
    @BindView(R.id.custom_toolbar)
    CustomToolbarLayout customToolbar;
    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;
    @BindView(R.id.rl_root)
    ViewGroup rootView;
    @BindView(R.id.button_accept)
    Button buttonAccept;
    @BindView(R.id.button_withdraw)
    Button button_withdraw;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.network_layout)
    RelativeLayout networklayout;
    /**
     * Value of the FROM_KEY extra; it stays null when the activity is started without it, and then
     * setupUI leaves both buttons as the layout defines them.
     */
    String from;
    @BindString(R.string.withdraw_data_consent)
    String popuptitle;
    @BindString(R.string.withdraw_popup_body)
    String popupbodywhole;
    Context context;
    /**
     * Page to load; setupToolbar replaces a null value with the privacy_url resource, so every
     * branch that does not read the "url" extra shows the privacy page.
     */
    String urlstr = null;
    /**
     * Set by initDependencies, which runs after setupUI, so nothing reached from setupUI may use
     * it.
     */
    @Inject
    TermsAndPoliciesLogicInterface logic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        NhsApplication.getInstance().setOpeningFromBackgroundState(false);
        // setupUI must come before initDependencies only in the sense that it needs no injected
        // objects; swapping them is possible, but using logic inside setupUI with this order would
        // hit a null field.
        setupUI();
        initDependencies();
    }

    private void setupUI() {
        setContentView(R.layout.activity_terms_and_policies);
        ButterKnife.bind(this);
        setEditToolbarTitle();

        if (getIntent().getStringExtra(Constants.FROM_KEY) != null) {
            from = getIntent().getStringExtra(Constants.FROM_KEY);
            // Examples: FROM_INTENT or DO_NOT_SHOW_BUTTONS hides both buttons and loads the "url"
            // extra; the settings value loads the extra and shows only withdraw; "subscription"
            // hides both; any other value shows accept and keeps urlstr null, so the privacy page
            // is loaded.
            if (GdprFragmentKt.FROM_INTENT.equals(from) || TermsPolicyTextViewKt.DO_NOT_SHOW_BUTTONS.equals(from)) {
                urlstr = getIntent().getStringExtra("url");
                buttonAccept.setVisibility(View.GONE);
                button_withdraw.setVisibility(View.GONE);
            } else if (from.matches(Constants.FROM.SETTINGS)) {
                setUpFirabase("(Settings) Privacy Policy");
                urlstr = getIntent().getStringExtra("url");
                buttonAccept.setVisibility(View.GONE);
                button_withdraw.setVisibility(View.VISIBLE);
            } else if (from.matches("subscription")) {
                urlstr = getIntent().getStringExtra("url");
                buttonAccept.setVisibility(View.GONE);
                button_withdraw.setVisibility(View.GONE);
            } else {
                buttonAccept.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the branches above because it reads urlstr to pick the page.
        setupToolbar();
        NhsApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * Besides the title, this enables JavaScript, loads the page and installs the client that
     * drives the progress overlay.
     */
    private void setupToolbar() {
        customToolbar.setTitle(getResources().getString(R.string.terms));
        webview.getSettings().setJavaScriptEnabled(true);
        if (urlstr == null) {
            urlstr = getString(R.string.privacy_url);
        }
        webview.loadUrl(urlstr);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                hideProgressBar();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                displayProgressBar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressBar();
            }

            // Load errors also hide the overlay, so a failed page does not leave the spinner
            // showing.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hideProgressBar();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    private void initDependencies() {
        // The module receives this activity as the view interface, so the injected logic reports
        // back to this instance.
        DaggerTermsAndPoliciesComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .termsAndPoliciesDIModule(new TermsAndPoliciesDIModule(getApplicationContext(),this))
                .build()
                .inject(this);
    }

    @Override
    public void setEditToolbarTitle() {
        customToolbar.setTitle(getString(R.string.terms));
    }

    @Override
    public void withdrawn(String message) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(TermsAndPoliciesActivity.this, message);
        finish();
        Intent i = new Intent(context, SplashScreenActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void displayMessage(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(context, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void privacyPolicyDecorated(PrivacyPolicy privacyPolicy) {
        logic.acceptPrivacyPolicy(privacyPolicy);
    }

    @Override
    public void PrivacyPolicyAcceptedSuccesfuly(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(TermsAndPoliciesActivity.this, message);
        startActivity(new Intent(TermsAndPoliciesActivity.this.getApplication(), NavDrawerActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled; any other item id throws
        // IllegalArgumentException.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the normal back action; when opened from settings only the
        // slide-out animation is added, and every other case also calls finish.
        super.onBackPressed();
        if (getIntent().getStringExtra(Constants.FROM_KEY) != null) {
            if (getIntent().getStringExtra(Constants.FROM_KEY).matches(Constants.FROM.SETTINGS)) {
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @OnClick(R.id.button_accept)
    void accept() {
        // Starts the accept chain, which continues in privacyPolicyDecorated.
        logic.createPolicyJson();
    }
    @OnClick(R.id.button_withdraw)
    void withdraw(){
        showwithdrawPopUp();
    }

    private void showwithdrawPopUp() {
        ConfirmationPopUp confirmationPopUp;
        // Proceed and cancel labels plus the bound title and body strings; registering this
        // activity as listener routes the choice to okButtonClicked or cancelButtonClicked.
        confirmationPopUp = ConfirmationPopUp.newInstance(getString(R.string.proceed), getString(android.R.string.cancel), popuptitle, popupbodywhole);
        confirmationPopUp.setConfirmationListener(this);
        confirmationPopUp.show(getSupportFragmentManager(), TERMS_POLICIES_POPUP_TAG);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Shows the offline layout when the connection drops and hides it when it returns.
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
        // Detaches this activity from the logic object so later results are not sent to a
        // destroyed screen.
        logic.setViewInterface(null);
    }

    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public void okButtonClicked(String requestTag) {
        // The overlay stays visible until withdrawn hides it.
        displayProgressBar();
        logic.withdrawPrivacyPolicy();
    }

    private void setUpFirabase(String screenLabel) {
        // Records the screen under the given label with this class name as the screen class; only
        // the settings branch calls it.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, screenLabel, TermsAndPoliciesActivity.class.getSimpleName());
    }
}
