/*
 * ButterKnife binding that attaches the optional tvMayBeLater TextView and llSubmitBtn
 * LinearLayout from the fragment's view. unbind releases both and can succeed only once per
 * binding.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public final class StatusWelcomeFragment3_ViewBinding implements Unbinder {
  private StatusWelcomeFragment3 target;

  public StatusWelcomeFragment3_ViewBinding(StatusWelcomeFragment3 target, View source) {
    this.target = target;

    target.tvMayBeLater = Utils.findOptionalViewAsType(source, R.id.tvMayBeLater, "field 'tvMayBeLater'", TextView.class);
    target.llSubmitBtn = Utils.findOptionalViewAsType(source, R.id.llSubmitBtn, "field 'llSubmitBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatusWelcomeFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks the binding as cleared, so the next unbind hits the null check
    // above.
    this.target = null;

    target.tvMayBeLater = null;
    target.llSubmitBtn = null;
  }
}
