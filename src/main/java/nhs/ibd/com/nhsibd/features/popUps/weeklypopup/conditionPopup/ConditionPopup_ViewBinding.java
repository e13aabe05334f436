/*
 * Connects ConditionPopup's annotated fields to the views under the source view, looked up by id,
 * and reads the grid span count from resources. Clicks on skip and confirm are sent to the popup's
 * onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup.conditionPopup;

import android.content.Context;
import android.content.res.Resources;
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

public class ConditionPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ConditionPopup target;

  /**
   * The skip and confirm views are kept so that unbind can remove their click listeners.
   */
  private View viewSkip;

  private View viewConfirm;

  @UiThread
  public ConditionPopup_ViewBinding(final ConditionPopup target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id or the view is of the wrong type.
    target.rvcondition = Utils.findRequiredViewAsType(source, R.id.rvcondition, "field 'rvcondition'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvskip, "field 'tvskip' and method 'onViewClicked'");
    target.tvskip = Utils.castView(view, R.id.tvskip, "field 'tvskip'", TextView.class);
    viewSkip = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap does not trigger the action twice.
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
    target.etdiagnosed = Utils.findRequiredViewAsType(source, R.id.etdiagnosed, "field 'etdiagnosed'", EditText.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved from the integer resource at binding time; ConditionPopup uses it as the number of
    // grid columns.
    target.gridSpanCount = res.getInteger(R.integer.grid_span_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionPopup target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvcondition = null;
    target.tvskip = null;
    target.tvconfirm = null;
    target.rootView = null;
    target.etdiagnosed = null;

    // Removing the listeners keeps the views from holding references to the popup after unbind.
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
