/*
 * Binds the three row views of a condition question holder by looking each one up in the inflated
 * item view, and clears them again on unbind. The constructor does all the lookups at once, and
 * unbind later drops the references so the holder no longer keeps its views.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ConditionQuestionExtentRecyclerAdapter$ConditionQuestionHolder_ViewBinding implements Unbinder {
  private ConditionQuestionExtentRecyclerAdapter.ConditionQuestionHolder target;

  public ConditionQuestionExtentRecyclerAdapter$ConditionQuestionHolder_ViewBinding(
      ConditionQuestionExtentRecyclerAdapter.ConditionQuestionHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type, or it throws; the quoted field name is what
    // that error reports.
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", ViewGroup.class);
    target.conditionQuestionCB = Utils.findRequiredViewAsType(source, R.id.answerIV, "field 'conditionQuestionCB'", AppCompatCheckBox.class);
    target.answertv = Utils.findRequiredViewAsType(source, R.id.answerTV, "field 'answertv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConditionQuestionExtentRecyclerAdapter.ConditionQuestionHolder target = this.target;
    // A second unbind throws rather than clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.conditionQuestionCB = null;
    target.answertv = null;
  }
}
