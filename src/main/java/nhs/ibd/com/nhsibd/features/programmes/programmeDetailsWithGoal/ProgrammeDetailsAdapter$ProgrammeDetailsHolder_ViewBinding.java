/*
 * Connects a ProgrammeDetailsAdapter holder to its question and answer TextViews and its day
 * ImageView, and clears all three again on unbind.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProgrammeDetailsAdapter$ProgrammeDetailsHolder_ViewBinding implements Unbinder {
  private ProgrammeDetailsAdapter.ProgrammeDetailsHolder target;

  public ProgrammeDetailsAdapter$ProgrammeDetailsHolder_ViewBinding(
      ProgrammeDetailsAdapter.ProgrammeDetailsHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type. ivdayimage must be
    // an ImageView, and the other two must be TextViews.
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.tvquestion, "field 'questionTV'", TextView.class);
    target.answerTV = Utils.findRequiredViewAsType(source, R.id.tvanswer, "field 'answerTV'", TextView.class);
    target.ivdayimage = Utils.findRequiredViewAsType(source, R.id.ivdayimage, "field 'ivdayimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProgrammeDetailsAdapter.ProgrammeDetailsHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTV = null;
    target.answerTV = null;
    target.ivdayimage = null;
  }
}
