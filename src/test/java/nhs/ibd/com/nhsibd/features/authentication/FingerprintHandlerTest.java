/*
 * Checks that FingerprintHandler.checkFinger returns false and writes the no-fingerprint message
 * on its label when the device has fingerprint hardware and a secure lock screen but no enrolled
 * prints.
 */
package nhs.ibd.com.nhsibd.features.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import nhs.ibd.com.nhsibd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the handler reads no app state
public class FingerprintHandlerTest {

    @Test
    public void checkFingerReportsADeviceWithoutEnrolledPrintsOnTheAppThemedLabel() {
        Context app = RuntimeEnvironment.getApplication();
        // The label is built under the app theme so any themed attributes it reads resolve as they
        // do in the app.
        TextView label = new TextView(new ContextThemeWrapper(app, R.style.AppTheme));
        FingerprintManager fpm = app.getSystemService(FingerprintManager.class);
        KeyguardManager km = app.getSystemService(KeyguardManager.class);
        ShadowFingerprintManager fingerprints = Shadow.extract(fpm);
        // Hardware is reported present and the keyguard secure, so missing enrolment is the only
        // unmet condition being tested.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(false);
        shadowOf(km).setIsKeyguardSecure(true);

        // The first argument is an empty callback; only the returned flag and the label text are
        // checked.
        boolean ready = new FingerprintHandler(() -> { }, label).checkFinger(km, fpm);

        assertFalse(ready);
        assertEquals("No fingerprint configured.", label.getText().toString());
    }
}
