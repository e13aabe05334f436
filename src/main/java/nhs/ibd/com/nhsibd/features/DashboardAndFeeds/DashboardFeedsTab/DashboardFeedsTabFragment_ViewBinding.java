/*
 * Attaches the fragment's tabLayout and frameLayout fields to the views found by their ids under
 * the given root, failing when either view is missing or has the wrong type. unbind clears both
 * fields and drops the target reference.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.DashboardFeedsTab;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;

public class DashboardFeedsTabFragment_ViewBinding implements Unbinder {
  private DashboardFeedsTabFragment target;

  public DashboardFeedsTabFragment_ViewBinding(DashboardFeedsTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DashboardFeedsTabFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.frameLayout = null;
  }
}
