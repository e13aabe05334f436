/*
 * Binds the five views of a reminder row into SetMedicationReminderHolder and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this binder by the holder's class
 * name, and a missing or wrongly typed id fails with the quoted field name in the message.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SetMedicationReminderRecyclerAdapter$SetMedicationReminderHolder_ViewBinding implements Unbinder {
  private SetMedicationReminderRecyclerAdapter.SetMedicationReminderHolder target;

  public SetMedicationReminderRecyclerAdapter$SetMedicationReminderHolder_ViewBinding(
      SetMedicationReminderRecyclerAdapter.SetMedicationReminderHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.reminderTV = Utils.findRequiredViewAsType(source, R.id.reminderTV, "field 'reminderTV'", TextView.class);
    target.selectedTimeTV = Utils.findRequiredViewAsType(source, R.id.selectedTimeTV, "field 'selectedTimeTV'", TextView.class);
    target.ivbell = Utils.findRequiredViewAsType(source, R.id.ivbell, "field 'ivbell'", ImageView.class);
    // The field is named toggle but is looked up by the fhir_reminder_toggle id, so a renamed id
    // must be changed here.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.fhir_reminder_toggle, "field 'toggle'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    SetMedicationReminderRecyclerAdapter.SetMedicationReminderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.rootView = null;
    target.reminderTV = null;
    target.selectedTimeTV = null;
    target.ivbell = null;
    target.toggle = null;
  }
}
