/*
 * Binds a GenderAdapter.HospitalHolder row to its item view by storing the container and name text
 * view, and nulls both on unbind, which throws if called twice.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class GenderAdapter$HospitalHolder_ViewBinding implements Unbinder {
    private GenderAdapter.HospitalHolder target;

    public GenderAdapter$HospitalHolder_ViewBinding(GenderAdapter.HospitalHolder target, View source) {
        this.target = target;
        // Both ids must exist in the row layout, or the lookup throws while the holder is being
        // created.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'rootView'", ViewGroup.class);
        target.genderNameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'genderNameTV'", TextView.class);
    }

    @Override
    public void unbind() {
        GenderAdapter.HospitalHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootView = null;
        target.genderNameTV = null;
    }
}
