/*
 * Looks up the rootView and tvdate views inside a ReportDatesAdapter row and stores them in the
 * holder's fields; unbind clears those fields and the stored target. findRequiredViewAsType throws
 * if either id is missing from the row or is of another view type.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ReportDatesAdapter$TrackerTitlesHolderView_ViewBinding implements Unbinder {
  private ReportDatesAdapter.TrackerTitlesHolderView target;

  public ReportDatesAdapter$TrackerTitlesHolderView_ViewBinding(ReportDatesAdapter.TrackerTitlesHolderView target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportDatesAdapter.TrackerTitlesHolderView target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvdate = null;
  }
}
