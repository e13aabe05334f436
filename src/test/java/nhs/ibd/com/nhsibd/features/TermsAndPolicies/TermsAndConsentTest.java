package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.registerOnboarding.RegisterOnBoardingActivity;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.more.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TermsAndConsentTest {

    static Activity openFromMore(String email, String row) {
        AppHost.registerUser(email, "Secret123");
        var main = AppHost.signIn(email, "Secret123");
        MoreTab.tap(main, row);
        return AppHost.follow(main);
    }

    static String shownPage(Activity policies) {
        return shadowOf((WebView) policies.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void aPatientReadsTheTermsAndWithdrawsDataConsent() {
        String email = AppHost.uniqueEmail("sam");
        Activity terms = openFromMore(email, "Terms and conditions");
        assertEquals("https://www.health-app.example/terms-and-conditions", shownPage(terms));

        AppHost.clickText(terms.getWindow().getDecorView(), "Withdraw data consent");
        MoreTab.tapInDialog("Proceed");

        Activity splash = AppHost.follow(terms);
        assertTrue(splash instanceof SplashScreenActivity);
        assertTrue(terms.isFinishing());
        assertTrue(BackendServer.account(email).withdrawn());
        // the app's stored session is gone: the splash screen goes to the onboarding carousel
        assertTrue(AppHost.follow(splash) instanceof RegisterOnBoardingActivity);
    }

    @Test
    public void thePrivacyPolicyShowsItsOwnPageAndCancellingKeepsTheConsent() {
        String email = AppHost.uniqueEmail("sam");
        Activity privacy = openFromMore(email, "Privacy policy");
        assertEquals("https://www.health-app.example/privacy-policy", shownPage(privacy));
        AppHost.clickText(privacy.getWindow().getDecorView(), "Withdraw data consent");
        MoreTab.tapInDialog("Cancel");
        assertFalse(privacy.isFinishing());
        assertFalse(BackendServer.account(email).withdrawn());
    }
}
