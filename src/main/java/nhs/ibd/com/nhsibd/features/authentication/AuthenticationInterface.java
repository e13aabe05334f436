/*
 * Callback that FingerprintHandler invokes once a fingerprint scan succeeds.
 */
package nhs.ibd.com.nhsibd.features.authentication;

public interface AuthenticationInterface {
    void onAuthenticationSuccessful();
}
