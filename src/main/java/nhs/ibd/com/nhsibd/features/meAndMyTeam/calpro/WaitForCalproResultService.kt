/*
 * Foreground service that keeps a low-importance notification up while the app waits for a Calpro
 * result. Each start command takes one of two paths. If the intent's action is the stop action,
 * the service stops. Otherwise it builds the notification and promotes itself to the foreground.
 * Tapping the notification opens MeAndMyTeamActivity, and its Stop button sends the stop action
 * back to this same service, so the service ends through its own onStartCommand.
 */
@file:JvmName("WaitForCalproResultServiceKt")

package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamActivity

/**
 * Public so that other code can send the same action that the notification's Stop button sends.
 */
const val ACTION_STOP_SERVICE = "nhs.ibd.com.nhsibd.stop"
private const val SERVICE_ID = 999

class WaitForCalproResultService : android.app.Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The comparison ignores case, and a null intent or action counts as a normal start, not a
        // stop.
        if (intent?.action?.equals(ACTION_STOP_SERVICE, true) == true) {
            stopForeground(true)
            stopSelf()
            // NOT_STICKY keeps the system from recreating a service that was deliberately stopped.
            return Service.START_NOT_STICKY
        }

        val pendingIntent: PendingIntent =
            Intent(this, MeAndMyTeamActivity::class.java).let { notificationIntent ->
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
            }

        // Android O and later need a channel for the notification to show, so the channel is
        // created before the builder uses its id.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            } else {
                // Earlier versions don't use a channel ID
                ""
            }

        val icon = BitmapFactory.decodeResource(
            applicationContext.resources,
            R.drawable.img_logo_no_text
        )

        // The Stop button targets this service with the stop action, so a tap is handled by the
        // first branch of onStartCommand.
        val stopIntent = Intent(this, WaitForCalproResultService::class.java)
        stopIntent.action = ACTION_STOP_SERVICE

        val stopPI = PendingIntent.getService(
            this,
            0,
            stopIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.waiting_calpro_for_result))
            .setContentText(getString(R.string.do_not_stop))
            .setSmallIcon(R.drawable.img_logo_no_text)
            .setContentIntent(pendingIntent)
            .setLargeIcon(icon)
            .addAction(R.drawable.img_logo_no_text, getString(R.string.stop), stopPI)
            .build()

        // startForeground must receive this same notification id on every start so that the
        // existing notification is reused.
        startForeground(SERVICE_ID, notification)
        // STICKY asks the system to restart the service after it kills it, in which case the
        // intent may be null.
        return Service.START_STICKY
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channelId = "wait_calpro_service"
        val channelName = "Wait Calpro service"
        // Low importance shows the notification without a sound, and private lockscreen visibility
        // hides its content on a secure lock screen.
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, channelName, importance)

        channel.lightColor = ContextCompat.getColor(applicationContext, R.color.appPrimaryColor);
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)

        return channelId
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
