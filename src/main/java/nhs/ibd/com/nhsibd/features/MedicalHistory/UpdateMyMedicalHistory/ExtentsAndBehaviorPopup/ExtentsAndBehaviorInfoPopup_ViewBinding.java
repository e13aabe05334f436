/*
 * Connects the popup's three view fields to views found by id in its layout, and clears them
 * again. The constructor looks up each required view and casts it to the field's type. unbind
 * drops the target and sets all three fields to null.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.ExtentsAndBehaviorPopup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ExtentsAndBehaviorInfoPopup_ViewBinding implements Unbinder {
    private ExtentsAndBehaviorInfoPopup target;

    public ExtentsAndBehaviorInfoPopup_ViewBinding(ExtentsAndBehaviorInfoPopup target, View source) {
        this.target = target;

        target.extentsRV = Utils.findRequiredViewAsType(source, R.id.extentsRV, "field 'extentsRV'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
        target.extentHeaderTV = Utils.findRequiredViewAsType(source, R.id.extentHeaderTV, "field 'extentHeaderTV'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtentsAndBehaviorInfoPopup target = this.target;
        // A second unbind finds the target already null and throws, rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.extentsRV = null;
        target.cancel = null;
        target.extentHeaderTV = null;
    }
}
