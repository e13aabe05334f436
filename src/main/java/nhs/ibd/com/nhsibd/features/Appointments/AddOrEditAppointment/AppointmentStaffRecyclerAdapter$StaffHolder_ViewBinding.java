/*
 * Connects a StaffHolder's rootView, nameTV and ivstaff fields to their views in a row layout, and
 * releases them again on unbind().
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AppointmentStaffRecyclerAdapter$StaffHolder_ViewBinding implements Unbinder {
  private AppointmentStaffRecyclerAdapter.StaffHolder target;

  @UiThread
  public AppointmentStaffRecyclerAdapter$StaffHolder_ViewBinding(
      AppointmentStaffRecyclerAdapter.StaffHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has a different
    // type, and names the field in its message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rootView'", ViewGroup.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.ivstaff = Utils.findRequiredViewAsType(source, R.id.ivstaff, "field 'ivstaff'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppointmentStaffRecyclerAdapter.StaffHolder target = this.target;
    // Because target was set to null on the first call, a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.nameTV = null;
    target.ivstaff = null;
  }
}
