/*
 * Opens the terms and the privacy policy from the More tab, checks the page each shows, and drives
 * the withdraw-consent dialog. Proceeding withdraws the account on the server, finishes the screen
 * and restarts at the splash screen, which then goes to onboarding. Cancelling leaves both the
 * screen and the consent as they were. The two package-visible helpers reach a screen and read its
 * page.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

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

    /**
     * Registers and signs in a new patient, taps the More row with the given label, and returns
     * whatever screen the main activity starts next.
     */
    static Activity openFromMore(String email, String row) {
        AppHost.registerUser(email, "Secret123");
        var main = AppHost.signIn(email, "Secret123");
        MoreTab.tap(main, row);
        return AppHost.follow(main);
    }

    /** The page the screen's WebView was given, fetched from its address as the WebView would (Robolectric's loads none). */
    static String shownPage(Activity policies) throws Exception {
        // Any failure of the HTTP send propagates as the declared exception and fails the test.
        String url = shadowOf((WebView) policies.findViewById(R.id.webview)).getLastLoadedUrl();
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void aPatientReadsTheTermsAndWithdrawsDataConsent() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity terms = openFromMore(email, "Terms and conditions");
        // Matching the first heading pair tells the terms page apart from the privacy page, which
        // opens with its own pair.
        assertTrue(shownPage(terms).contains("<h1>Terms and conditions</h1><h2>About these terms</h2>"));

        AppHost.clickText(terms.getWindow().getDecorView(), "Withdraw data consent");
        MoreTab.tapInDialog("Proceed");

        Activity splash = AppHost.follow(terms);
        assertTrue(splash instanceof SplashScreenActivity);
        // The terms screen finishes as the splash screen starts, so it is not left behind the
        // restarted flow.
        assertTrue(terms.isFinishing());
        assertTrue(BackendServer.account(email).withdrawn());
        // the app's stored session is gone: the splash screen goes to the onboarding carousel
        assertTrue(AppHost.follow(splash) instanceof RegisterOnBoardingActivity);
    }

    @Test
    public void thePrivacyPolicyShowsItsOwnPageAndCancellingKeepsTheConsent() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity privacy = openFromMore(email, "Privacy policy");
        assertTrue(shownPage(privacy).contains("<h1>Privacy policy</h1><h2>Who we are</h2>"));
        AppHost.clickText(privacy.getWindow().getDecorView(), "Withdraw data consent");
        MoreTab.tapInDialog("Cancel");
        assertFalse(privacy.isFinishing());
        // Cancel must leave the server account not withdrawn.
        assertFalse(BackendServer.account(email).withdrawn());
    }
}
