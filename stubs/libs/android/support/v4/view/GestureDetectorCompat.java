/*
 * Stand-in for android.support.v4.view.GestureDetectorCompat from the old Android support library
 * (support-compat). The calendar view library this app uses (compact-calendar-view 3.0.0) was built
 * against the support library and still loads this class. support-compat cannot sit beside the
 * AndroidX core library this app is built on (both hold classes such as
 * android.support.v4.app.INotificationSideChannel), so, as Android's Jetifier would when it rewrites
 * such a library to AndroidX, this class hands every call on to androidx.core.view.GestureDetectorCompat.
 * Only the constructor and onTouchEvent, which the calendar view calls, are here.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorCompat {

    private final androidx.core.view.GestureDetectorCompat detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new androidx.core.view.GestureDetectorCompat(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
