/*
 * Looks up the fragment's four bound views by id in the inflated layout and assigns them to its
 * fields. unbind clears them again, and it may run only once per binding.
 */
package nhs.ibd.com.nhsibd.features.Medications.OngoingMedications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class OngoingMedicationsFragment_ViewBinding implements Unbinder {
  private OngoingMedicationsFragment target;

  public OngoingMedicationsFragment_ViewBinding(OngoingMedicationsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.medicationRV = Utils.findRequiredViewAsType(source, R.id.medicationRV, "field 'medicationRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'progressBarLayout'", ViewGroup.class);
    target.medicationsemptylayout = Utils.findRequiredViewAsType(source, R.id.medicationsemptylayout, "field 'medicationsemptylayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OngoingMedicationsFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.medicationRV = null;
    target.progressBarLayout = null;
    target.medicationsemptylayout = null;
  }
}
