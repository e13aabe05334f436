/*
 * Ties a row holder's name field to the row view's nameTV TextView and releases it later; unbind
 * is allowed only once, as a second call throws.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.selectTrackers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

/**
 * Fills TrackerHolder's name view from the row layout and clears it again on unbind.
 */
public class SelectTrackersRecyclerAdapter$TrackerHolder_ViewBinding implements Unbinder {
  private SelectTrackersRecyclerAdapter.TrackerHolder target;

  @UiThread
  public SelectTrackersRecyclerAdapter$TrackerHolder_ViewBinding(SelectTrackersRecyclerAdapter.TrackerHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no nameTV view or that view is not a TextView.
    target.trackerNameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'trackerNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTrackersRecyclerAdapter.TrackerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.trackerNameTV = null;
  }
}
