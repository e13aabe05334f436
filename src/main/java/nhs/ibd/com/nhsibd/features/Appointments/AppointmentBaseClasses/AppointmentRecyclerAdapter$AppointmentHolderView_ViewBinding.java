/*
 * Wires an appointment row holder to the views of its inflated row and later releases them. The
 * constructor fills all nine holder fields from the source view by id. unbind clears target and
 * then sets the same nine fields back to null, so the holder no longer refers to the row's views.
 * The two field lists must be kept in step when a view is added or removed.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AppointmentRecyclerAdapter$AppointmentHolderView_ViewBinding implements Unbinder {
  private AppointmentRecyclerAdapter.AppointmentHolderView target;

  public AppointmentRecyclerAdapter$AppointmentHolderView_ViewBinding(AppointmentRecyclerAdapter.AppointmentHolderView target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the quoted field, if the id is absent from the row or the
    // view has a different class, so a layout mismatch shows up when the holder is built rather
    // than later at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootView'", ViewGroup.class);
    target.dayOfMonthTV = Utils.findRequiredViewAsType(source, R.id.dayOfMonthTV, "field 'dayOfMonthTV'", TextView.class);
    target.monthTV = Utils.findRequiredViewAsType(source, R.id.monthTV, "field 'monthTV'", TextView.class);
    target.visitTypeTV = Utils.findRequiredViewAsType(source, R.id.visitTypeTV, "field 'visitTypeTV'", TextView.class);
    target.visitTimeTV = Utils.findRequiredViewAsType(source, R.id.visitTimeTV, "field 'visitTimeTV'", TextView.class);
    // datelayout and view are declared as plain View, so these lookups only check that the id
    // exists.
    target.datelayout = Utils.findRequiredView(source, R.id.include_pendingOrConfirmedLayout, "field 'datelayout'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.iv_staff = Utils.findRequiredViewAsType(source, R.id.iv_staff, "field 'iv_staff'", ImageView.class);
    target.staffnameTV = Utils.findRequiredViewAsType(source, R.id.staffnameTV, "field 'staffnameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentRecyclerAdapter.AppointmentHolderView target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.dayOfMonthTV = null;
    target.monthTV = null;
    target.visitTypeTV = null;
    target.visitTimeTV = null;
    target.datelayout = null;
    target.view = null;
    target.iv_staff = null;
    target.staffnameTV = null;
  }
}
