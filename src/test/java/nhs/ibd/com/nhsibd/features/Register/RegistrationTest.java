/*
 * Walks registration from onboarding to the main screen. firstPage launches the app, taps Register
 * and fills the first page; page finds the view of the attached fragment of a given class,
 * dialogWith waits for a dialog showing a text, and tap clicks and then awaits. One case passes
 * every page and the consents, checks each field the backend stored, then relaunches the app and
 * signs in. The other registers an email already in use, which the first page flags and the server
 * refuses, leaving the existing account as it was.
 */
package nhs.ibd.com.nhsibd.features.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Account;
import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Login.LoginSteps;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegisterFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.RegisterProfileFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital.RegisterHospitalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationTest {

    @Test
    public void aNewPatientRegistersThroughEveryPageThenLogsInAndReachesTheMainScreen() {
        String email = AppHost.uniqueEmail("alex");
        Activity registration = firstPage(email);
        tap(page(registration, RegisterFragment.class).findViewById(R.id.go_next));
        // The first page's Next raises a dialog whose solid button, "Proceed", leads to the
        // hospital page.
        tap(dialogWith("Proceed").findViewById(R.id.dialog_solid_btn));
        View hospitalPage = page(registration, RegisterHospitalFragment.class);
        tap(hospitalPage.findViewById(R.id.hospital_name_input));
        AppHost.clickText(dialogWith("St Mark's Hospital"), "St Mark's Hospital");
        // Picking the hospital raises the "not joined yet" notice, which must be passed before
        // Next.
        tap(dialogWith("Your hospital hasn't joined yet").findViewById(R.id.continued));
        tap(hospitalPage.findViewById(R.id.go_next));
        View profilePage = page(registration, RegisterProfileFragment.class);
        tap(profilePage.findViewById(R.id.gender_input));
        AppHost.clickText(dialogWith("Female"), "Female");
        // Waits until the chosen gender shows on the profile page before going on.
        LoginSteps.shown(() -> profilePage, "Female");
        AppHost.type(profilePage.findViewById(R.id.nhs_input), "9434765919");
        tap(profilePage.findViewById(R.id.go_next));
        // tickConsents ticks three consents and returns the agree button, which is then tapped.
        tap(LoginSteps.tickConsents(registration, 3));

        Activity complete = AppHost.follow(registration);
        Account account = BackendServer.account(email);
        // One string checks five fields at once: "Alex Morgan" is split into first and last name,
        // and the chosen hospital and gender are expected to have ids 1 and 1.
        assertEquals("Alex Morgan 1 1 9434765919", account.firstName() + " " + account.lastName() + " "
                + account.hospitalId() + " " + account.genderId() + " " + account.nhsNumber());
        AppHost.clickText(complete.getWindow().getDecorView(), "Continue to the app");
        assertTrue(AppHost.follow(complete) instanceof NavDrawerActivity);
        AppHost.closeApp();
        Activity login = AppHost.launch();
        // After the app is closed, the relaunched login screen remembers the patient and greets
        // them by first name, so only the password is typed.
        assertTrue(AppHost.visibleTexts(login).contains("Welcome back, Alex"));
        AppHost.type(login, R.id.password_input, "Secret123");
        login.findViewById(R.id.signInBTN).performClick();
        assertTrue(AppHost.follow(login) instanceof NavDrawerActivity);
    }

    @Test
    public void anEmailAlreadyRegisteredIsFlaggedAndTheServerRefusesIt() {
        String email = AppHost.uniqueEmail("taken");
        AppHost.registerUser(email, "Secret123");
        Activity registration = firstPage(email);
        // The first page flags the taken email before any submit, but it still lets the patient go
        // on.
        LoginSteps.shown(() -> page(registration, RegisterFragment.class), "An account with this email address already exists");
        tap(page(registration, RegisterFragment.class).findViewById(R.id.go_next));
        // "Skip for now" is the dialog's stroke button, after which the consents come next.
        tap(dialogWith("Skip for now").findViewById(R.id.dialog_stroke_btn));
        // With two of the three consents ticked, the agree button stays disabled; with all three
        // ticked it is enabled.
        assertFalse(LoginSteps.tickConsents(registration, 2).isEnabled());
        View agree = LoginSteps.tickConsents(registration, 3);
        assertTrue(agree.isEnabled());
        tap(agree);

        // The return value is unused; the call only waits for the server's refusal to show.
        dialogWith("The email has already been taken.");
        // The earlier account keeps "Sam", so the "Alex Morgan" data never replaced it.
        assertEquals("Sam", BackendServer.account(email).firstName());
    }

    /** Onboarding "Register", then the first page's fields filled in; returns the registration screen. */
    private static Activity firstPage(String email) {
        Activity onboarding = AppHost.launch();
        onboarding.findViewById(R.id.registerBTN).performClick();
        Activity registration = AppHost.follow(onboarding);
        View page = page(registration, RegisterFragment.class);
        AppHost.type(page.findViewById(R.id.full_name_input), "Alex Morgan");
        AppHost.type(page.findViewById(R.id.email_input), email);
        AppHost.type(page.findViewById(R.id.password_input), "Secret123");
        AppHost.type(page.findViewById(R.id.confirm_password_input), "Secret123");
        return registration;
    }

    private static void tap(View view) {
        view.performClick();
        // The condition is already true, so the await returns as soon as AppHost.await first
        // checks it.
        AppHost.await(() -> true);
    }

    private static View dialogWith(String text) {
        // Returns the root view so that callers can find the dialog's buttons by id.
        return LoginSteps.shown(AppHost::dialog, text).getRootView();
    }

    private static View page(Activity activity, Class<? extends Fragment> type) {
        // The first attached fragment of that class wins; requireView throws if it has no view
        // yet.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.requireView();
        // No match fails with the page's class name rather than a null pointer.
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
