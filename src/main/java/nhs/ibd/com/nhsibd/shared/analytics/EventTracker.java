/*
 * Holds one lazily created shared instance that wraps a single Firebase Performance trace.
 * startTrackingSymptoms creates and starts a fresh trace, replacing any earlier one.
 * stopTrackingSymptoms adds 1 to two fixed metrics and stops the trace. Calling stop before any
 * start does nothing.
 */
package nhs.ibd.com.nhsibd.shared.analytics;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EventTracker {

    private static EventTracker mEventTracker;

    public static EventTracker getInstance(){
        if (mEventTracker == null){
            mEventTracker = new EventTracker();
        }

        return mEventTracker;
    }

    private Trace myTrace;

    public void startTrackingSymptoms(){
        myTrace = FirebasePerformance.getInstance().newTrace("Symptoms_dropoff_track");
        myTrace.start();
    }

    public void stopTrackingSymptoms(){
        if (myTrace != null){
            myTrace.incrementMetric("Symptoms dropped off for questionnaire:chrons", 1);
            myTrace.incrementMetric("user dropped off after clicking next button times: " +
                    (2), 1);
            myTrace.stop();
        }
    }

    /**
     * Formats the current time with the pattern yyyy-MM-dd HH:mm:ss, in 24-hour time and the
     * default time zone.
     */
    public static String getDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(Calendar.getInstance().getTime());
    }
}
