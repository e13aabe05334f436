/*
 * Binds the row holder's single text field to its view by id and clears it on unbind, keeping one
 * target reference that unbind sets to null.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.ExtentsAndBehaviorPopup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ExtentsAndBehaviorPopupAdapter$ExtentsAndBehaviorHolder_ViewBinding implements Unbinder {
    private ExtentsAndBehaviorPopupAdapter.ExtentsAndBehaviorHolder target;

    public ExtentsAndBehaviorPopupAdapter$ExtentsAndBehaviorHolder_ViewBinding(ExtentsAndBehaviorPopupAdapter.ExtentsAndBehaviorHolder target, View source) {
        this.target = target;

        target.tvextentname = Utils.findRequiredViewAsType(source, R.id.tvextentname, "field 'tvextentname'", TextView.class);
    }

    @Override
    public void unbind() {
        ExtentsAndBehaviorPopupAdapter.ExtentsAndBehaviorHolder target = this.target;
        // The target is null once unbind has run, so repeating the call throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvextentname = null;
    }
}
