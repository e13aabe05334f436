/*
 * Connects the five views of a wellness row holder to their layout ids when it is built, and
 * clears them again on unbind. The constructor looks up each required view in the source view and
 * casts it to the field's type. unbind drops the target first, so the holder is released only
 * once.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class WellnessRowListAdapter$FeedsHolderView_ViewBinding implements Unbinder {
  private WellnessRowListAdapter.FeedsHolderView target;

  @UiThread
  public WellnessRowListAdapter$FeedsHolderView_ViewBinding(WellnessRowListAdapter.FeedsHolderView target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type. The
    // quoted field name is used in that error message.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
    target.goalImageIV = Utils.findRequiredViewAsType(source, R.id.iv_goalimage, "field 'goalImageIV'", ImageView.class);
    target.durationTV = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTV'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WellnessRowListAdapter.FeedsHolderView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.goalImageIV = null;
    target.durationTV = null;
    target.rootView = null;
    target.linear = null;
  }
}
