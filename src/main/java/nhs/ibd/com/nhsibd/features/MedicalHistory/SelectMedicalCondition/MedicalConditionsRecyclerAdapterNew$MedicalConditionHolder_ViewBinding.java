/*
 * Fills the two view fields of a MedicalConditionsRecyclerAdapterNew row holder from a gender_item
 * view and clears them on unbind. The text field myExistingConditionTV comes from the nameTV id,
 * not from an id of the same name. findRequiredViewAsType throws if a view is missing or of the
 * wrong type. A second unbind throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MedicalConditionsRecyclerAdapterNew$MedicalConditionHolder_ViewBinding implements Unbinder {
  private MedicalConditionsRecyclerAdapterNew.MedicalConditionHolder target;

  public MedicalConditionsRecyclerAdapterNew$MedicalConditionHolder_ViewBinding(
      MedicalConditionsRecyclerAdapterNew.MedicalConditionHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    // The field name and the view id differ: nameTV fills myExistingConditionTV.
    target.myExistingConditionTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'myExistingConditionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicalConditionsRecyclerAdapterNew.MedicalConditionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.rootView = null;
    target.myExistingConditionTV = null;
  }
}
