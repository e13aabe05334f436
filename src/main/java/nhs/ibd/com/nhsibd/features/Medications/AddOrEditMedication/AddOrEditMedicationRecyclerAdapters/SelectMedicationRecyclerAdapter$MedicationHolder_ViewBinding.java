/*
 * Binds the single name TextView of a medication row into MedicationHolder and clears it on
 * unbind. ButterKnife.bind in the holder's constructor finds this binder by the holder's class
 * name.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SelectMedicationRecyclerAdapter$MedicationHolder_ViewBinding implements Unbinder {
  private SelectMedicationRecyclerAdapter.MedicationHolder target;

  public SelectMedicationRecyclerAdapter$MedicationHolder_ViewBinding(
      SelectMedicationRecyclerAdapter.MedicationHolder target, View source) {
    this.target = target;

    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectMedicationRecyclerAdapter.MedicationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.nameTV = null;
  }
}
