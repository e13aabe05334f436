/*
 * Turns each incoming push message's data map into a system notification, then posts an
 * UnreadCountUpdateEvent on the default EventBus. displayNotification builds an Intent for
 * SplashScreenActivity and wraps it in a PendingIntent. The Intent's extras depend on the "type"
 * key, or come from the title and body when that key is absent. When the map has a "url" key, the
 * link is resolved through DynamicLinkExtractor, and the notification is shown from its callback
 * with a new PendingIntent. Otherwise it is shown at once. displayPreparedNotification builds the
 * notification, creates the channel on API 26+ and posts it under a random id.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.events.UnreadCountUpdateEvent;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.utils.DynamicLinkExtractor;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "my_channel_01";
    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_BODY_KEY = "body";
    private static final String TYPE_KEY = "type";
    private static final String URL_KEY = "url";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The notification is built only from the payload's key/value data map, not from any
        // notification block the message may also carry.
        displayNotification(remoteMessage.getData());

        // The event is posted right after displayNotification returns, but with a url the
        // notification may only appear later, once the link callback runs.
        EventBus.getDefault().post(new UnreadCountUpdateEvent());

    }

    private void displayNotification(final Map<String, String> data) {

        Intent intent = new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class);
        PendingIntent pendingIntent = null;

        int requestID;

        // When a type key is present, the title and body are not put on the intent as extras; they
        // are used only for the notification text.
        if (data.containsKey(TYPE_KEY)) {

            // matches() treats "proms" as a regex over the whole value, so "proms" matches but
            // "promsX" or "PROMS" fall to the else branch.
            if (data.get(TYPE_KEY).matches("proms")) {
                // A random request code keeps each notification's PendingIntent separate, so
                // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification
                // still shown.
                requestID = new Random().nextInt();
                intent.putExtra(Constants.FROM_KEY, Constants.FROM.PROMS);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, requestID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                requestID = new Random().nextInt();
                pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, requestID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            }

        }

        else {

            intent.putExtra(TITLE_KEY, data.get("title"));
            intent.putExtra("message", data.get("body"));
            // A random request code gives each notification its own intent, and FLAG_ONE_SHOT means
            // it can be sent only once.
            pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

        }

        // With a url, the notification is shown from extractDeepLinkData's callback, which builds
        // its own PendingIntent from the same intent and its extras.
        if (data.containsKey(URL_KEY)) {
            extractDeepLinkData(data, intent);
        } else {
            displayPreparedNotification(data.get(TITLE_KEY), data.get(MESSAGE_BODY_KEY), pendingIntent);
        }
    }

    private void extractDeepLinkData(final Map<String, String> data, final Intent intent) {
        String notificationURL = data.get(URL_KEY);
        // A "url" key mapped to null reaches neither this branch's display call nor the else
        // branch, so no notification is shown for that message.
        if(notificationURL!=null) {
            // The lambda may run after this method returns; a null deepLink leaves the intent
            // without data but still displays the notification.
            DynamicLinkExtractor.INSTANCE.extract(Uri.parse(notificationURL), (Uri deepLink) -> {
                if (deepLink != null) {
                    intent.setData(deepLink);
                }

                createNewPendingIntentAndDisplayNotification(data, intent);

            });
        }
    }

    private void createNewPendingIntentAndDisplayNotification(final Map<String, String> data, final Intent intent) {

        // Request code 0 with FLAG_UPDATE_CURRENT means deep-link notifications whose intents
        // carry equal data share one PendingIntent, so the newest extras replace those of an older
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        displayPreparedNotification(data.get(TITLE_KEY), data.get(MESSAGE_BODY_KEY), pendingIntent);
    }

    private void displayPreparedNotification(final String title, final String message, final PendingIntent pendingIntent){
        Notification notification = buildNotification(title, message, pendingIntent);

        // nextInt(8999) gives 0..8998, so ids fall in 1000..9998; two notifications that draw the
        // same id replace each other.
        int notificationId = new Random().nextInt(8999) + 1000;

        NotificationManager notificationManager = createChannel();
        Objects.requireNonNull(notificationManager).notify(notificationId, notification);
    }

    /**
     * The collapsed text renders the message as HTML via Html.fromHtml, while the expanded
     * BigTextStyle shows the raw string. The vibrate pattern waits 500 ms and then vibrates for
     * 1000 ms. PRIORITY_MAX applies below API 26; on newer devices the channel's importance
     * applies instead.
     */
    private Notification buildNotification(final String title, final String message, final PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setBigContentTitle(title))
                .setContentTitle(title)
                .setContentText(message != null ? Html.fromHtml(message) : null)
                .setSmallIcon(R.drawable.notificationicon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{500, 1000})
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId(CHANNEL_ID).setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .build();
    }

    private NotificationManager createChannel() {
        // The channel's user-visible name is the app name followed by " team".
        CharSequence name = getApplicationContext().getString(R.string.app_name) + " team";
        NotificationManager mNotificationManager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the channel object with the unique ID CHANNEL_ID
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            mChannel.setShowBadge(true);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        // The manager is returned even when it is null; displayPreparedNotification's
        // requireNonNull then throws NullPointerException.
        return mNotificationManager;
    }

}
