/*
 * Hosts the security layout and relays the result of a device-credential confirmation back to
 * whoever started this screen.
 */
package nhs.ibd.com.nhsibd.features.authentication;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import nhs.ibd.com.nhsibd.R;

public class SecurityActivity extends AppCompatActivity {


    public static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 123;

    @BindView(R.id.errorText)
    TextView errorText;
    FingerprintManager fingerprintManager;
    KeyguardManager keyguardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_security);

        // Must follow setContentView so that errorText can be found in the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored. A cancelled or failed confirmation just
        // closes the screen without setting a result.
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            if (resultCode == RESULT_OK) {
                sendResultBack("");
            } else {
                finish();
            }
        }
    }

    /**
     * Returns RESULT_OK with the given string under the resultData key, then closes; the
     * credential path passes an empty string.
     */
    void sendResultBack(String data) {
        Intent intent = new Intent();
        intent.putExtra("resultData", data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
