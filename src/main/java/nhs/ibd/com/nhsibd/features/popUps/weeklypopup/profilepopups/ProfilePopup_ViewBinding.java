/*
 * Connects ProfilePopup's annotated fields to the views under the source view, looked up by id.
 * Clicks on the date field, skip and confirm are all sent to onViewClicked, and the error view is
 * bound as a plain View. unbind clears the fields and the three click listeners, and a second call
 * throws.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup.profilepopups;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ProfilePopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProfilePopup target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewDob;

  private View viewSkip;

  private View viewConfirm;

  @UiThread
  public ProfilePopup_ViewBinding(final ProfilePopup target, View source) {
    this.target = target;

    View view;
    // The date field is both a bound field and a click target, so tapping it reaches
    // onViewClicked, which opens the picker.
    view = Utils.findRequiredView(source, R.id.etdob, "field 'dobET' and method 'onViewClicked'");
    target.dobET = Utils.castView(view, R.id.etdob, "field 'dobET'", EditText.class);
    viewDob = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap does not open two pickers or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvgenders = Utils.findRequiredViewAsType(source, R.id.rvgenders, "field 'rvgenders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvskip, "field 'tvskip' and method 'onViewClicked'");
    target.tvskip = Utils.castView(view, R.id.tvskip, "field 'tvskip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvconfirm, "field 'tvconfirm' and method 'onViewClicked'");
    target.tvconfirm = Utils.castView(view, R.id.tvconfirm, "field 'tvconfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'rootView'", RelativeLayout.class);
    // Bound without a type cast because ProfilePopup declares this field as a View.
    target.doberror = Utils.findRequiredView(source, R.id.doberrortext, "field 'doberror'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePopup target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dobET = null;
    target.rvgenders = null;
    target.tvskip = null;
    target.tvconfirm = null;
    target.rootView = null;
    target.doberror = null;

    // Removing each listener keeps the views from holding references to the popup after unbind.
    viewDob.setOnClickListener(null);
    viewDob = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
