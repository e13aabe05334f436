/*
 * Connects a MapHolder to its item view by finding the name text view when the binding is created,
 * and clears that field on unbind so the holder no longer points at the view; a second unbind
 * throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class HospitalMapRecyclerAdapter$MapHolder_ViewBinding implements Unbinder {
  private HospitalMapRecyclerAdapter.MapHolder target;

  public HospitalMapRecyclerAdapter$MapHolder_ViewBinding(HospitalMapRecyclerAdapter.MapHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or if that view is not a TextView.
    target.hospitalMapNameTV = Utils.findRequiredViewAsType(source, R.id.hospitalMapNameTV, "field 'hospitalMapNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalMapRecyclerAdapter.MapHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalMapNameTV = null;
  }
}
