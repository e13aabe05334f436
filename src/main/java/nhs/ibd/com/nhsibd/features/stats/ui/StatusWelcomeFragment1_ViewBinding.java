/*
 * ButterKnife binding that looks up the optional llBtnContinue1 LinearLayout in the given view and
 * assigns it to the fragment. If the view is absent, the field is left null instead of throwing.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public final class StatusWelcomeFragment1_ViewBinding implements Unbinder {
  private StatusWelcomeFragment1 target;

  public StatusWelcomeFragment1_ViewBinding(StatusWelcomeFragment1 target, View source) {
    this.target = target;

    target.llBtnContinue1 = Utils.findOptionalViewAsType(source, R.id.llBtnContinue1, "field 'llBtnContinue1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatusWelcomeFragment1 target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBtnContinue1 = null;
  }
}
