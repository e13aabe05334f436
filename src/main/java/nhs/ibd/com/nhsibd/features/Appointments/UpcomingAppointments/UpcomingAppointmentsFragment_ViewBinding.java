/*
 * Binds the fragment's views by resource id and copies two string resources into its fields.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind clears only the
 * four view fields; the strings stay. A second unbind call throws.
 */
package nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class UpcomingAppointmentsFragment_ViewBinding implements Unbinder {
  private UpcomingAppointmentsFragment target;

  public UpcomingAppointmentsFragment_ViewBinding(UpcomingAppointmentsFragment target,
      View source) {
    this.target = target;

    // Each lookup searches under source, the view inflated in onCreateView, so the ids must exist
    // in appointments_layout.
    target.appointmentRV = Utils.findRequiredViewAsType(source, R.id.appointmentRV, "field 'appointmentRV'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.appointmentsemptylayout = Utils.findRequiredViewAsType(source, R.id.appointmentsemptylayout, "field 'appointmentsemptylayout'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are resolved once through the source view's context, when binding happens.
    target.skippopuptitle = res.getString(R.string.important);
    target.skippopupbody = res.getString(R.string.skippopupbody);
  }

  @Override
  public void unbind() {
    UpcomingAppointmentsFragment target = this.target;
    // The target is cleared before the fields are nulled, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentRV = null;
    target.rootView = null;
    target.progressBarLayout = null;
    target.appointmentsemptylayout = null;
  }
}
