/*
 * On construction, links a HospitalHolder's hospitalNameTV to the nameTV view in its row. unbind
 * clears that link, and each binding can unbind once.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SelectHospitalRecyclerAdapter$HospitalHolder_ViewBinding implements Unbinder {
  private SelectHospitalRecyclerAdapter.HospitalHolder target;

  public SelectHospitalRecyclerAdapter$HospitalHolder_ViewBinding(
      SelectHospitalRecyclerAdapter.HospitalHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.hospitalNameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'hospitalNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectHospitalRecyclerAdapter.HospitalHolder target = this.target;
    // A second unbind fails here because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalNameTV = null;
  }
}
