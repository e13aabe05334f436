/*
 * ButterKnife binding for the hospital popup. The constructor looks up the three text views and
 * the continue button in the inflated view. It routes button clicks to onCloseButtonLayoutClicked.
 * unbind clears those references and the listener so the fragment can be released.
 */
package nhs.ibd.com.nhsibd.features.Register;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class HospitalNotRegisteredPopup_ViewBinding implements Unbinder {
    private HospitalNotRegisteredPopup target;

    /**
     * Kept so unbind can detach the click listener from the continue button.
     */
    private View view7f0a0185;

    @UiThread
    public HospitalNotRegisteredPopup_ViewBinding(HospitalNotRegisteredPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type.
        target.loadHeaderTV = Utils.findRequiredViewAsType(source, R.id.loadHeaderTV, "field 'loadHeaderTV'", TextView.class);
        target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
        target.tvloadBodysmall = Utils.findRequiredViewAsType(source, R.id.tvloadBodysmall, "field 'tvloadBodysmall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.continued, "method 'onCloseButtonLayoutClicked'");
        view7f0a0185 = view;
        // The debouncing listener ignores a second click that arrives while one is already being
        // handled, so onContinue is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseButtonLayoutClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalNotRegisteredPopup target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadHeaderTV = null;
        target.loadBodyTV = null;
        target.tvloadBodysmall = null;

        view7f0a0185.setOnClickListener(null);
        view7f0a0185 = null;
    }
}
