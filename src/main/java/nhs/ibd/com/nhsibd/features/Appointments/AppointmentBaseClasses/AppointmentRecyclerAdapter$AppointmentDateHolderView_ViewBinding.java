/*
 * Connects a date header row holder to its inflated row. The constructor finds the
 * appointment_year TextView in the source view and stores it on the holder, and unbind clears that
 * reference again.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AppointmentRecyclerAdapter$AppointmentDateHolderView_ViewBinding implements Unbinder {
  private AppointmentRecyclerAdapter.AppointmentDateHolderView target;

  public AppointmentRecyclerAdapter$AppointmentDateHolderView_ViewBinding(
      AppointmentRecyclerAdapter.AppointmentDateHolderView target, View source) {
    this.target = target;

    // Throws, naming 'appointmentYear', if the id is missing from the row or the view found there
    // is not a TextView.
    target.appointmentYear = Utils.findRequiredViewAsType(source, R.id.appointment_year, "field 'appointmentYear'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentRecyclerAdapter.AppointmentDateHolderView target = this.target;
    // target is nulled just below, so only the first unbind succeeds and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentYear = null;
  }
}
