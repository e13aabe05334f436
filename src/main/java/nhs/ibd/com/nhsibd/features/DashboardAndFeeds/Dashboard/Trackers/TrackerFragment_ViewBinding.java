/*
 * Binds TrackerFragment's two view fields to the views with ids tvmood and ivmood, and throws if
 * either view is missing or has the wrong type. unbind nulls both fields and may run only once; a
 * second call throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class TrackerFragment_ViewBinding implements Unbinder {
  private TrackerFragment target;

  public TrackerFragment_ViewBinding(TrackerFragment target, View source) {
    this.target = target;

    target.tvmood = Utils.findRequiredViewAsType(source, R.id.tvmood, "field 'tvmood'", TextView.class);
    target.ivmood = Utils.findRequiredViewAsType(source, R.id.ivmood, "field 'ivmood'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrackerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvmood = null;
    target.ivmood = null;
  }
}
