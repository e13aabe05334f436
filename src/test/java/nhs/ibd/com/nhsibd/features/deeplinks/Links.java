package nhs.ibd.com.nhsibd.features.deeplinks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

import org.robolectric.RuntimeEnvironment;

/** A link tapped outside the app (a browser, a message), as the system hands it to the app. */
public final class Links {
    private Links() {
    }

    /** A patient who signed in on this phone and closed the app: their e-mail (password "Secret123"). */
    public static String signedInAndClosed() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        AppHost.signIn(email, "Secret123");
        AppHost.closeApp();
        return email;
    }

    /**
     * The system opens the link: the VIEW intent goes, in a new task, to the activity whose intent
     * filter the manifest gives for it; returns the screen the app opens next.
     */
    public static Activity open(String link) {
        forgetStartedScreens();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        if (target == null) throw new AssertionError("no activity of the app takes " + link);
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return AppHost.follow(AppHost.open(view));
    }

    /** The link opened on a locked app, unlocked with the password: the main screen it leads to. */
    public static NavDrawerActivity openAndUnlock(String link) {
        return unlock(open(link));
    }

    /** The closed app opened again from the launcher and unlocked with the password: the main screen. */
    public static NavDrawerActivity relaunchAndUnlock() {
        AppHost.closeApp();
        forgetStartedScreens();
        return unlock(AppHost.launch());
    }

    private static NavDrawerActivity unlock(Activity lock) {
        AppHost.type(lock, R.id.password_input, "Secret123");
        lock.findViewById(R.id.signInBTN).performClick();
        return (NavDrawerActivity) AppHost.follow(lock);
    }

    /** Screens the closed app had asked for and that were never opened are gone with its task. */
    private static void forgetStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }
}
