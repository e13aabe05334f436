/*
 * ButterKnife binding for the fragment: the constructor finds each view by id in the inflated
 * source and casts it to the field's type, then wires taps on rvclickableView to displayHidemap.
 * The find calls throw when an id is missing or has the wrong type, using the quoted field text in
 * the message. unbind undoes the work by nulling every field and detaching the click listener.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import nhs.ibd.com.nhsibd.R;

public class HospitalMapsFragment_ViewBinding implements Unbinder {
  private HospitalMapsFragment target;

  /**
   * Kept separately so unbind can still detach the listener after the target's field has been
   * nulled.
   */
  private View rvclickableViewRef;

  @UiThread
  public HospitalMapsFragment_ViewBinding(final HospitalMapsFragment target, View source) {
    this.target = target;

    View view;
    target.mapButtonsRV = Utils.findRequiredViewAsType(source, R.id.mapButtonsRV, "field 'mapButtonsRV'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", SubsamplingScaleImageView.class);
    target.noMapsAvailableLayout = Utils.findRequiredViewAsType(source, R.id.noMapsAvailableLayout, "field 'noMapsAvailableLayout'", ViewGroup.class);
    target.internalMapsRV = Utils.findRequiredViewAsType(source, R.id.internalMapsRV, "field 'internalMapsRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.rvclickableView, "field 'rvclickableView' and method 'displayHidemap'");
    target.rvclickableView = Utils.castView(view, R.id.rvclickableView, "field 'rvclickableView'", RelativeLayout.class);
    rvclickableViewRef = view;
    // The debouncing listener drops further taps until the first has been handled, so a quick
    // double tap toggles the internal list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayHidemap();
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tvslectedmap = Utils.findRequiredViewAsType(source, R.id.tvslectedmap, "field 'tvslectedmap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalMapsFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapButtonsRV = null;
    target.mapView = null;
    target.noMapsAvailableLayout = null;
    target.internalMapsRV = null;
    target.progressBarLayout = null;
    target.rvclickableView = null;
    target.iv_arrow = null;
    target.tvslectedmap = null;

    // Clearing the listener stops the view from keeping the fragment reachable through the
    // anonymous listener.
    rvclickableViewRef.setOnClickListener(null);
    rvclickableViewRef = null;
  }
}
