/*
 * Finds the optional close icon R.id.info_close in the fragment's view and stores it in infoClose,
 * which stays null when the layout lacks it; unbind clears it again.
 */
package nhs.ibd.com.nhsibd.features.stats.ui.updatepopup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import nhs.ibd.com.nhsibd.R;

public final class UpdatePopupFragment3_ViewBinding implements Unbinder {
  private UpdatePopupFragment3 target;

  public UpdatePopupFragment3_ViewBinding(UpdatePopupFragment3 target, View source) {
    this.target = target;

    target.infoClose = Utils.findOptionalViewAsType(source, R.id.info_close, "field 'infoClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdatePopupFragment3 target = this.target;
    // Unbind works only once, because the first call nulls target and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoClose = null;
  }
}
