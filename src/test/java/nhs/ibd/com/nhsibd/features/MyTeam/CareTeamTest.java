package nhs.ibd.com.nhsibd.features.MyTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J36 (message my care team), J37 (manage my care team), J38 (my hospital), for a hospital that has not joined. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CareTeamTest {

    private static NavDrawerActivity signInAtStMarks(String email) {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        ProfileTab.addHospital(main, "St Mark's Hospital");
        return main;
    }

    @Test
    public void thePatientStarsAStaffMemberAndAddsTheirGpToTheirTeam() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = signInAtStMarks(email);
        Activity team = ProfileTab.openRow(main, "My team");
        View root = team.getWindow().getDecorView();
        AppHost.await(() -> AppHost.visibleTexts(team).contains("Claire Donovan"));
        View member = AppHost.awaitText(root, "Claire Donovan");
        while (member.getId() != R.id.teamMemberRootView) member = (View) member.getParent();
        member.findViewById(R.id.favouritedLayout).performClick();
        assertTrue(AppHost.await(() -> BackendServer.myTeam(email).contains("Claire Donovan")));

        AppHost.clickText(root, "Add team member");
        Activity add = AppHost.follow(team);
        AppHost.type(add, R.id.nameET, "Ellen Price");
        AppHost.type(add, R.id.jobET, "GP");
        add.findViewById(R.id.saveTeamMemberBTN).performClick();
        ProfileTab.returnTo(add, team);
        assertEquals(Arrays.asList("Claire Donovan", "Ellen Price"), BackendServer.myTeam(email));
        AppHost.await(() -> AppHost.visibleTexts(team).contains("Ellen Price"));
        AppHost.awaitText(root, "Ellen Price");
    }

    @Test
    public void aTeamMemberWithoutANameIsRefusedWithTheAppsMessage() {
        String email = AppHost.uniqueEmail("sam");
        Activity team = ProfileTab.openRow(signInAtStMarks(email), "My team");
        AppHost.clickText(team.getWindow().getDecorView(), "Add team member");
        Activity add = AppHost.follow(team);
        AppHost.type(add, R.id.jobET, "GP");
        add.findViewById(R.id.saveTeamMemberBTN).performClick();
        assertTrue(AppHost.await(() -> AppHost.visibleTexts(add).contains("Please enter the full name")));
        assertFalse(add.isFinishing());
        assertTrue(BackendServer.myTeam(email).isEmpty());
    }

    @Test
    public void myHospitalShowsThatTheHospitalHasNotJoined() {
        NavDrawerActivity main = signInAtStMarks(AppHost.uniqueEmail("sam"));
        Activity hospital = ProfileTab.openRow(main, "St Mark's Hospital");
        AppHost.awaitText(hospital.getWindow().getDecorView(), "Your hospital hasn't joined yet");
        AppHost.awaitText(hospital.getWindow().getDecorView(), "Change hospital");
    }

    @Test
    public void messagesOfferNoContactTeamTabWhileTheHospitalHasNotJoined() {
        NavDrawerActivity main = signInAtStMarks(AppHost.uniqueEmail("sam"));
        Activity messages = ProfileTab.openRow(main, "Messages");
        assertTrue(AppHost.visibleTexts(messages).containsAll(Arrays.asList("All", "Starred")));
        assertFalse(AppHost.visibleTexts(messages).contains("Contact my team"));
    }
}
