/*
 * Looks up the feed screen's seven views by ID in the inflated layout and stores them in
 * FeedsFragment fields, and unbind nulls those same fields. FeedsFragment gets this binding from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroy. After that, any access to these
 * fields finds null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import nhs.ibd.com.nhsibd.R;

public class FeedsFragment_ViewBinding implements Unbinder {
  private FeedsFragment target;

  @UiThread
  public FeedsFragment_ViewBinding(FeedsFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the ID is absent or the view has another type,
    // so the layout must contain all seven IDs.
    target.rvfeeds = Utils.findRequiredViewAsType(source, R.id.rvfeeds, "field 'rvfeeds'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.feedsemptylayout = Utils.findRequiredViewAsType(source, R.id.feedsemptylayout, "field 'feedsemptylayout'", RelativeLayout.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.mShimmerViewContainer, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.rvshimmer = Utils.findRequiredViewAsType(source, R.id.rvshimmer, "field 'rvshimmer'", RelativeLayout.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsFragment target = this.target;
    // Unbind works only once; a second call throws here because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvfeeds = null;
    target.rootView = null;
    target.progressBarLayout = null;
    target.feedsemptylayout = null;
    target.mShimmerViewContainer = null;
    target.rvshimmer = null;
    target.networklayout = null;
  }
}
