/*
 * Fills the two view fields of a MedicalConditionsRecyclerAdapter row holder from an inflated item
 * view and clears them again on unbind. findRequiredViewAsType throws if the layout lacks the id
 * or the view has the wrong type. unbind may succeed only once, because a second call finds the
 * target cleared.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MedicalConditionsRecyclerAdapter$MedicalConditionHolder_ViewBinding implements Unbinder {
  private MedicalConditionsRecyclerAdapter.MedicalConditionHolder target;

  public MedicalConditionsRecyclerAdapter$MedicalConditionHolder_ViewBinding(
      MedicalConditionsRecyclerAdapter.MedicalConditionHolder target, View source) {
    this.target = target;

    // rootView is the clickable row container and myExistingConditionTV shows the name; both are
    // looked up by id in the item layout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.myExistingConditionTV = Utils.findRequiredViewAsType(source, R.id.myExistingConditionTV, "field 'myExistingConditionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicalConditionsRecyclerAdapter.MedicalConditionHolder target = this.target;
    // The target is set to null first, so a repeated unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.myExistingConditionTV = null;
  }
}
