/*
 * Binds FreeAgentHospitalFragment's three views and five strings from an inflated layout, and
 * clears the views again on unbind.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class FreeAgentHospitalFragment_ViewBinding implements Unbinder {
  private FreeAgentHospitalFragment target;

  public FreeAgentHospitalFragment_ViewBinding(FreeAgentHospitalFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // found is not a ViewGroup.
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.my_nhs_root_view, "field 'rootView'", ViewGroup.class);
    target.editHospitalBtn = Utils.findRequiredViewAsType(source, R.id.edit_hospital_btn, "field 'editHospitalBtn'", ViewGroup.class);
    Context context = source.getContext();
    // The strings come from the source view's context resources, so they follow that context's
    // current configuration.
    Resources res = context.getResources();
    target.hospital_not_signed = res.getString(R.string.hospital_not_signed);
    target.hospitalbodypopup = res.getString(R.string.hospitalbodypopup);
    target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
    target.updated = res.getString(R.string.updated);
    target.hospitalupdatedname = res.getString(R.string.hospitalupdated);
  }

  @Override
  public void unbind() {
    FreeAgentHospitalFragment target = this.target;
    // A second unbind throws. Only the view fields are cleared; the strings stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarLayout = null;
    target.rootView = null;
    target.editHospitalBtn = null;
  }
}
