/*
 * Robolectric UI tests of the care team and hospital screens: starring a staff member, adding a
 * team member, refusing a nameless one, the hospital's not-joined state, changing hospital while
 * the server is down, the message tabs, writing to the team, and the hospital's map tab. Every
 * test starts from signInAtStMarks, so each patient is registered, signed in and attached to the
 * same hospital before any screen opens. Results are checked on screen and in the server's records
 * through BackendServer and MessageTeamApi. The map test compares the drawn view's pixels with the
 * image the server returns for the same path.
 */
package nhs.ibd.com.nhsibd.features.MyTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.MessageTeamApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.more.MoreTab;
import nhs.ibd.com.nhsibd.features.more.ProfileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Message my care team, manage my care team, my hospital. The hospitals are not licensed: the
 * message and hospital tests open their screens as the app does for a licensed hospital.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CareTeamTest {

    /**
     * Registers, signs in and adds the hospital from the Profile tab, returning the main screen.
     * The tests that follow rely on this hospital having one staff member and a site map on the
     * server.
     */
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
        // Starring is checked on the server, where myTeam lists team members by name.
        assertTrue(AppHost.await(() -> BackendServer.myTeam(email).contains("Claire Donovan")));

        AppHost.clickText(root, "Add team member");
        Activity add = AppHost.follow(team);
        AppHost.type(add, R.id.nameET, "Ellen Price");
        AppHost.type(add, R.id.jobET, "GP");
        add.findViewById(R.id.saveTeamMemberBTN).performClick();
        // The add screen must finish and control return to the team list before the server list is
        // compared.
        ProfileTab.returnTo(add, team);
        // The order checked is the starred staff member first, then the member just added.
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
        // Besides the error text, the add screen must stay open and nothing may be stored.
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

    /** The server cannot be reached when the patient picks another hospital in "Change hospital": the app says so. */
    @Test
    public void changingHospitalWhileTheServerCannotBeReachedSaysSo() {
        // The hospital list is fetched while the server is still up, so only the hospital change
        // itself meets the stopped server.
        NavDrawerActivity main = signInAtStMarks(AppHost.uniqueEmail("sam"));
        Activity hospital = ProfileTab.openRow(main, "St Mark's Hospital");
        AppHost.clickText(hospital.getWindow().getDecorView(), "Change hospital");
        MoreTab.tapInDialog("Proceed");
        assertTrue(MoreTab.dialogShows("St James's University Hospital"));
        // The server is restarted in finally so that a failed check here cannot leave later tests
        // without a backend.
        BackendServer.stop();
        try {
            AppHost.clickText(AppHost.dialog(), "St James's University Hospital");
            assertTrue(MoreTab.dialogShows("Your hospital hasn't joined yet"));
            AppHost.dialog().findViewById(R.id.continued).performClick();
            // The failure shows up as the app's network error toast after the patient confirms in
            // the not-joined dialog.
            assertTrue(MoreTab.toastShown(hospital.getString(R.string.networkError)));
        } finally {
            BackendServer.start();
        }
    }

    @Test
    public void messagesOfferNoContactTeamTabWhileTheHospitalHasNotJoined() {
        NavDrawerActivity main = signInAtStMarks(AppHost.uniqueEmail("sam"));
        Activity messages = ProfileTab.openRow(main, "Messages");
        // Without a licence only the two tabs appear, and the contact tab must be absent.
        assertTrue(AppHost.visibleTexts(messages).containsAll(Arrays.asList("All", "Starred")));
        assertFalse(AppHost.visibleTexts(messages).contains("Contact my team"));
    }

    @Test
    public void thePatientWritesToTheirHospitalsTeamUnderASubject() {
        String email = AppHost.uniqueEmail("sam");
        MessagesTabActivity messages = (MessagesTabActivity) ProfileTab.openRow(signInAtStMarks(email), "Messages");
        // The tabs that MessageTabLogicImpl gives a licensed hospital's patient.
        messages.setTabsNames(Arrays.asList(R.string.all, R.string.starred, R.string.contactTeam));
        View root = messages.getWindow().getDecorView();
        AppHost.clickText(root, "Contact my team");
        AppHost.awaitText(root, "My appointments");
        AppHost.clickText(root, "A question about my medication");

        // The send button must stay disabled for input made only of spaces, and be usable once
        // real text is typed.
        View send = messages.findViewById(R.id.send_message_btn);
        AppHost.type(messages, R.id.message_input, "   ");
        assertFalse(send.isEnabled());
        AppHost.type(messages, R.id.message_input, "Can I take ibuprofen with my mesalazine?");
        send.performClick();
        LoginSteps.shown(AppHost::dialog, "Message sent");
        // Exactly one message must reach the server, carrying the chosen subject, the typed body
        // and the patient's hospital.
        assertEquals(List.of(new MessageTeamApi.Sent("A question about my medication", "Can I take ibuprofen with my mesalazine?", "St Mark's Hospital")),
                MessageTeamApi.sentBy(email));
    }

    @Test
    public void theMapsTabListsTheHospitalsMapsAndOpensTheOneChosen() {
        // Opening the hospital screen directly with these extras skips the licensed-hospital check
        // the Profile row would make.
        NavDrawerActivity main = signInAtStMarks(AppHost.uniqueEmail("sam"));
        // What the Profile tab's hospital row opens for a licensed hospital.
        Activity hospital = AppHost.open(new Intent(main, MeAndMyTeamAllActivityParent.class)
                .putExtra("from", "meandmyteam").putExtra("whichfragment", 8));
        View root = hospital.getWindow().getDecorView();
        TextView shown = hospital.findViewById(R.id.tvslectedmap);
        AppHost.awaitText(root, "Site map");
        // The first map in the list is selected when the tab loads, before anything is tapped.
        assertTrue(AppHost.await(() -> shown.getText().toString().equals("Main building")));
        AppHost.clickText(root, "Level 2 (endoscopy)");
        System.gc(); // the runtime may collect while the map downloads, as a phone's does
        // Picking another map changes the selected label only after that map has loaded, so the
        // label is polled.
        assertTrue(AppHost.await(() -> shown.getText().toString().equals("Level 2 (endoscopy)")));
        AppHost.clickText(root, "Site map");
        assertTrue(AppHost.await(() -> shown.getText().toString().equals("Site map")));
        SubsamplingScaleImageView map = hospital.findViewById(R.id.mapView);
        // The expected image is read straight from the server, the same bytes the view downloads,
        // so its size and centre colour give the reference.
        BufferedImage served = served("/uploads/maps/st-marks-site.png");
        // The view loads its picture when it is first drawn; the host's window has no surface, so the test draws it as the screen would.
        assertTrue("the map view never drew the site map", AppHost.await(() -> map.getWidth() > 0
                && sameColour(centrePixel(map), served.getRGB(served.getWidth() / 2, served.getHeight() / 2))
                && map.isReady() && map.isImageLoaded() && map.getSWidth() == served.getWidth() && map.getSHeight() == served.getHeight()));
    }

    /** The picture that the stand-in serves at this path. */
    private static BufferedImage served(String path) {
        // ImageIO fetches and decodes the PNG from the server's base URL plus the path.
        try {
            return ImageIO.read(new URL(BackendServer.baseUrl() + path));
        } catch (IOException e) {
            // The IOException is wrapped so that the test method does not need to declare it.
            throw new IllegalStateException(e);
        }
    }

    /** The colour at the centre of the view, drawn as the screen would draw it. */
    private static int centrePixel(View view) {
        // The view is drawn into an off-screen ARGB bitmap, because with no window surface nothing
        // else renders it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The sample is the midpoint, for example (150, 100) for a 300x200 view, and it is
        // compared with the midpoint of the served image.
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Whether two colours match within a few steps a channel (drawing scales and filters the picture). */
    private static boolean sameColour(int a, int b) {
        // Each 8-bit channel (shifts 0, 8, 16 and 24 cover blue, green, red and alpha) may differ
        // by at most 4. For example 0x30 against 0x34 passes but 0x30 against 0x35 fails. The mask
        // removes the sign bits that >> carries in from alpha.
        for (int shift = 0; shift < 32; shift += 8) if (Math.abs((a >> shift & 0xff) - (b >> shift & 0xff)) > 4) return false;
        return true;
    }
}
