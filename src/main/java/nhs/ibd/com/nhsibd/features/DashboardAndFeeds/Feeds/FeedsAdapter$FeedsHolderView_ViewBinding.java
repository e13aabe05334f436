/*
 * Binds a feed row holder's view fields to the views found by ID in the row layout, and clears
 * them again on unbind. The constructor looks up seven views in the source view and stores each in
 * the holder. unbind nulls the same seven fields and drops the holder reference, so each binding
 * can be unbound only once.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class FeedsAdapter$FeedsHolderView_ViewBinding implements Unbinder {
  private FeedsAdapter.FeedsHolderView target;

  @UiThread
  public FeedsAdapter$FeedsHolderView_ViewBinding(FeedsAdapter.FeedsHolderView target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the inflated layout or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivfeed = Utils.findRequiredViewAsType(source, R.id.ivfeed, "field 'ivfeed'", ImageView.class);
    target.tvfeedtitle = Utils.findRequiredViewAsType(source, R.id.tvfeedtitle, "field 'tvfeedtitle'", TextView.class);
    target.tvfeeddescription = Utils.findRequiredViewAsType(source, R.id.tvfeeddescription, "field 'tvfeeddescription'", TextView.class);
    target.tvday = Utils.findRequiredViewAsType(source, R.id.tvday, "field 'tvday'", TextView.class);
    target.ivshare = Utils.findRequiredViewAsType(source, R.id.ivshare, "field 'ivshare'", ImageView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ConstraintLayout.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsAdapter.FeedsHolderView target = this.target;
    // A second unbind call ends here, because the first call set the target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivfeed = null;
    target.tvfeedtitle = null;
    target.tvfeeddescription = null;
    target.tvday = null;
    target.ivshare = null;
    target.rootview = null;
    target.space = null;
  }
}
