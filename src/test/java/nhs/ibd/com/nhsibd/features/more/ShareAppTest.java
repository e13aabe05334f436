/*
 * Checks that the Profile tab's "Share the app" row starts the system share chooser. The chooser
 * should be titled "Share via" and wrap a plain-text send intent, whose text is the app's sharing
 * label string.
 */
package nhs.ibd.com.nhsibd.features.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareAppTest {

    @Test
    public void shareTheAppOpensTheSystemShareSheetWithTheAppsInvitation() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        ProfileTab.tapRow(main, "Share the app");

        // Skips any other intents started on the way until it reaches the chooser.
        Intent sheet = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(sheet.getAction())) sheet = shadowOf(main).getNextStartedActivity();
        assertEquals("Share via", sheet.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent as its EXTRA_INTENT.
        Intent share = sheet.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.app_sharing_label), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("I use the IBD Health app to help me manage my IBD. Find out more at http://app.example/MyIBDCareApp.html",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
