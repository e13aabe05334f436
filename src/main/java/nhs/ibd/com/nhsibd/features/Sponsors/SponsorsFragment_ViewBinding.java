/*
 * Connects the three sponsor layouts in a SponsorsFragment's view to its click handlers, and later
 * detaches them. The constructor looks up each layout by id, keeps the view and installs a
 * listener that forwards taps to the matching fragment method. unbind clears the target, removes
 * each listener and drops the kept views.
 */
package nhs.ibd.com.nhsibd.features.Sponsors;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SponsorsFragment_ViewBinding implements Unbinder {

  private SponsorsFragment target;

  private View takedaSponsorLayoutView;
  private View abbvieSponsorLayoutView;
  private View allerganSponsorLayoutView;

  public SponsorsFragment_ViewBinding(final SponsorsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the description string names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.takedaSponsorLayout, "method 'onTakedaSponsorLayoutClicked'");
    takedaSponsorLayoutView = view;
    // A debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap starts one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakedaSponsorLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.abbvieSponsorLayout, "method 'onAbbvieSponsorLayoutClicked'");
    abbvieSponsorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbbvieSponsorLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.allerganSponsorLayout, "method 'onAllerganSponsorLayoutClicked'");
    allerganSponsorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllerganSponsorLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    takedaSponsorLayoutView.setOnClickListener(null);
    takedaSponsorLayoutView = null;
    abbvieSponsorLayoutView.setOnClickListener(null);
    abbvieSponsorLayoutView = null;
    allerganSponsorLayoutView.setOnClickListener(null);
    allerganSponsorLayoutView = null;
  }
}
