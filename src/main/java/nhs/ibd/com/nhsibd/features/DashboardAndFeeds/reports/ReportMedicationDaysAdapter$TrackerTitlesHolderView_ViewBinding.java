/*
 * Looks up the rootView and tvdate views inside a ReportMedicationDaysAdapter row and stores them
 * in the holder's fields; unbind clears those fields and the stored target. Each lookup throws if
 * its id is absent from the row or is of another view type.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ReportMedicationDaysAdapter$TrackerTitlesHolderView_ViewBinding implements Unbinder {
  private ReportMedicationDaysAdapter.TrackerTitlesHolderView target;

  public ReportMedicationDaysAdapter$TrackerTitlesHolderView_ViewBinding(
      ReportMedicationDaysAdapter.TrackerTitlesHolderView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMedicationDaysAdapter.TrackerTitlesHolderView target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvdate = null;
  }
}
