/*
 * Feeds FCM data messages straight to MyFirebaseMessagingService and inspects what
 * NotificationManager then holds. A team message yields one notification, titled and on the
 * channel my_channel_01, whose tap opens the splash screen, and it badges the profile tab. A
 * questionnaire-type message carries its type in the tap intent's from extra. A message with a
 * title and no body is still notified. The deliver helper waits until at least one notification is
 * posted before returning the list.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushMessageTest {

    /** Hands a data message to the app's messaging service, as FCM does, and returns the notifications shown. */
    private static List<Notification> deliver(NavDrawerActivity main, RemoteMessage message) {
        // Robolectric builds and creates the service so its onCreate has run, then
        // onMessageReceived is called directly, with no FCM transport involved.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting can finish after onMessageReceived returns, so the list is read only after it
        // becomes non-empty.
        AppHost.await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aPushedTeamMessageIsNotifiedAndBadgesTheProfileTab() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_view);
        // Stores the team message on the server before the matching push is delivered.
        BackendServer.sendTeamMessage(email, 101, "Clinic moved", "Your clinic on Monday is now at 2pm.");

        // The message holds only data entries and no notification block, so the notification shown
        // is the one the app's service builds itself.
        List<Notification> shown = deliver(main, new RemoteMessage.Builder("ibd@fcm.googleapis.com")
                .addData("title", "Clinic moved").addData("body", "Your clinic on Monday is now at 2pm.").build());

        assertEquals(1, shown.size());
        assertEquals("Clinic moved", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_01", shown.get(0).getChannelId());
        // getSavedIntent gives the Intent wrapped in the PendingIntent that a tap would fire.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        // The badge on the profile item may be missing or hidden until the app reacts to the push,
        // so both cases are waited out.
        assertTrue("badge", AppHost.await(() -> bar.getBadge(R.id.bnv_profile) != null && bar.getBadge(R.id.bnv_profile).isVisible()));
    }

    @Test
    public void aQuestionnaireRequestOpensTheAppForTheQuestionnaire() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");

        List<Notification> shown = deliver(main, new RemoteMessage.Builder("ibd@fcm.googleapis.com")
                .addData("title", "Symptom check").addData("body", "Please fill in your symptom questionnaire.")
                .addData("type", "proms").build());

        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The type value given in the push comes back as the from extra on the intent a tap would
        // start.
        assertEquals("proms", tap.getStringExtra("from"));
    }

    @Test
    public void aPushWithATitleButNoBodyIsStillNotified() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        NavDrawerActivity main = AppHost.signIn(email, "Secret123");

        List<Notification> shown = deliver(main, new RemoteMessage.Builder("ibd@fcm.googleapis.com")
                .addData("title", "Clinic moved").build());

        // With no body entry, the title alone still reaches the notification.
        assertEquals("Clinic moved", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
