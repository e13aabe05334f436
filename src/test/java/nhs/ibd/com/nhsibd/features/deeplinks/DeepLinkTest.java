/*
 * Opens links on a signed-in but closed app through Links, which routes the VIEW intent to the
 * activity the manifest matches and then unlocks with the password. The tests check that an app
 * link reaches its fragment, and that a web link is read as the app link with the same path. They
 * also check that an unknown path falls back to the Today screen, and that unlocking starts no
 * second main screen.
 */
package nhs.ibd.com.nhsibd.features.deeplinks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports.ReportsFragment;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkTest {

    @Test
    public void anAppLinkOpensItsScreenOnceThePatientHasUnlockedTheApp() {
        Links.signedInAndClosed();
        NavDrawerActivity main = Links.openAndUnlock("ahsibd://reports");
        // Polls until the fragment in fragmentArea is the reports screen.
        assertTrue(AppHost.await(() -> shown(main) instanceof ReportsFragment));
        assertTrue(AppHost.visibleTexts(main).contains("Daily streak"));
    }

    @Test
    public void aFirebaseLinkIsReadAsTheAppLinkOfTheSamePath() {
        Links.signedInAndClosed();
        NavDrawerActivity main = Links.openAndUnlock("https://links-alt.example/notes");
        List<String> screens = new ArrayList<>();
        AppHost.await(() -> {
            // Each poll drains the intents started since the last one, so every started app screen
            // is collected once across polls.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
                if (AppHost.isAppScreen(i)) screens.add(i.getComponent().getShortClassName());
            return screens.contains(".features.notes.NotesFragment");
        });
        assertTrue(screens.toString(), screens.contains(".features.notes.NotesFragment"));
        // The link must open only the notes screen, not the team screen as well.
        assertFalse(screens.toString(), screens.contains(".features.meAndMyTeam.MeAndMyTeamActivity"));
    }

    @Test
    public void aLinkToNoKnownScreenOpensToday() {
        Links.signedInAndClosed();
        NavDrawerActivity main = Links.openAndUnlock("ahsibd://nowhere");
        // An unmatched path lands on Today, recognised by its greeting text.
        assertTrue(AppHost.await(() -> shown(main) instanceof TodayFragment));
        assertTrue(AppHost.visibleTexts(main).contains("Meet Danu"));
    }

    @Test
    public void unlockingForALinkOpensOneMainScreen() {
        Links.signedInAndClosed();
        NavDrawerActivity main = Links.openAndUnlock("ahsibd://reports");
        // Every intent still queued after unlocking is checked. A NavDrawerActivity among them
        // would be a second main screen on top of the one returned.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            assertFalse(i.toString(), AppHost.isAppScreen(i) && i.getComponent().getClassName().equals(NavDrawerActivity.class.getName()));
    }

    /**
     * The fragment currently attached to the main screen's fragmentArea container, or null when
     * none is attached.
     */
    private static Fragment shown(NavDrawerActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentArea);
    }
}
