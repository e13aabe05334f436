/*
 * Connects a ProgrammeDetailsReviewHolder to the reviewer-name and comment TextViews in its row
 * view, and releases them again when unbind is called.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProgrammeDetailsReviewsAdapter$ProgrammeDetailsReviewHolder_ViewBinding implements Unbinder {
  private ProgrammeDetailsReviewsAdapter.ProgrammeDetailsReviewHolder target;

  public ProgrammeDetailsReviewsAdapter$ProgrammeDetailsReviewHolder_ViewBinding(
      ProgrammeDetailsReviewsAdapter.ProgrammeDetailsReviewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the row or is not a TextView. The quoted field name is
    // used in that error message.
    target.tvcommentdecription = Utils.findRequiredViewAsType(source, R.id.tvcommentdecription, "field 'tvcommentdecription'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgrammeDetailsReviewsAdapter.ProgrammeDetailsReviewHolder target = this.target;
    // Only one unbind is allowed. After the first call target is null, so a repeat call throws
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvcommentdecription = null;
    target.tvname = null;
  }
}
