/*
 * Binds the dialog's five view fields and three click targets to its inflated layout, and releases
 * them in unbind. Each lookup fails with the quoted description if the id is missing or has the
 * wrong type. OK is wired to okButtonLayout, while okbuttontext is only a text field.
 * closeButtonLayout and iv_cancel are wired to the two cancel handlers.
 */
package nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUpWithCancel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ConfirmationImagePopupWithCancel_ViewBinding implements Unbinder {
  private ConfirmationImagePopupWithCancel target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View okClickView;

  private View closeClickView;

  private View cancelClickView;

  public ConfirmationImagePopupWithCancel_ViewBinding(
      final ConfirmationImagePopupWithCancel target, View source) {
    this.target = target;

    View view;
    target.loadHeaderTV = Utils.findRequiredViewAsType(source, R.id.loadHeaderTV, "field 'loadHeaderTV'", TextView.class);
    target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
    target.okbuttontext = Utils.findRequiredViewAsType(source, R.id.okbuttontext, "field 'okbuttontext'", TextView.class);
    target.tvheading = Utils.findRequiredViewAsType(source, R.id.tvheading, "field 'tvheading'", TextView.class);
    target.popupIV = Utils.findRequiredViewAsType(source, R.id.iv_popup, "field 'popupIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.okButtonLayout, "method 'onOkButtonLayoutClicked'");
    okClickView = view;
    // Debouncing drops a tap that arrives before the previous one is handled, so one double tap
    // cannot dismiss and report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButtonLayout, "method 'onCloseButtonLayoutClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonLayoutClicked();
      }
    });
    // iv_cancel is a second close control with its own handler, which has the same effect as
    // closeButtonLayout.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancelButtonLayoutClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationImagePopupWithCancel target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a layout that is gone, and
    // the fields stay null from here on.
    target.loadHeaderTV = null;
    target.loadBodyTV = null;
    target.okbuttontext = null;
    target.tvheading = null;
    target.popupIV = null;

    // The listeners are removed before the references are dropped, so no view keeps calling into
    // the fragment.
    okClickView.setOnClickListener(null);
    okClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
