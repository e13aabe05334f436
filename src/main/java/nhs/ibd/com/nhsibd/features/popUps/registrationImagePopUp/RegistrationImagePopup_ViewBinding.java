/*
 * Binds RegistrationImagePopup's view fields and its continue click handler to an inflated view,
 * and undoes both in unbind. Each lookup is required, so a missing or wrongly typed id fails at
 * construction. The click goes through DebouncingOnClickListener, which drops a rapid repeat tap.
 */
package nhs.ibd.com.nhsibd.features.popUps.registrationImagePopUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class RegistrationImagePopup_ViewBinding implements Unbinder {
    private RegistrationImagePopup target;

    private View continueButtonLayout;

    public RegistrationImagePopup_ViewBinding(RegistrationImagePopup target, View source) {
        this.target = target;

        target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
        target.popupIV = Utils.findRequiredViewAsType(source, R.id.iv_popup, "field 'popupIV'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.continueButtonLayout, "method 'onOkButtonLayoutClicked'");
        continueButtonLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkButtonLayoutClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run once; a second call throws because target is already cleared. It then
        // nulls the fields and removes the click listener so the view stops referencing the
        // fragment.
        RegistrationImagePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadBodyTV = null;
        target.popupIV = null;

        continueButtonLayout.setOnClickListener(null);
        continueButtonLayout = null;
    }
}
