/*
 * A WebView that, on each touch event it receives, asks its ancestor views not to intercept the
 * touch stream and then lets the normal WebView handling run, so gestures inside the page stay
 * with the web content rather than with an enclosing scrolling container.
 */
package nhs.ibd.com.nhsibd.features.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {

    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TouchyWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // This is repeated on every event, including the first event of each gesture, because a
        // parent clears the no-intercept request when a new gesture begins.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(motionEvent);
    }

}
