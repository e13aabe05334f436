/*
 * Binds TrackersDragActivity's pager and progress layout by view id on top of the base class
 * bindings. unbind clears them again. Both lookups use the required-view helpers, which throw when
 * the id is missing from the layout.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class TrackersDragActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private TrackersDragActivity target;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public TrackersDragActivity_ViewBinding(TrackersDragActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackersDragActivity_ViewBinding(TrackersDragActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
  }

  /**
   * Clears this class's fields before the base class's. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    TrackersDragActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.progressBarLayout = null;

    super.unbind();
  }
}
