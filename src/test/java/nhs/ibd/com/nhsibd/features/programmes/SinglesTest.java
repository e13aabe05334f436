/*
 * Exercises single activities from the Singles tab: doing one's question and questionnaire,
 * opening one that has no questionnaire, and opening one offline with no condition recorded.
 * Results come from the test server's DtxApi and PromApi records, and the stored questionnaire is
 * parsed as JSON with Gson. Each test uses a fresh account, so the first stored record is the one
 * the test made.
 */
package nhs.ibd.com.nhsibd.features.programmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.DtxApi;
import backend.PromApi;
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
public class SinglesTest {

    /** The single's question, then its questionnaire (IBD-Control), which the server scores and keeps. */
    @Test
    public void aPatientDoesASingleFromTheSinglesTab() {
        String email = AppHost.uniqueEmail("single");
        // The questionnaire card needs a condition on record, so this test signs in with one.
        NavDrawerActivity main = ContentHost.signInWithCondition(email);

        main.findViewById(R.id.bnv_support).performClick();
        // "Singles" switches tabs inside the same main screen, so no new activity is followed
        // until a single itself is tapped.
        ContentHost.tap(main, "Singles");
        ContentHost.tap(main, "Your bedtime routine");
        Activity single = AppHost.follow(main);
        ContentHost.tap(single, "More than 7 hours");
        // The question's swipe only ends once the server has stored a completion.
        ContentHost.swipeRight(single.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());

        ContentHost.answerQuestionnaire(single.findViewById(R.id.rvproms), () -> !PromApi.answered(email).isEmpty(),
                "Yes", "Yes", "No", "No", "Not sure", "Yes", "No", "No");

        assertTrue(AppHost.visibleTexts(single).contains("Your bedtime routine"));
        // The single's answer is kept as one completion record, compared in the exact string form
        // DtxApi lists.
        assertEquals(List.of("11:1001:3"), DtxApi.completions(email));
        assertEquals(1, PromApi.answered(email).size());
        // Parsing, unlike the substring check in the course test, checks each field whatever its
        // order in the stored JSON.
        JsonObject answered = JsonParser.parseString(PromApi.answered(email).get(0)).getAsJsonObject();
        assertEquals("IBD-Control", answered.get("prom").getAsString());
        assertEquals(13, answered.get("score").getAsInt());
        // The stored questionnaire is tied to the single it came from through single_id.
        assertEquals(11, answered.get("single_id").getAsInt());
        // One stored answer for each of the eight choices picked above.
        assertEquals(8, answered.getAsJsonArray("answers").size());
    }

    /** A single whose questionnaire card has no questionnaire set still opens, and its question can be done. */
    @Test
    public void aSingleWithoutItsQuestionnaireStillOpens() {
        String email = AppHost.uniqueEmail("noprom");
        // Plain sign-in with no condition: only the question is done here, and nothing is sent to
        // PromApi.
        NavDrawerActivity main = ContentHost.signIn(email);

        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Singles");
        ContentHost.tap(main, "Planning your week of meals");
        Activity single = AppHost.follow(main);
        ContentHost.tap(single, "Lunch");
        ContentHost.swipeRight(single.findViewById(R.id.rvquestionsanswers), 0, () -> !DtxApi.completions(email).isEmpty());

        // The question's completion is stored even though the single has no questionnaire.
        assertEquals(List.of("13:1003:1"), DtxApi.completions(email));
    }

    /** With no condition on record, a single opened while the phone is offline shows its questionnaire card asking for one. */
    @Test
    public void offlineASinglesQuestionnaireCardAsksForTheCondition() {
        // No condition is on record for this account, which is what makes the card ask for one.
        NavDrawerActivity main = ContentHost.signIn(AppHost.uniqueEmail("nocondition"));

        main.findViewById(R.id.bnv_support).performClick();
        ContentHost.tap(main, "Singles");
        // The list is loaded while online, so only the opening of the single happens offline.
        AppHost.awaitText(main.getWindow().getDecorView(), "Your bedtime routine");
        // the phone loses its connection, and Android tells the app so
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Setting the network state alone changes nothing the app hears; the broadcast is what
        // tells it.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs the broadcast's receivers now, so the app already knows it
        // is offline when the single opens.
        shadowOf(Looper.getMainLooper()).idle();
        ContentHost.tap(main, "Your bedtime routine");
        Activity single = AppHost.follow(main);

        // The prompt is looked for in the questionnaire list itself.
        AppHost.awaitText(single.findViewById(R.id.rvproms), "Add my condition");
    }
}
