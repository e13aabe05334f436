/*
 * Binds SubmitPopup to its layout. It fills the header and body text views and sends clicks on the
 * OK and close controls to the popup's handlers. The two control views are kept so that unbind can
 * detach their listeners. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SubmitPopup_ViewBinding implements Unbinder {
  private SubmitPopup target;

  private View viewOkButtonLayout;

  private View viewCloseButtonLayout;

  @UiThread
  public SubmitPopup_ViewBinding(final SubmitPopup target, View source) {
    this.target = target;

    View view;
    target.loadHeaderTV = Utils.findRequiredViewAsType(source, R.id.loadHeaderTV, "field 'loadHeaderTV'", TextView.class);
    target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.okButtonLayout, "method 'onOkButtonLayoutClicked'");
    viewOkButtonLayout = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, so a double tap cannot fire okPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkButtonLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButtonLayout, "method 'onCloseButtonLayoutClicked'");
    viewCloseButtonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadHeaderTV = null;
    target.loadBodyTV = null;

    viewOkButtonLayout.setOnClickListener(null);
    viewOkButtonLayout = null;
    viewCloseButtonLayout.setOnClickListener(null);
    viewCloseButtonLayout = null;
  }
}
