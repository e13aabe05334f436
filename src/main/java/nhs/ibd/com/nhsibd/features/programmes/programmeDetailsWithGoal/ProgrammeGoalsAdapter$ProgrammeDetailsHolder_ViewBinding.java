/*
 * Connects a ProgrammeGoalsAdapter holder to its title and body TextViews and its goal ImageView,
 * and releases them all on unbind.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProgrammeGoalsAdapter$ProgrammeDetailsHolder_ViewBinding implements Unbinder {
  private ProgrammeGoalsAdapter.ProgrammeDetailsHolder target;

  public ProgrammeGoalsAdapter$ProgrammeDetailsHolder_ViewBinding(
      ProgrammeGoalsAdapter.ProgrammeDetailsHolder target, View source) {
    this.target = target;

    // Throws if an id is absent from the goal row or has the wrong view type. The quoted field
    // name is used in the error.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'titleTV'", TextView.class);
    target.bodyTV = Utils.findRequiredViewAsType(source, R.id.tvbody, "field 'bodyTV'", TextView.class);
    target.goalimageIV = Utils.findRequiredViewAsType(source, R.id.iv_goalimage, "field 'goalimageIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProgrammeGoalsAdapter.ProgrammeDetailsHolder target = this.target;
    // After this line target is null, so a second unbind throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.bodyTV = null;
    target.goalimageIV = null;
  }
}
