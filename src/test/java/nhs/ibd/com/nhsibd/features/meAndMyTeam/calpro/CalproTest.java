/*
 * Covers the calprotectin home test in two parts. In the first, the health record hands off to the
 * Calpro app through a deep link carrying a token and a fallback link. A simulated reply on that
 * fallback link, carrying a result, leads through the password screen back to the record. The test
 * then checks that the server and the record both hold the result. In the second, results posted
 * straight to the server are listed on the record latest first, each with its overall rating.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import backend.CalproApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity;
import nhs.ibd.com.nhsibd.features.stats.Patient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A calprotectin home test through the Calpro app, from the health record and back. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalproTest {
    private final String email = AppHost.uniqueEmail("calpro");

    /**
     * Opens the Profile tab of the signed-in main screen and follows the "Health record" row to
     * its screen.
     */
    private Activity healthRecord(NavDrawerActivity main) {
        Patient.tab(main, R.id.bnv_profile);
        AppHost.clickText(main.getWindow().getDecorView(), "Health record");
        return AppHost.follow(main);
    }

    @Test
    public void theTestHandsOffToTheCalproAppAndItsResultComesBackIntoTheHealthRecord() {
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        Activity record = healthRecord(main);
        Patient.tap(record.findViewById(R.id.calpro_add_layout));
        // Takes the intents the record starts in order, so each later call moves on to the next
        // one.
        Intent started = AppHost.awaitNextStartedActivity(record);
        // Passes over the system screens the health record opens on the way (permission requests).
        while (started != null && !"calprosmartdeeplink".equals(started.getScheme())) started = AppHost.awaitNextStartedActivity(record);
        Uri handOff = started.getData();
        assertEquals("calprosmartdeeplink", handOff.getScheme());
        assertFalse(handOff.getQueryParameter("token").isEmpty());

        // The Calpro app reads the test and returns to the link it was given, with the result.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(handOff.getQueryParameter("fallbackURL")
                + "&dateTaken=" + LocalDate.now() + "&finalConcentration=250&batch=CP-2291&status=2000"));
        // Resolves which of the app's screens handles the link, then sets that class so the intent
        // starts it directly.
        ResolveInfo target = main.getPackageManager().resolveActivity(back, 0);
        back.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        // The returning link first shows a password screen, and the test signs in on it again.
        Activity unlock = AppHost.follow(AppHost.open(back));
        AppHost.type(unlock, R.id.password_input, "Secret123");
        unlock.findViewById(R.id.signInBTN).performClick();
        Activity home = AppHost.follow(unlock);
        Activity shown = AppHost.follow(home);
        // If the first screen after the main one is not the Me and My Team screen, the next one is
        // followed instead.
        if (!(shown instanceof MeAndMyTeamActivity)) shown = AppHost.follow(home);  // after the main screen's "what's new"
        Activity healthRecord = shown;

        AppHost.await(() -> CalproApi.results(email).size() == 1);
        JsonObject saved = JsonParser.parseString(CalproApi.results(email).get(0)).getAsJsonObject();
        // The server rates a concentration of 250 as "Severe".
        assertEquals("Severe", saved.get("overallResult").getAsString());
        AppHost.await(() -> AppHost.visibleTexts(healthRecord).contains("CP-2291"));
        AppHost.awaitText(healthRecord.getWindow().getDecorView(), "CP-2291");
        AppHost.awaitText(healthRecord.getWindow().getDecorView(), "Severe");
    }

    @Test
    public void theHealthRecordListsTheServersResultsLatestFirstWithTheirOverallResult() throws Exception {
        AppHost.registerUser(email, "Secret123");
        // Two results, posted straight to the server: CP-1 on 2024-03-01 with 30, and CP-2 on
        // 2024-05-01 with 120.
        Patient.post(email, "Secret123", "/api/v2/calpro", "{\"dateTaken\":\"2024-03-01\",\"finalConcentration\":\"30\",\"batch\":\"CP-1\",\"status\":\"2000\"}");
        Patient.post(email, "Secret123", "/api/v2/calpro", "{\"dateTaken\":\"2024-05-01\",\"finalConcentration\":\"120\",\"batch\":\"CP-2\",\"status\":\"2000\"}");
        Activity record = healthRecord(AppHost.signIn(email, "Secret123"));

        androidx.recyclerview.widget.RecyclerView list = record.findViewById(R.id.calpro_section);
        AppHost.await(() -> list.getChildCount() == 2);
        // The later result, CP-2, comes first and is rated "Moderate"; the earlier CP-1 comes
        // second as "Normal".
        AppHost.awaitText(list.getChildAt(0), "CP-2");
        AppHost.awaitText(list.getChildAt(0), "Moderate");
        AppHost.awaitText(list.getChildAt(1), "Normal");
    }
}
