/*
 * Picks the login route from the stored profile. No profile, or a profile without email, calls
 * openFreshLoginScreen; a profile with an email calls openPinLoginScreen. The profile arrives
 * through a callback, and after setViewInterface(null) any later result is ignored.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;

public class SplashScreenLogicImpl implements SplashScreenLogicInterface {
    private SplashScreenViewInterface view;
    private final ProfileRepository profileStorage;

    public SplashScreenLogicImpl(SplashScreenViewInterface view, ProfileRepository profileStorage) {
        this.view = view;
        this.profileStorage = profileStorage;
    }

    @Override
    public void viewReady() {
        profileStorage.getProfile(profile -> {
                if (view != null) {
                    // Exceptions from the navigation calls are printed and not rethrown.
                    try {
                        if (profile == null) {
                            view.openFreshLoginScreen();
                        } else {
                            if (profile.getEmail() != null) {
                                view.openPinLoginScreen();
                            } else {
                                view.openFreshLoginScreen();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public void setViewInterface(SplashScreenViewInterface view) {
        this.view = view;
    }
}
