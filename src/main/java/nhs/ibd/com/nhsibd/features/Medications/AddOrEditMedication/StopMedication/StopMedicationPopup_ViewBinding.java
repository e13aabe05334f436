/*
 * Connects StopMedicationPopup to its layout. The constructor looks up the three required views by
 * id, stores them in the popup's fields, and wires the confirm and cancel layouts to the popup's
 * click methods. unbind undoes all of this once, clearing the fields and listeners so the views no
 * longer reach the popup.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class StopMedicationPopup_ViewBinding implements Unbinder
{
  private StopMedicationPopup target;

  private View deleteButtonLayoutView;
  private View cancelButtonLayoutView;

  public StopMedicationPopup_ViewBinding(final StopMedicationPopup target, View source)
  {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has a different type.
    target.stopMedicationReasonRV = Utils.findRequiredViewAsType(source, R.id.stopMedicationReasonRV, "field 'stopMedicationReasonRV'", RecyclerView.class);
    target.otherReasonET = Utils.findRequiredViewAsType(source, R.id.otherReasonET, "field 'otherReasonET'", CustomTextInput.class);
    target.stopMedicationReasonCB = Utils.findRequiredViewAsType(source, R.id.stopMedicationReasonCB, "field 'stopMedicationReasonCB'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.deleteButtonLayout, "method 'onOkTimePickerLayoutClicked'");
    deleteButtonLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of presses on confirm reaches
    // the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onOkTimePickerLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButtonLayout, "method 'onCancelButtonLayoutClicked'");
    cancelButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onCancelButtonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    StopMedicationPopup target = this.target;
    // A second unbind throws instead of clearing views that are already null.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopMedicationReasonRV = null;
    target.otherReasonET = null;
    target.stopMedicationReasonCB = null;

    deleteButtonLayoutView.setOnClickListener(null);
    deleteButtonLayoutView = null;
    cancelButtonLayoutView.setOnClickListener(null);
    cancelButtonLayoutView = null;
  }
}
