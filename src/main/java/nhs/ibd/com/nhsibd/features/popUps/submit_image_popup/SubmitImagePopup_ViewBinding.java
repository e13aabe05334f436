/*
 * Connects SubmitImagePopup's four view fields and its two click handlers to an inflated view, and
 * reverses that in unbind. Each lookup is required, so a layout lacking any of the six ids fails
 * at construction. Both buttons use DebouncingOnClickListener, so a rapid second tap is dropped
 * rather than calling the handler twice.
 */
package nhs.ibd.com.nhsibd.features.popUps.submit_image_popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SubmitImagePopup_ViewBinding implements Unbinder {
    private SubmitImagePopup target;

    /**
     * Kept so unbind can detach the click listeners from these views.
     */
    private View okButtonLayout;
    private View closeButtonLayout;

    public SubmitImagePopup_ViewBinding(SubmitImagePopup target, View source) {
        this.target = target;

        target.loadHeaderTV = Utils.findRequiredViewAsType(source, R.id.loadHeaderTV, "field 'loadHeaderTV'", TextView.class);
        target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
        target.closeTV = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeTV'", TextView.class);
        target.popupIV = Utils.findRequiredViewAsType(source, R.id.iv_popup, "field 'popupIV'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.okButtonLayout, "method 'onOkButtonLayoutClicked'");
        okButtonLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkButtonLayoutClicked();
            }
        });
        // The same local variable is reused for the second button; the field keeps each view
        // separately.
        view = Utils.findRequiredView(source, R.id.closeButtonLayout, "method 'onCloseButtonLayoutClicked'");
        closeButtonLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonLayoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a repeated unbind throws instead of running twice. Each
        // field and listener is then released so the views stop holding the fragment.
        SubmitImagePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadHeaderTV = null;
        target.loadBodyTV = null;
        target.closeTV = null;
        target.popupIV = null;

        okButtonLayout.setOnClickListener(null);
        okButtonLayout = null;
        closeButtonLayout.setOnClickListener(null);
        closeButtonLayout = null;
    }
}
