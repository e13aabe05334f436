/*
 * Drives the stool tracker form through the running app. Each test registers a new account, signs
 * in, and opens the form from the "+" panel through openStoolForm. The first test picks a type and
 * an urgency, submits, and checks the stored record and the Today card's tick. The second submits
 * with no type and checks for a toast, an open form and no record.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import backend.StoolApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TrackingHost;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoolTrackerTest {

    /**
     * The fab has to be clicked first, to show the panel whose stool button starts the form;
     * AppHost.follow then hands back the form activity.
     */
    private Activity openStoolForm(NavDrawerActivity main) {
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.btnStoolTracker).performClick();
        return AppHost.follow(main);
    }

    /** From the "+" panel the patient logs a bowel movement; Today ticks the card. */
    @Test
    public void aLoggedBowelMovementIsKeptAndTicksTheTodayCard() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Activity form = openStoolForm(main);

        AppHost.clickText(form.getWindow().getDecorView(), "Type 4");
        AppHost.clickText(form.getWindow().getDecorView(), "Had to hurry");
        form.findViewById(R.id.stool_add_btn).performClick();

        // Submitting closes the form, so waiting for isFinishing before reading StoolApi keeps the
        // check from running ahead of the save.
        AppHost.await(form::isFinishing);
        List<String> stools = StoolApi.stoolsOf(email);
        assertEquals(stools.toString(), 1, stools.size());
        // Only the end of the stored line is matched: the type, a null field and the urgency
        // chosen above.
        assertTrue(stools.get(0), stools.get(0).endsWith(" TYPE_4 null HURRY"));
        AppHost.leaveAndReturn(main); // the form has closed: Today shows again and reloads its cards
        AppHost.await(() -> TrackingHost.ticked(main.getWindow().getDecorView(), R.id.bowel_movement_info_card));
        assertTrue(TrackingHost.ticked(main.getWindow().getDecorView(), R.id.bowel_movement_info_card));
    }

    /** The stool type is the one choice the form requires: without it nothing is sent. */
    @Test
    public void withoutAStoolTypeTheFormComplainsAndSendsNothing() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity form = openStoolForm(AppHost.signIn(email, "Secret123"));

        form.findViewById(R.id.stool_add_btn).performClick();
        AppHost.await(() -> TrackingHost.toastText() != null);
        // The fixed pause after the toast leaves time for any request to arrive, so the empty list
        // checked below means nothing was sent.
        AppHost.letWork(2000);

        assertEquals("Please select a stool type.", TrackingHost.toastText());
        assertFalse(form.isFinishing());
        assertEquals(List.of(), StoolApi.stoolsOf(email));
    }
}
