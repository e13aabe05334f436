/*
 * Launches the external Calpro app by deep link once a token is available, and falls back to the
 * store listing when no app handles the link. onCalpoTokenReceived builds the link with
 * buildCalproIntent and then starts the waiting service with startCalproForegroundService. It then
 * calls dontKillApp to turn off the application's background check and finishes the calling
 * Activity.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.WaitForCalproResultService;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

import org.webrtc.ContextUtils;

public class CalproView {
    public void complain(Context context, String message){
        MessagesDisplayer.INSTANCE
                .displayInfo(context, message);
    }
    /**
     * The context must be an Activity, because the success path casts it to call finish(). Only
     * ActivityNotFoundException is caught.
     */
    public void onCalpoTokenReceived(Context context, String token, Integer carePlanActionId) {
        if (Utils.isNotNullOrEmptyString(token)) {
            Intent calproIntent = buildCalproIntent(token, carePlanActionId);
            try {
                // If this throws, the lines after it are skipped, so the service is not started
                // and the Activity stays open.
                ContextCompat.startActivity(context, calproIntent, null);
                startCalproForegroundService(context);
                dontKillApp();
                ((Activity) context).finish();
            } catch (ActivityNotFoundException exc) {
                // Calpro app not installed: send the user to its store page instead
                String calproPackageName = context.getString(R.string.calpro_app_package_name);
                try {
                    ContextCompat.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + calproPackageName)), null);
                } catch (android.content.ActivityNotFoundException anfe) {
                    // Reached when no app handles the market scheme. A failure of this web
                    // fallback is not caught and propagates to the caller.
                    ContextCompat.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + calproPackageName)), null);
                }
            }
        }
        else{
            this.complain(context, context.getString(R.string.calpo_integration_failed_text));
        }
    }

    Intent buildCalproIntent(String token, Integer carePlanActionId){
        Intent calproIntent = new Intent(Intent.ACTION_VIEW);
        calproIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        calproIntent.setData(Uri.parse(String.format("%1$s://?token=%2$s&&fallbackURL=%3$s",
                "calprosmartdeeplink",
                token,
                String.format(
                        "%1$s://%2$s?%3$s=%4$d",
                        "ahsibd",
                        ContextUtils.getApplicationContext().getPackageName(),
                        "carePlanActionId",
                        carePlanActionId)
                    )
                )
            );
        return calproIntent;
    }

    void startCalproForegroundService(Context context){
        Intent intent = new Intent(context, WaitForCalproResultService.class);
        ContextCompat.startForegroundService(context, intent);
    }

    void dontKillApp(){
        NhsApplication.getInstance().shouldcheckForBackground(false);
    }
}
