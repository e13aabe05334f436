/*
 * Sets the fragment's four view fields from views found by id in the inflated layout, and unbind
 * clears them again. Each lookup throws if its id is missing or the found view is not of the
 * expected type, with the field name in the message.
 */
package nhs.ibd.com.nhsibd.features.Appointments.PastAppointments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class PastAppointmentsFragment_ViewBinding implements Unbinder {
  private PastAppointmentsFragment target;

  public PastAppointmentsFragment_ViewBinding(PastAppointmentsFragment target, View source) {
    this.target = target;

    target.appointmentRV = Utils.findRequiredViewAsType(source, R.id.appointmentRV, "field 'appointmentRV'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.appointmentsemptylayout = Utils.findRequiredViewAsType(source, R.id.appointmentsemptylayout, "field 'appointmentsemptylayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PastAppointmentsFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment afterwards.
    this.target = null;

    target.appointmentRV = null;
    target.rootView = null;
    target.progressBarLayout = null;
    target.appointmentsemptylayout = null;
  }
}
