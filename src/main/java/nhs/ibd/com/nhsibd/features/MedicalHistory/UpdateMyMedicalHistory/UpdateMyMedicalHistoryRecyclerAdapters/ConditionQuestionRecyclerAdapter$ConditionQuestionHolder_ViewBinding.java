/*
 * Binds a condition question holder's root layout, checkbox and answer text by looking them up in
 * the row view, and nulls all three on unbind. The lookups run once, in the constructor, for each
 * holder the adapter creates.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMyMedicalHistoryRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ConditionQuestionRecyclerAdapter$ConditionQuestionHolder_ViewBinding implements Unbinder {
  private ConditionQuestionRecyclerAdapter.ConditionQuestionHolder target;

  public ConditionQuestionRecyclerAdapter$ConditionQuestionHolder_ViewBinding(
      ConditionQuestionRecyclerAdapter.ConditionQuestionHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here with the quoted field name in the
    // error.
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", ViewGroup.class);
    target.conditionQuestionCB = Utils.findRequiredViewAsType(source, R.id.answerIV, "field 'conditionQuestionCB'", AppCompatCheckBox.class);
    target.answertv = Utils.findRequiredViewAsType(source, R.id.answerTV, "field 'answertv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConditionQuestionRecyclerAdapter.ConditionQuestionHolder target = this.target;
    // target is nulled after the first unbind, so calling unbind twice throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.conditionQuestionCB = null;
    target.answertv = null;
  }
}
