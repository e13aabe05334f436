/*
 * Assigns a StopMedicationReasonHolder's checkbox, count field and label from its row view by id,
 * using required lookups that fail when a view is missing. unbind nulls those three fields, and a
 * second call throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class RepeatMedicationRecyclerAdapter$StopMedicationReasonHolder_ViewBinding implements Unbinder {
  private RepeatMedicationRecyclerAdapter.StopMedicationReasonHolder target;

  @UiThread
  public RepeatMedicationRecyclerAdapter$StopMedicationReasonHolder_ViewBinding(
      RepeatMedicationRecyclerAdapter.StopMedicationReasonHolder target, View source) {
    this.target = target;

    // Each lookup also checks that the view has the expected class before assigning it.
    target.freqCheckbox = Utils.findRequiredViewAsType(source, R.id.active_frequency_checkbox, "field 'freqCheckbox'", AppCompatCheckBox.class);
    target.frequencyCount = Utils.findRequiredViewAsType(source, R.id.frequency_count_et, "field 'frequencyCount'", EditText.class);
    target.frequencyText = Utils.findRequiredViewAsType(source, R.id.active_frequency_text_tv, "field 'frequencyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatMedicationRecyclerAdapter.StopMedicationReasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the guard above.
    this.target = null;

    target.freqCheckbox = null;
    target.frequencyCount = null;
    target.frequencyText = null;
  }
}
