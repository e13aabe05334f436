/*
 * Binds the five views of a day-picker row into a DaysOfWeekHolder and clears them again on
 * unbind. The holder's constructor calls ButterKnife.bind, which finds this binder by the holder's
 * class name, so the holder and binder must be renamed together.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class DaysOfWeekRecyclerAdapter$DaysOfWeekHolder_ViewBinding implements Unbinder {
  private DaysOfWeekRecyclerAdapter.DaysOfWeekHolder target;

  public DaysOfWeekRecyclerAdapter$DaysOfWeekHolder_ViewBinding(
      DaysOfWeekRecyclerAdapter.DaysOfWeekHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // from the row layout or has another view type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.unselectedDayOfWeekLayout = Utils.findRequiredViewAsType(source, R.id.unselectedDayOfWeekLayout, "field 'unselectedDayOfWeekLayout'", ViewGroup.class);
    target.unselectedDayOfWeekTV = Utils.findRequiredViewAsType(source, R.id.unselectedDayOfWeekTV, "field 'unselectedDayOfWeekTV'", TextView.class);
    target.selectedDayOfWeekLayout = Utils.findRequiredViewAsType(source, R.id.selectedDayOfWeekLayout, "field 'selectedDayOfWeekLayout'", ViewGroup.class);
    target.selectedDayOfWeekTV = Utils.findRequiredViewAsType(source, R.id.selectedDayOfWeekTV, "field 'selectedDayOfWeekTV'", TextView.class);
  }

  @Override
  public void unbind() {
    DaysOfWeekRecyclerAdapter.DaysOfWeekHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // nothing.
    this.target = null;

    target.rootView = null;
    target.unselectedDayOfWeekLayout = null;
    target.unselectedDayOfWeekTV = null;
    target.selectedDayOfWeekLayout = null;
    target.selectedDayOfWeekTV = null;
  }
}
