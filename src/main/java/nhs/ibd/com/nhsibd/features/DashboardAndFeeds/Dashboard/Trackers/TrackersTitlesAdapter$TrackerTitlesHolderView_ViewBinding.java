/*
 * Binds a title row holder's root layout, title text and selection marker to the views with ids
 * rootView, tvTrackertitle and viewselected, and throws if any of them is missing. unbind clears
 * all three fields and releases the holder; calling it a second time throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class TrackersTitlesAdapter$TrackerTitlesHolderView_ViewBinding implements Unbinder {
  private TrackersTitlesAdapter.TrackerTitlesHolderView target;

  public TrackersTitlesAdapter$TrackerTitlesHolderView_ViewBinding(TrackersTitlesAdapter.TrackerTitlesHolderView target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.tvTrackertitle = Utils.findRequiredViewAsType(source, R.id.tvTrackertitle, "field 'tvTrackertitle'", TextView.class);
    // The marker is bound as a plain View, so no type check is made for it.
    target.viewselected = Utils.findRequiredView(source, R.id.viewselected, "field 'viewselected'");
  }

  @Override
  public void unbind() {
    TrackersTitlesAdapter.TrackerTitlesHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvTrackertitle = null;
    target.viewselected = null;
  }
}
