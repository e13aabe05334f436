package nhs.ibd.com.nhsibd.shared;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that reports when its drop-down opens and closes. The listener is the screen hosting
 * the spinner: the activity it is inflated in, when that activity implements
 * {@link OnSpinnerEventsListener}. Opening is seen in performClick; closing is seen when the
 * spinner's window gets focus back after the drop-down (a separate window) is dismissed.
 */
public class CustomSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);

        void onSpinnerClosed(Spinner spinner);
    }

    private boolean openInitiated = false;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        openInitiated = true;
        OnSpinnerEventsListener listener = findListener();
        if (listener != null) {
            listener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (openInitiated && hasWindowFocus) {
            openInitiated = false;
            OnSpinnerEventsListener listener = findListener();
            if (listener != null) {
                listener.onSpinnerClosed(this);
            }
        }
    }

    /**
     * Unwraps the view's context (themes wrap it) down to the activity, and returns it if it
     * listens for spinner events.
     */
    private OnSpinnerEventsListener findListener() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof OnSpinnerEventsListener) {
                return (OnSpinnerEventsListener) context;
            }
            if (context instanceof Activity) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
