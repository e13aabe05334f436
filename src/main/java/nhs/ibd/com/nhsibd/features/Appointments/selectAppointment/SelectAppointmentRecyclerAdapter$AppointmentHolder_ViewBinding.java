/*
 * Looks up the row's nameTV when a holder is built and clears it on unbind. Construction throws if
 * the row layout has no TextView with that id.
 */
package nhs.ibd.com.nhsibd.features.Appointments.selectAppointment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SelectAppointmentRecyclerAdapter$AppointmentHolder_ViewBinding implements Unbinder {
  private SelectAppointmentRecyclerAdapter.AppointmentHolder target;

  public SelectAppointmentRecyclerAdapter$AppointmentHolder_ViewBinding(SelectAppointmentRecyclerAdapter.AppointmentHolder target,
      View source) {
    this.target = target;

    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAppointmentRecyclerAdapter.AppointmentHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
  }
}
