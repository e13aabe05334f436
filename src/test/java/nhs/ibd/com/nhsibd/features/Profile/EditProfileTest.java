/*
 * Checks the profile editor reached through More. openEditProfile signs in, taps "Edit my
 * profile", waits for the save button and then settles a further 1500 ms before any typing. A
 * valid save restarts the app through the splash screen, which then greets the patient by the new
 * name while the backend holds all four values. Going offline before saving brings up the
 * no-network dialog instead. Some bad values are refused in their fields and others by the server,
 * and in both cases the stored first name stays "Sam".
 */
package nhs.ibd.com.nhsibd.features.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import backend.Account;
import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.more.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditProfileTest {

    /** Signs in and opens More → "Edit my profile", once the profile the server holds is shown. */
    static NavDrawerActivity openEditProfile(String email) {
        NavDrawerActivity main = MoreTab.signIn(email);
        MoreTab.tap(main, "Edit my profile");
        // The save button's presence shows that the edit screen is inflated; the settle that
        // follows adds 1500 ms more.
        AppHost.await(() -> main.findViewById(R.id.saveChangesBTN) != null);
        MoreTab.settle(1500);
        return main;
    }

    @Test
    public void aPatientEditsTheirNameNhsNumberAndAgeOfOnset() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = openEditProfile(email);
        AppHost.type(main, R.id.first_name_input, "Samantha");
        AppHost.type(main, R.id.last_name_input, "Taylor-Reed");
        // Ten digits, the length that the field's error message asks for.
        AppHost.type(main, R.id.nhs_number_input, "9434765919");
        AppHost.type(main, R.id.age_of_onset_input, "24");
        main.findViewById(R.id.saveChangesBTN).performClick();

        // saving applies the profile's language: the app starts again from its launcher
        Activity splash = AppHost.follow(main);
        // The next activity started after the save must be the splash screen.
        assertTrue(splash instanceof SplashScreenActivity);
        // Following the splash once more reaches the screen that greets the patient by the new
        // first name.
        AppHost.awaitText(AppHost.follow(splash).getWindow().getDecorView(), "Welcome back, Samantha");
        Account stored = BackendServer.account(email);
        assertEquals("Samantha", stored.firstName());
        assertEquals("Taylor-Reed", stored.lastName());
        assertEquals("9434765919", stored.nhsNumber());
        // ageOfOnset is compared as a boxed Integer, so it must equal 24 and not be null.
        assertEquals(Integer.valueOf(24), stored.ageOfOnset());
    }

    @Test
    public void offlineSavingTellsThePatientThereIsNoNetwork() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = openEditProfile(email);
        AppHost.type(main, R.id.first_name_input, "Samantha");
        // the phone loses its connection, and Android tells the app so
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The broadcast tells the app's receivers about the change, and idling the main looper
        // delivers it before the click.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.saveChangesBTN).performClick();

        assertTrue(MoreTab.dialogShows(main.getString(R.string.no_network_title)));
        // The server still holds the registered first name, so nothing was sent while offline.
        assertEquals("Sam", BackendServer.account(email).firstName());
    }

    @Test
    public void aShortNameAndAMalformedNhsNumberAreRefusedAndTheServerRefusesAnAgeOfOnsetOver120() {
        String email = AppHost.uniqueEmail("sam");
        NavDrawerActivity main = openEditProfile(email);
        // A one-letter first name and a four-digit NHS number both fail in their fields, with no
        // dialog.
        AppHost.type(main, R.id.first_name_input, "S");
        AppHost.type(main, R.id.nhs_number_input, "0123");
        main.findViewById(R.id.saveChangesBTN).performClick();
        AppHost.awaitText(main.findViewById(R.id.first_name_input), "Please enter your first name");
        AppHost.awaitText(main.findViewById(R.id.nhs_number_input), "Please enter a valid 10-digit NHS number");

        AppHost.type(main, R.id.first_name_input, "Samantha");
        // Clearing the NHS number leaves the age of onset as the only bad value.
        AppHost.type(main, R.id.nhs_number_input, "");
        // 150 gets past the field checks and is refused by the server, whose message comes up in a
        // dialog.
        AppHost.type(main, R.id.age_of_onset_input, "150");
        main.findViewById(R.id.saveChangesBTN).performClick();
        assertTrue(MoreTab.dialogShows("The age of onset must be between 0 and 120."));
        assertEquals("Sam", BackendServer.account(email).firstName());
    }
}
