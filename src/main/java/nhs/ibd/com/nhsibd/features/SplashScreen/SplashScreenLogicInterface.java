package nhs.ibd.com.nhsibd.features.SplashScreen;

public interface SplashScreenLogicInterface {

    /**
     * Milliseconds. The activity's routing delay uses the same 1000 as a literal.
     */
    int ANIMATION_MS = 1000;

    void viewReady();

    void setViewInterface(SplashScreenViewInterface view);
}
