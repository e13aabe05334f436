package nhs.ibd.com.nhsibd.features.SplashScreen;

public interface SplashScreenLogicInterface {

    /**
     * Milliseconds. The activity waits this long before routing.
     */
    int ANIMATION_MS = 1000;

    void viewReady();

    void setViewInterface(SplashScreenViewInterface view);
}
