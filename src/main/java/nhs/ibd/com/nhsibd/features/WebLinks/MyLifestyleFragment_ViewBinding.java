/*
 * Connects the useFullLinkTV view in a MyLifestyleFragment layout to that fragment, so its clicks
 * call onUseFullLinkTVClicked. unbind detaches the listener and drops both references. A second
 * unbind throws because target is already null.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyLifestyleFragment_ViewBinding implements Unbinder {
  private MyLifestyleFragment target;

  private View view7f0a0728;

  public MyLifestyleFragment_ViewBinding(final MyLifestyleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.useFullLinkTV, "method 'onUseFullLinkTVClicked'");
    view7f0a0728 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps runs
    // onUseFullLinkTVClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUseFullLinkTVClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0728.setOnClickListener(null);
    view7f0a0728 = null;
  }
}
