/*
 * Looks up the activity's six views by id under a given root view and assigns them to its fields;
 * unbind sets them back to null. The one-argument constructor searches the window's decor view, so
 * it only finds the views after the layout has been set. The parent binding receives the target
 * and the root view's context first.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class SelectMedicationActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private SelectMedicationActivity target;

  public SelectMedicationActivity_ViewBinding(SelectMedicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMedicationActivity_ViewBinding(SelectMedicationActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing or the view has a
    // different type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.searchMedicationACTV = Utils.findRequiredViewAsType(source, R.id.searchMedicationACTV, "field 'searchMedicationACTV'", AutoCompleteTextView.class);
    target.medicationsRV = Utils.findRequiredViewAsType(source, R.id.medicationsRV, "field 'medicationsRV'", RecyclerView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectMedicationActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.customToolbar = null;
    target.progressBarLayout = null;
    target.searchMedicationACTV = null;
    target.medicationsRV = null;
    target.networklayout = null;

    // The parent's unbind runs only after this class's fields are cleared.
    super.unbind();
  }
}
