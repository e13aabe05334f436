/*
 * Connects a VideoHolder's view fields to the views in its row layout, and later clears them. The
 * constructor looks up each id in the source view and stores the typed view in the matching holder
 * field. unbind drops the holder reference before nulling the fields, so a second call throws.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProgramVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ProgramVideoAdapter.VideoHolder target;

  public ProgramVideoAdapter$VideoHolder_ViewBinding(ProgramVideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivthumbnail = Utils.findRequiredViewAsType(source, R.id.ivthumbnail, "field 'ivthumbnail'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvduration = Utils.findRequiredViewAsType(source, R.id.tvduration, "field 'tvduration'", TextView.class);
    target.tvactivitytitle = Utils.findRequiredViewAsType(source, R.id.tvactivitytitle, "field 'tvactivitytitle'", TextView.class);
    target.tvcompleted = Utils.findRequiredViewAsType(source, R.id.tvcompleted, "field 'tvcompleted'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvswiperight = Utils.findRequiredViewAsType(source, R.id.tvswiperight, "field 'tvswiperight'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramVideoAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivthumbnail = null;
    target.tvtitle = null;
    target.tvduration = null;
    target.tvactivitytitle = null;
    target.tvcompleted = null;
    target.frame = null;
    target.tvswiperight = null;
  }
}
