/*
 * Screen that offers to link the user's fingerprint to the app, or to skip linking. Tapping link
 * shows a dialog and starts a FingerprintHandler scan. A success reaches
 * onAuthenticationSuccessful, which saves the linked status and restarts the task at
 * NavDrawerActivity. Skipping, or closing from the toolbar, also goes to NavDrawerActivity, except
 * when the screen was opened from settings, where it only finishes. A banner follows connectivity
 * changes, and pausing stops any scan and ends the screen.
 */
package nhs.ibd.com.nhsibd.features.FingerPrintAuthentication;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.authentication.AuthenticationInterface;
import nhs.ibd.com.nhsibd.features.authentication.FingerprintHandler;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class FingerPrintActivity extends ConnectionBaseActivity implements AuthenticationInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    Context context;

    @BindView(R.id.custom_toolbar)
    CustomToolbarLayout custom_toolbar;
    @BindView(R.id.use_finger_tv)
    TextView use_finger_tv;
    @BindView(R.id.networkLayout)
    RelativeLayout networkLayout;

    /**
     * Assigned only on API level M and above; below that it is still null when passed to
     * checkFinger and doAuth.
     */
    FingerprintManager fingerprintManager;
    KeyguardManager keyguardManager;
    @Inject
    FingerPrintStorageInterface storage;

    AlertDialog dialog;
    View dialogView;
    /**
     * Stays null until the first link tap and is replaced on every tap after that. onPause stops
     * only the latest one.
     */
    FingerprintHandler helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUI();
    }

    private void setupUI() {
        // context must be set before setupDialog, which builds the dialog and looks up the
        // inflater through it.
        context = this;
        // Injection runs first so that storage is set before any click can lead to
        // onAuthenticationSuccessful.
        initDependencies();
        setContentView(R.layout.fingerprint_layout);
        // Binding must follow setContentView, because the bound views are found in the inflated
        // layout. setupToolbar and the text set below depend on them.
        ButterKnife.bind(this);
        setupToolbar();
        setupDialog();
        use_finger_tv.setText(getString(R.string.use_your_fingerprint_, getString(R.string.app_name)));
        NhsApplication.getInstance().setConnectivityListener(this);
    }

    private void setupToolbar() {
        custom_toolbar.setTitle(getString(R.string.linkfingerprint));
        custom_toolbar.setOnCloseClickListener(v -> skipLinking());
    }

    private void initDependencies() {
        NhsApplication application = (NhsApplication) getApplication();
        application.getNetComponent().inject(this);
    }

    private void setupDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) this
                .context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.activity_security, null);
        Button ok_btn = dialogView.findViewById(R.id.ok);
        alert.setView(dialogView);
        alert.setCancelable(true);

        dialog = alert.create();
        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.solid_gray_scale_bg_with_rounded_corners));
        // OK only cancels the dialog; it does not call stopAuth on the helper.
        ok_btn.setOnClickListener(view -> dialog.cancel());
    }

    @OnClick({R.id.btnlink, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnlink:
                dialog.show();
                // The dialog's error text view is handed to the new handler.
                TextView errorText = dialogView.findViewById(R.id.errorText);
                helper = new FingerprintHandler(this, errorText);
                keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                }
                // The scan starts only if checkFinger accepts both managers, and doAuth receives
                // null as its second argument.
                if (helper.checkFinger(keyguardManager, fingerprintManager)) {
                    helper.doAuth(fingerprintManager, null);
                }
                break;
            case R.id.skip:
                skipLinking();
                break;
            default:
                break;
        }
    }

    private void skipLinking() {
        // When opened from settings, the screen only finishes and returns to its caller. From
        // anywhere else it clears the task and opens NavDrawerActivity, passing on the same
        // FROM_KEY extra.
        if (!Constants.FROM.SETTINGS.equals(getIntent().getStringExtra(Constants.FROM_KEY))) {
            Intent intent = new Intent(this, NavDrawerActivity.class);
            intent.putExtra(Constants.FROM_KEY, getIntent().getStringExtra(Constants.FROM_KEY));
            // NEW_TASK combined with CLEAR_TASK removes this screen and everything beneath it, so
            // pressing back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onAuthenticationSuccessful() {
        // The status is saved before the screen leaves, so the linked state is stored whatever
        // happens to this activity afterwards.
        storage.saveFingerPrintStatus(true);
        dialog.dismiss();
        finish();
        Intent intent = new Intent(this, NavDrawerActivity.class);
        intent.putExtra(Constants.FROM_KEY, getIntent().getStringExtra(Constants.FROM_KEY));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The banner shows while offline and hides once connectivity returns.
        if (!isConnected) {
            showLayout();
        } else {
            hideLayout();
        }
    }

    @Override
    public void showLayout() {
        networkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networkLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends it and its scan, so coming back to the app never lands here
        // mid-link.
        if (helper != null) {
            helper.stopAuth();
        }
        finish();
    }
}
