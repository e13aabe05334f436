/*
 * The two navigation targets SplashScreenLogicImpl chooses between after the profile lookup.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

public interface SplashScreenViewInterface {
    void openFreshLoginScreen();

    void openPinLoginScreen();
}
