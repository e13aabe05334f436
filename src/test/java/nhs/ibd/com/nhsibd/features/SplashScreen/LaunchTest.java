/*
 * Checks that a fresh launch with no stored profile ends on the onboarding carousel, both right
 * away and after the splash screen is left and resumed before it moves on, all on a fixed
 * 360x640dp xhdpi screen.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.List;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.registerOnboarding.RegisterOnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    @Test
    public void theLauncherOpensTheOnboardingCarouselWhenNoProfileIsStored() {
        Activity shown = AppHost.launch();

        assertEquals(RegisterOnBoardingActivity.class, shown.getClass());
        List<String> texts = AppHost.visibleTexts(shown);
        // The first entry of the onBoardingTexts array should be on screen. The list of visible
        // texts is passed as the failure message, so a miss shows what was actually shown.
        assertTrue(texts.toString(), texts.contains(shown.getResources().getStringArray(R.array.onBoardingTexts)[0]));
    }

    @Test
    public void leavingTheSplashBeforeItMovesOnStillOpensTheCarouselOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        // Opens the package's launcher intent directly, without following it yet, so the splash
        // can be left before it hands over to the next screen.
        Activity splash = AppHost.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppHost.leaveAndReturn(splash);

        assertEquals(RegisterOnBoardingActivity.class, AppHost.follow(splash).getClass());
    }
}
