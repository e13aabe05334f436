/*
 * Fills a reason row holder's checkbox field from the row's view when the holder is made. unbind
 * clears that field once and throws IllegalStateException if it is called again.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class StopMedicationRecyclerAdapter$StopMedicationReasonHolder_ViewBinding implements Unbinder
{
  private StopMedicationRecyclerAdapter.StopMedicationReasonHolder target;

  public StopMedicationRecyclerAdapter$StopMedicationReasonHolder_ViewBinding(StopMedicationRecyclerAdapter.StopMedicationReasonHolder target, View source)
  {
    this.target = target;

    // Fails if the row layout lacks a checkbox of this type with this id.
    target.stopMedicationReasonCB = Utils.findRequiredViewAsType(source, R.id.stopMedicationReasonCB, "field 'stopMedicationReasonCB'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind()
  {
    StopMedicationRecyclerAdapter.StopMedicationReasonHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopMedicationReasonCB = null;
  }
}
