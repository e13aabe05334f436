/*
 * Connects a ProgrammeDetailsHolder to the question and answer TextViews in its row view, and
 * later clears them. unbind may run only once.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProgrammeDetailsQuestionsAdapter$ProgrammeDetailsHolder_ViewBinding implements Unbinder {
  private ProgrammeDetailsQuestionsAdapter.ProgrammeDetailsHolder target;

  public ProgrammeDetailsQuestionsAdapter$ProgrammeDetailsHolder_ViewBinding(
      ProgrammeDetailsQuestionsAdapter.ProgrammeDetailsHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view found is not a TextView. The quoted
    // field name is used in that error message.
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.tvquestion, "field 'questionTV'", TextView.class);
    target.answerTV = Utils.findRequiredViewAsType(source, R.id.tvanswer, "field 'answerTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgrammeDetailsQuestionsAdapter.ProgrammeDetailsHolder target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTV = null;
    target.answerTV = null;
  }
}
