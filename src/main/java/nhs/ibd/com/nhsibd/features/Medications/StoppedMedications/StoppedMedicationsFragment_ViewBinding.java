/*
 * Links the fragment's four view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails binding at once instead of leaving a null field.
 */
package nhs.ibd.com.nhsibd.features.Medications.StoppedMedications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class StoppedMedicationsFragment_ViewBinding implements Unbinder {
  private StoppedMedicationsFragment target;

  public StoppedMedicationsFragment_ViewBinding(StoppedMedicationsFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'rootView'", ViewGroup.class);
    target.medicationRV = Utils.findRequiredViewAsType(source, R.id.medicationRV, "field 'medicationRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.medicationsemptylayout = Utils.findRequiredViewAsType(source, R.id.medicationsemptylayout, "field 'medicationsemptylayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoppedMedicationsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.rootView = null;
    target.medicationRV = null;
    target.progressBarLayout = null;
    target.medicationsemptylayout = null;
  }
}
