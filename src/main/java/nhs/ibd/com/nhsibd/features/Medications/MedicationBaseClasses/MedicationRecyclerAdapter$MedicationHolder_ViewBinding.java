/*
 * Binds and releases the view fields of a medication list row holder. The constructor looks up
 * each required child view in the row by its resource id and assigns it to the matching holder
 * field. A missing view, or a view of the wrong type, fails at bind time, and the quoted field
 * name appears in the error message. unbind clears the same fields and may run only once per
 * binding.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MedicationRecyclerAdapter$MedicationHolder_ViewBinding implements Unbinder {
  private MedicationRecyclerAdapter.MedicationHolder target;

  public MedicationRecyclerAdapter$MedicationHolder_ViewBinding(MedicationRecyclerAdapter.MedicationHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the holder's fields to be reachable from this class, which is why the
    // holder declares them package-private.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", ViewGroup.class);
    target.medicationDosesTV = Utils.findRequiredViewAsType(source, R.id.medicationDosesTV, "field 'medicationDosesTV'", TextView.class);
    target.medicationUnitsTV = Utils.findRequiredViewAsType(source, R.id.medicationUnitsTV, "field 'medicationUnitsTV'", TextView.class);
    target.medicationNameTV = Utils.findRequiredViewAsType(source, R.id.medicationNameTV, "field 'medicationNameTV'", TextView.class);
    target.medicationStartDateTV = Utils.findRequiredViewAsType(source, R.id.medicationStartDateTV, "field 'medicationStartDateTV'", TextView.class);
    target.medicationStartDate = Utils.findRequiredViewAsType(source, R.id.medicationStartDate, "field 'medicationStartDate'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvtimetype = Utils.findRequiredViewAsType(source, R.id.tvtimetype, "field 'tvtimetype'", TextView.class);
    // The dash field is bound as a plain View with no type check. Every other field is cast to its
    // widget type.
    target.dash = Utils.findRequiredView(source, R.id.view, "field 'dash'");
    target.IVmedication = Utils.findRequiredViewAsType(source, R.id.tabletIV, "field 'IVmedication'", ImageView.class);
    target.medicationFromHospitalRecord = Utils.findRequiredViewAsType(source, R.id.medicationFromHospitalRecord, "field 'medicationFromHospitalRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicationRecyclerAdapter.MedicationHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as used even if
    // clearing stops partway.
    this.target = null;

    target.rootView = null;
    target.medicationDosesTV = null;
    target.medicationUnitsTV = null;
    target.medicationNameTV = null;
    target.medicationStartDateTV = null;
    target.medicationStartDate = null;
    target.tvtime = null;
    target.tvtimetype = null;
    target.dash = null;
    target.IVmedication = null;
    target.medicationFromHospitalRecord = null;
  }
}
