/*
 * Finds the rootView, ivselector and rvselector views in a ReportMedicationDaysSelectionAdapter
 * row and stores them in the holder; unbind nulls those fields and the stored target. Each lookup
 * throws if its id is absent from the row or is of another view type.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ReportMedicationDaysSelectionAdapter$TrackerTitlesHolderView_ViewBinding implements Unbinder {
  private ReportMedicationDaysSelectionAdapter.TrackerTitlesHolderView target;

  public ReportMedicationDaysSelectionAdapter$TrackerTitlesHolderView_ViewBinding(
      ReportMedicationDaysSelectionAdapter.TrackerTitlesHolderView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.ivselector = Utils.findRequiredViewAsType(source, R.id.ivselector, "field 'ivselector'", ImageView.class);
    target.rvselector = Utils.findRequiredViewAsType(source, R.id.rvselector, "field 'rvselector'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportMedicationDaysSelectionAdapter.TrackerTitlesHolderView target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivselector = null;
    target.rvselector = null;
  }
}
