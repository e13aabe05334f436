/*
 * Supplies the splash logic from the view given at construction and the graph's profile
 * repository; each call builds a new SplashScreenLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;

@dagger.Module
public class SplashScreenDIModule {

    private SplashScreenViewInterface view;

    public SplashScreenDIModule(SplashScreenViewInterface view) {
        this.view = view;
    }

    @Provides
    public SplashScreenLogicInterface provideSplashScreenLogicInterface(ProfileRepository profileStorage) {
        return new SplashScreenLogicImpl(view, profileStorage);
    }
}
