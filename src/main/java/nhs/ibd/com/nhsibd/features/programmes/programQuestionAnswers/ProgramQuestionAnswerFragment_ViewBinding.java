/*
 * Connects the fragment's four view fields to views in the inflated layout by id and clears them
 * on unbind. findRequiredViewAsType fails if a view is missing or has the wrong type, and the
 * field name passed in identifies which field in the error message.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProgramQuestionAnswerFragment_ViewBinding implements Unbinder {
  private ProgramQuestionAnswerFragment target;

  @UiThread
  public ProgramQuestionAnswerFragment_ViewBinding(ProgramQuestionAnswerFragment target,
      View source) {
    this.target = target;

    target.mainparentviewgroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mainparentviewgroup'", LinearLayout.class);
    target.textCurrentQuestionnumber = Utils.findRequiredViewAsType(source, R.id.textCurrentQuestionnumber, "field 'textCurrentQuestionnumber'", TextView.class);
    target.tvnext = Utils.findRequiredViewAsType(source, R.id.ivnext, "field 'tvnext'", ImageView.class);
    target.tvback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'tvback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramQuestionAnswerFragment target = this.target;
    // Unbinding works only once. The target is cleared before the fields are nulled, so a second
    // call throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainparentviewgroup = null;
    target.textCurrentQuestionnumber = null;
    target.tvnext = null;
    target.tvback = null;
  }
}
