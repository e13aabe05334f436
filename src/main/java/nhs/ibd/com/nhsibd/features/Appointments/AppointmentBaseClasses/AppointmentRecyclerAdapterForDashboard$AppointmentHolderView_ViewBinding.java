/*
 * Wires the dashboard's appointment row holder to the views of its row. The constructor looks up
 * eight views by id and assigns them to the holder. unbind clears target and nulls the same eight
 * fields. This holder has no staff photo field, so the iv_staff view in the shared row layout is
 * never bound here.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AppointmentRecyclerAdapterForDashboard$AppointmentHolderView_ViewBinding implements Unbinder {
  private AppointmentRecyclerAdapterForDashboard.AppointmentHolderView target;

  public AppointmentRecyclerAdapterForDashboard$AppointmentHolderView_ViewBinding(
      AppointmentRecyclerAdapterForDashboard.AppointmentHolderView target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the quoted field, if the id is absent or the view has a
    // different class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootView'", ViewGroup.class);
    target.dayOfMonthTV = Utils.findRequiredViewAsType(source, R.id.dayOfMonthTV, "field 'dayOfMonthTV'", TextView.class);
    target.monthTV = Utils.findRequiredViewAsType(source, R.id.monthTV, "field 'monthTV'", TextView.class);
    target.visitTypeTV = Utils.findRequiredViewAsType(source, R.id.visitTypeTV, "field 'visitTypeTV'", TextView.class);
    target.visitTimeTV = Utils.findRequiredViewAsType(source, R.id.visitTimeTV, "field 'visitTimeTV'", TextView.class);
    // datelayout and view are plain View fields, so these lookups only require the id to exist.
    target.datelayout = Utils.findRequiredView(source, R.id.include_pendingOrConfirmedLayout, "field 'datelayout'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.staffnameTV = Utils.findRequiredViewAsType(source, R.id.staffnameTV, "field 'staffnameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentRecyclerAdapterForDashboard.AppointmentHolderView target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.dayOfMonthTV = null;
    target.monthTV = null;
    target.visitTypeTV = null;
    target.visitTimeTV = null;
    target.datelayout = null;
    target.view = null;
    target.staffnameTV = null;
  }
}
