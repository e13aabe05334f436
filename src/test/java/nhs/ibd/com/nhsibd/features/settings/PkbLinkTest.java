/*
 * Tests linking a patient's record from Account & Security through the popup's web view.
 * linkRecord plays the record service: it reads the redirect address and state from the sign-in
 * URL the web view loaded, calls that address with the given answer, and hands the redirect it
 * answers with to the app's web view client. Each test then checks that the popup closed and
 * whether PkbApi holds a link for the patient.
 */
package nhs.ibd.com.nhsibd.features.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.PkbApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PkbLinkTest {

    /**
     * Taps "Sync with Patients Know Best" and plays the record service's sign-in page that the
     * app's web view opens: it sends the browser back to the address the sign-in names, with
     * {@code answer} and the state; the web view is handed the redirect that address answers with.
     * Returns the popup's dialog.
     */
    static Dialog linkRecord(Activity settings, String answer) throws Exception {
        settings.findViewById(R.id.cardsync).performClick();
        // A one-element array, because the lambda below may not assign a local variable but may
        // fill an array slot.
        WebView[] web = new WebView[1];
        // The web view is found inside the wait condition. The wait ends only once a dialog is
        // showing, it holds the web view, and that web view has loaded an address.
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null
                && (web[0] = ShadowDialog.getLatestDialog().findViewById(R.id.webview)) != null
                && shadowOf(web[0]).getLastLoadedUrl() != null);
        Uri signIn = Uri.parse(shadowOf(web[0]).getLastLoadedUrl());
        // With answer "code=auth-7Hq2" and state s, this builds
        // redirect_uri?code=auth-7Hq2&state=s. The state is echoed from the sign-in address, as
        // the service itself would echo it.
        URL back = new URL(signIn.getQueryParameter("redirect_uri") + "?" + answer + "&state=" + signIn.getQueryParameter("state"));
        HttpURLConnection browser = (HttpURLConnection) back.openConnection();
        // Without this the connection would fetch the redirect's target, and the Location header
        // read below would belong to that final answer instead. getHeaderField sends the request
        // itself.
        browser.setInstanceFollowRedirects(false);
        String location = browser.getHeaderField("Location");
        // Robolectric does not navigate on its own, so the redirect is passed to the app's
        // WebViewClient here, as a device's web view would pass it.
        shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], location);
        // The dialog is captured now, so the wait below watches this popup and not a later one.
        Dialog popup = ShadowDialog.getLatestDialog();
        AppHost.await(() -> !popup.isShowing());
        return popup;
    }

    @Test
    public void aPatientLinksTheirRecordAfterSigningInAtTheRecordService() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity settings = AccountSecurityTest.openAccountAndSecurity(email);
        Dialog popup = linkRecord(settings, "code=auth-7Hq2");
        assertFalse(popup.isShowing());
        assertNotNull(PkbApi.linkedAt(email));
    }

    @Test
    public void aSignInCancelledAtTheRecordServiceClosesThePopupAndLinksNothing() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity settings = AccountSecurityTest.openAccountAndSecurity(email);
        Dialog popup = linkRecord(settings, "error=access_denied");
        assertFalse(popup.isShowing());
        assertNull(PkbApi.linkedAt(email));
        // After the cancel the sync card must still be on screen.
        assertTrue(settings.findViewById(R.id.cardsync).isShown());
    }
}
