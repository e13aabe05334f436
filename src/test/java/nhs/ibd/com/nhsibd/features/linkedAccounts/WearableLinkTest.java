/*
 * Covers linking wearable accounts from the Linked accounts screen. Connecting on the fitbit_card
 * starts a browser page whose redirect_uri ends at the server's token path, and it finishes the
 * main screen. The app link carrying the returned code then shows the card connected and records
 * the account on the server. On the oura_card, an account linked by link is revoked and confirmed,
 * and opening the same code link again leaves it unlinked.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.List;

import backend.WearableApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.deeplinks.Links;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WearableLinkTest {

    @Test
    public void connectingFitbitOpensItsSignInPageAndTheLinkItSendsBackLinksTheAccount() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        ProfileTab.tapRow(main, "Linked accounts");
        LoginSteps.shown(() -> main.findViewById(R.id.fitbit_card), "Connect");
        AppHost.clickText(main.findViewById(R.id.fitbit_card), "Connect");
        // Skips started intents until the first one whose data host is the sign-in site. If the
        // queue runs out first, getData on a null intent throws and fails the test.
        Intent page = shadowOf(main).getNextStartedActivity();
        while (page.getData() == null || !"www.fitbit.com".equals(page.getData().getHost())) page = shadowOf(main).getNextStartedActivity();
        assertTrue(page.getData().getQueryParameter("redirect_uri").endsWith("/token/fitbit/getFitbitAuth"));
        // The main screen is finishing once the browser page opens, so the code must come back
        // through a fresh link.
        assertTrue(main.isFinishing());

        // Opens the callback link with its code on the locked app and unlocks it.
        NavDrawerActivity back = Links.openAndUnlock("ahsibd://fitbit?code=fitbit-code-1");
        View card = back.findViewById(R.id.fitbit_card);
        LoginSteps.shown(() -> card, "Fitbit connected");
        // Once connected, the card also offers to revoke the authorisation.
        AppHost.awaitText(card, "Revoke authorisation");
        assertEquals(List.of("fitbit"), WearableApi.linkedAccounts(email));
    }

    @Test
    public void anOuraLinkIsRevokedFromItsCardAndItsOldSignInLinkCannotRelinkIt() {
        String email = Links.signedInAndClosed();
        NavDrawerActivity main = Links.openAndUnlock("ahsibd://oura?ouraCode=oura-code-1");
        View card = main.findViewById(R.id.oura_card);
        LoginSteps.shown(() -> card, "Oura Ring connected");
        assertEquals(List.of("oura"), WearableApi.linkedAccounts(email));

        AppHost.clickText(card, "Revoke authorisation");
        // The next screen started asks for confirmation, and tvContinue confirms the revoke.
        AppHost.follow(main).findViewById(R.id.tvContinue).performClick();
        // The card is read again only after the main screen is left and resumed.
        AppHost.leaveAndReturn(main);
        LoginSteps.shown(() -> main.findViewById(R.id.oura_card), "Connect");
        assertEquals(List.of(), WearableApi.linkedAccounts(email));

        // Closes the app again, so the second link opens it the same way as the first.
        AppHost.closeApp();
        NavDrawerActivity again = Links.openAndUnlock("ahsibd://oura?ouraCode=oura-code-1");
        LoginSteps.shown(() -> again.findViewById(R.id.oura_card), "Connect");
        // Reusing the code from the first link must not link the account again.
        assertEquals(List.of(), WearableApi.linkedAccounts(email));
    }
}
