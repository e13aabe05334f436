/*
 * Connects SkipTutorialPopup to its inflated layout. The constructor looks up the two text views
 * and the three controls, stores the text views in the popup's fields, and routes clicks and
 * checkbox changes to the popup's handler methods. The control views are kept here so that unbind
 * can remove their listeners and drop every reference. unbind sets target to null first, so a
 * second call throws.
 */
package nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SkipTutorialPopup_ViewBinding implements Unbinder {
  private SkipTutorialPopup target;

  private View viewOkButtonLayout;

  private View viewCancelButtonLayout;

  private View viewDonotShowCB;

  @UiThread
  public SkipTutorialPopup_ViewBinding(final SkipTutorialPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view is not a TextView.
    target.loadHeaderTV = Utils.findRequiredViewAsType(source, R.id.loadHeaderTV, "field 'loadHeaderTV'", TextView.class);
    target.loadBodyTV = Utils.findRequiredViewAsType(source, R.id.loadBodyTV, "field 'loadBodyTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.donotShowCB, "method 'checkboxdonotShowCB'");
    viewDonotShowCB = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkboxdonotShowCB(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.okButtonLayout, "method 'onCloseButtonLayoutClicked'");
    viewOkButtonLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButtonLayout, "method 'onCancelButtonLayoutClicked'");
    viewCancelButtonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelButtonLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SkipTutorialPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadHeaderTV = null;
    target.loadBodyTV = null;
    ((CompoundButton) viewDonotShowCB).setOnCheckedChangeListener(null);
    viewDonotShowCB = null;
    viewOkButtonLayout.setOnClickListener(null);
    viewOkButtonLayout = null;
    viewCancelButtonLayout.setOnClickListener(null);
    viewCancelButtonLayout = null;
  }
}
