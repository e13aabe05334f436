/*
 * Copies four views from the inflated layout into the fragment's @BindView fields and can clear
 * them again. The constructor runs inside ButterKnife.bind. findRequiredViewAsType fails when an
 * id is missing or a view has the wrong type. unbind nulls the fields and can succeed only once.
 */
package nhs.ibd.com.nhsibd.features.Medications.TodayMedications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class TodayMedicationsFragment_ViewBinding implements Unbinder {
  private TodayMedicationsFragment target;

  @UiThread
  public TodayMedicationsFragment_ViewBinding(TodayMedicationsFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.medicationRV = Utils.findRequiredViewAsType(source, R.id.medicationRV, "field 'medicationRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.medicationsemptylayout = Utils.findRequiredViewAsType(source, R.id.medicationsemptylayout, "field 'medicationsemptylayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMedicationsFragment target = this.target;
    // The first call clears target, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.medicationRV = null;
    target.progressBarLayout = null;
    target.medicationsemptylayout = null;
  }
}
