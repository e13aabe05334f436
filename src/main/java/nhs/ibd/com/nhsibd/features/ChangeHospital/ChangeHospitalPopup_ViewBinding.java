/*
 * Connects ChangeHospitalPopup to its inflated layout. The constructor fills the warning TextView
 * field and sends clicks on the confirm and cancel layouts to the popup's two handler methods.
 * unbind undoes all of this so the views and the popup can be released.
 */
package nhs.ibd.com.nhsibd.features.ChangeHospital;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ChangeHospitalPopup_ViewBinding implements Unbinder {
  private ChangeHospitalPopup target;

  private View deleteButtonLayoutView;

  private View cancelButtonLayoutView;

  /**
   * A required view that is missing from source makes the lookup throw at once, so a layout
   * without these ids fails at bind time rather than at click time.
   */
  public ChangeHospitalPopup_ViewBinding(final ChangeHospitalPopup target, View source) {
    this.target = target;

    View view;
    target.changeHospitalWarningTV = Utils.findRequiredViewAsType(source, R.id.changeHospitalWarningTV, "field 'changeHospitalWarningTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteButtonLayout, "method 'onOkTimePickerLayoutClicked'");
    deleteButtonLayoutView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one press calls the handler once and
    // it cannot dismiss the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkTimePickerLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButtonLayout, "method 'onCancelTimePickerLayoutClicked'");
    cancelButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelTimePickerLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHospitalPopup target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeHospitalWarningTV = null;

    // Removing the click listeners drops their references to the popup, so the views no longer
    // keep it reachable.
    deleteButtonLayoutView.setOnClickListener(null);
    deleteButtonLayoutView = null;
    cancelButtonLayoutView.setOnClickListener(null);
    cancelButtonLayoutView = null;
  }
}
