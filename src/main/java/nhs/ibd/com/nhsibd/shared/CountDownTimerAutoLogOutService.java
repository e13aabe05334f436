/*
 * Starts a 15-minute countdown each time an intent is handled and stores the newest timer in the
 * public static field, where other code can reach it; both callbacks are empty, so the timer
 * itself takes no action.
 */
package nhs.ibd.com.nhsibd.shared;

import android.app.IntentService;
import android.content.Intent;
import android.os.CountDownTimer;

public class CountDownTimerAutoLogOutService extends IntentService {

    /**
     * CountDownTimer used to set the time for the automatic log out
     */
    public static CountDownTimer timer;
    private long MILLISECONDS_IN_SECOND = 1000;
    private long SECOND_IN_MINUTE = 60;
    private long MINUTES_TO_COUNTDOWN_TO = 15;
    /**
     * 1000 × 60 × 15 = 900,000 ms, ticking every 1,000 ms.
     */
    private long COUNTDOWN_IN_MILLISECONDS = MILLISECONDS_IN_SECOND * SECOND_IN_MINUTE * MINUTES_TO_COUNTDOWN_TO;

    public CountDownTimerAutoLogOutService() {
        super("CountDownTimerAutoLogOutService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        timer = new CountDownTimer(COUNTDOWN_IN_MILLISECONDS, MILLISECONDS_IN_SECOND) {

            public void onTick(long millisUntilFinished) {
                //Do Nothing
            }

            public void onFinish() {
                // Do Nothing
            }

        }.start();
    }
}
