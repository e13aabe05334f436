/*
 * Connects the pop-up's fields and click handlers to the views of its inflated layout, and
 * releases them later. The constructor looks up each view by id and fails with the quoted
 * description if an id is missing or has the wrong type. It stores the views in the fragment's
 * fields and wires two click targets to its handler methods. unbind reverses this once, and the
 * fragment's bound fields are null afterwards.
 */
package nhs.ibd.com.nhsibd.features.popUps.confirmationImagePopUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ConfirmationImagePopup_ViewBinding implements Unbinder {
  private ConfirmationImagePopup target;

  private View okClickView;

  private View closeClickView;

  public ConfirmationImagePopup_ViewBinding(final ConfirmationImagePopup target, View source) {
    this.target = target;

    View view;
    target.loadHeaderTV = Utils.findRequiredViewAsType(source, R.id.loadHeaderTV, "field 'loadHeaderTV'", TextView.class);
    target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
    // okbuttontext is both a field and a click target, so it is found once, cast for the field and
    // kept as okClickView for unbinding.
    view = Utils.findRequiredView(source, R.id.okbuttontext, "field 'okbuttontext' and method 'onOkButtonLayoutClicked'");
    target.okbuttontext = Utils.castView(view, R.id.okbuttontext, "field 'okbuttontext'", TextView.class);
    okClickView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonLayoutClicked();
      }
    });
    target.popupIV = Utils.findRequiredViewAsType(source, R.id.iv_popup, "field 'popupIV'", ImageView.class);
    // closeButtonLayout has no field and is found only to attach the close handler.
    view = Utils.findRequiredView(source, R.id.closeButtonLayout, "method 'onCloseButtonLayoutClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationImagePopup target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadHeaderTV = null;
    target.loadBodyTV = null;
    target.okbuttontext = null;
    target.popupIV = null;

    // Removing the listeners drops their references to the fragment, so the views can no longer
    // call into it.
    okClickView.setOnClickListener(null);
    okClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
