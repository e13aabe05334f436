/*
 * Checks how a patient chooses a hospital from More. choose taps a name in the open hospital list,
 * expects the "not joined yet" notice and presses its continue button. Each case then waits until
 * the backend records a hospital id and checks it. The checks cover the hospital screen opened for
 * that id, rotation while the list is open, search narrowing the list, and the "Hospital not in
 * list" choice.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.more.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChooseHospitalTest {

    /** In the hospital list (More → "Add my hospital"), taps {@code name} and goes on past the "not joined yet" notice. */
    static void choose(String name) {
        MoreTab.tapInDialog(name);
        assertTrue(MoreTab.dialogShows("Your hospital hasn't joined yet"));
        AppHost.dialog().findViewById(R.id.continued).performClick();
    }

    @Test
    public void aPatientAddsTheirHospitalAndItsUnlicensedScreenOpens() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MoreTab.signIn(email);
        MoreTab.tap(main, "Add my hospital");
        choose("St Mark's Hospital");
        // Waits until the server record holds any hospital before checking which one it is.
        AppHost.await(() -> BackendServer.account(email).hospitalId() != null);
        // The first hospital in the list is stored with id 1.
        assertEquals(Integer.valueOf(1), BackendServer.account(email).hospitalId());

        // the row now names the hospital; the hospital is not licensed, so its free-agent screen opens
        MoreTab.tap(main, "St Mark's Hospital");
        Activity hospital = AppHost.follow(main);
        assertTrue(hospital instanceof MeAndMyTeamAllActivityParent);
        // The extra defaults to 0 when it is absent, so a missing extra fails here as well as a
        // wrong one.
        assertEquals(12, hospital.getIntent().getIntExtra("whichfragment", 0));
        AppHost.await(() -> AppHost.visibleTexts(hospital).contains("Change hospital"));
        AppHost.awaitText(hospital.getWindow().getDecorView(), "Your hospital hasn't joined yet");
    }

    /** The patient turns the phone while the list of "Change hospital" shows: the list closes, and the screen offers it anew. */
    @Test
    public void turningThePhoneWhileTheHospitalListShows() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MoreTab.signIn(email);
        MoreTab.tap(main, "Add my hospital");
        choose("St Mark's Hospital");
        AppHost.await(() -> BackendServer.account(email).hospitalId() != null);
        MoreTab.tap(main, "St Mark's Hospital");
        Activity hospital = AppHost.follow(main);
        AppHost.clickText(hospital.getWindow().getDecorView(), "Change hospital");
        MoreTab.tapInDialog("Proceed");
        // The list is open with the second hospital in it when the phone turns.
        assertTrue(MoreTab.dialogShows("St James's University Hospital"));

        // turn returns the recreated activity, and the next steps run on it alone.
        Activity turned = AppHost.turn(hospital);
        AppHost.clickText(turned.getWindow().getDecorView(), "Change hospital");
        MoreTab.tapInDialog("Proceed");
        choose("St James's University Hospital");
        // The account already holds id 1, so a null check would pass at once; the wait is for id 2
        // itself.
        AppHost.await(() -> Integer.valueOf(2).equals(BackendServer.account(email).hospitalId()));
        assertEquals(Integer.valueOf(2), BackendServer.account(email).hospitalId());
    }

    @Test
    public void theSearchNarrowsTheListAndTheTeamOfAnUnlicensedHospitalIsTheFreeAgentOne() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MoreTab.signIn(email);
        MoreTab.tap(main, "Add my hospital");
        MoreTab.dialogShows("St Mark's Hospital");
        View list = AppHost.dialog();
        // The lower-case "james" still finds the hospital named with an upper-case J.
        AppHost.type(list.findViewById(R.id.searchHospitalACTV), "james");
        AppHost.awaitText(list, "St James's University Hospital");
        // The first hospital's name must be gone from the main screen's visible texts once the
        // list is narrowed.
        assertFalse(AppHost.visibleTexts(main).contains("St Mark's Hospital"));
        choose("St James's University Hospital");
        AppHost.await(() -> BackendServer.account(email).hospitalId() != null);
        assertEquals(Integer.valueOf(2), BackendServer.account(email).hospitalId());

        MoreTab.tap(main, "My team");
        // The "My team" row opens whichfragment 11 for this hospital.
        assertEquals(11, AppHost.follow(main).getIntent().getIntExtra("whichfragment", 0));
    }

    @Test
    public void aPatientWhoseHospitalIsNotListedTapsHospitalNotInList() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = MoreTab.signIn(email);
        MoreTab.tap(main, "Add my hospital");
        MoreTab.dialogShows("St Mark's Hospital");
        AppHost.clickText(AppHost.dialog(), "Hospital not in list");
        // Choosing "Hospital not in list" brings up a dialog with the hospitalnotinListBody
        // string.
        assertTrue(MoreTab.dialogShows(main.getString(R.string.hospitalnotinListBody)));
        AppHost.dialog().findViewById(R.id.continued).performClick();
        AppHost.await(() -> BackendServer.account(email).hospitalId() != null);
        // That choice stores id 9 on the account.
        assertEquals(Integer.valueOf(9), BackendServer.account(email).hospitalId());
    }
}
