/*
 * Connects an InternalHospitalHolder to its item view by filling in the root container, which is
 * used as the click target, and the name text view. Unbind sets both to null, and a second unbind
 * throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class InternalHospitalMapRecyclerAdapter$InternalHospitalHolder_ViewBinding implements Unbinder {
  private InternalHospitalMapRecyclerAdapter.InternalHospitalHolder target;

  public InternalHospitalMapRecyclerAdapter$InternalHospitalHolder_ViewBinding(
      InternalHospitalMapRecyclerAdapter.InternalHospitalHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the inflated layout or if the view found has the
    // wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.internalMapRootView, "field 'rootView'", ViewGroup.class);
    target.internalMapNameTV = Utils.findRequiredViewAsType(source, R.id.internalMapNameTV, "field 'internalMapNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    InternalHospitalMapRecyclerAdapter.InternalHospitalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.internalMapNameTV = null;
  }
}
