/*
 * Binds and releases the GridView of a calendar page holder for ButterKnife. The constructor finds
 * calgrid in the source view by id and casts it to GridView, and unbind clears it.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class RecyclerViewAdapter$CalenderRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapter.CalenderRecyclerHolder target;

  public RecyclerViewAdapter$CalenderRecyclerHolder_ViewBinding(
      RecyclerViewAdapter.CalenderRecyclerHolder target, View source) {
    this.target = target;

    target.calgrid = Utils.findRequiredViewAsType(source, R.id.calgrid, "field 'calgrid'", GridView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewAdapter.CalenderRecyclerHolder target = this.target;
    // Because target is set to null after the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calgrid = null;
  }
}
