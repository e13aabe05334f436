/*
 * Runs fingerprint authentication and reports progress through one TextView. checkFinger validates
 * the hardware, enrolment and secure lock screen, and doAuth starts a scan. The framework then
 * calls back into the overridden methods. On success the label turns green and the
 * AuthenticationInterface is notified, while errors and failures only change the label text. The
 * CancellationSignal created by doAuth is shared with stopAuth, which cancels the scan in
 * progress.
 */
package nhs.ibd.com.nhsibd.features.authentication;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private TextView tv;
    AuthenticationInterface auth;
    /**
     * Set by doAuth and cleared by stopAuth; null means no scan is running.
     */
    private CancellationSignal signal;

    public FingerprintHandler(AuthenticationInterface authentication, TextView tv) {
        this.tv = tv;
        this.auth = authentication;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);

        tv.setText("Auth error");
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        tv.setText("auth ok");
        tv.setTextColor(tv.getContext().getResources().getColor(android.R.color.holo_green_light));
        auth.onAuthenticationSuccessful();
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();

        tv.setText("Auth failed");
    }

    public void doAuth(FingerprintManager fpm, FingerprintManager.CryptoObject obj) {
        // A fresh signal is made for each attempt, since a cancelled one stays cancelled.
        signal = new CancellationSignal();
        try {
            // Security and null-pointer exceptions from authenticate are caught and ignored, so
            // doAuth returns normally and the label is left unchanged.
            fpm.authenticate(obj, signal, 0, this, null);
        } catch (SecurityException | NullPointerException ignored) {
        }
    }

    public void stopAuth() {
        if (signal != null) {
            signal.cancel();
            signal = null;
        }
    }

    /**
     * Returns false at the first failed check and shows its message. A null fpm skips the two
     * fingerprint checks, and a SecurityException is printed and yields true.
     */
    public boolean checkFinger(KeyguardManager km, FingerprintManager fpm) {
        try {
            if (fpm != null) {
                if (!fpm.isHardwareDetected()) {
                    tv.setText("Fingerprint authentication not supported");
                    return false;
                }

                if (!fpm.hasEnrolledFingerprints()) {
                    tv.setText("No fingerprint configured.");
                    return false;
                }
            }

            if (!km.isKeyguardSecure()) {
                tv.setText("Secure lock screen not enabled");
                return false;
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        }

        return true;
    }
}
