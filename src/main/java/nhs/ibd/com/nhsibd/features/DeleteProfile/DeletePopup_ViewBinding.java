/*
 * Binds DeletePopup's view fields and button handlers from an inflated layout, and clears them
 * again in unbind. The constructor looks up each id in source and fails with the quoted field
 * description if a view is missing or has the wrong type. It keeps references to the two button
 * views so unbind can detach their listeners later.
 */
package nhs.ibd.com.nhsibd.features.DeleteProfile;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class DeletePopup_ViewBinding implements Unbinder {
  private DeletePopup target;

  private View deleteButtonLayoutView;

  private View cancelButtonLayoutView;

  public DeletePopup_ViewBinding(final DeletePopup target, View source) {
    this.target = target;

    View view;
    target.heading = Utils.findRequiredViewAsType(source, R.id.deleteProfileHeaderTV, "field 'heading'", TextView.class);
    target.texttop = Utils.findRequiredViewAsType(source, R.id.deleteProfileBodyTV, "field 'texttop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteButtonLayout, "field 'deleteButtonLayout' and method 'onDeleteButtonLayoutClicked'");
    target.deleteButtonLayout = Utils.castView(view, R.id.deleteButtonLayout, "field 'deleteButtonLayout'", RelativeLayout.class);
    deleteButtonLayoutView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap triggers the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteButtonLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButtonLayout, "field 'cancelButtonLayout' and method 'onCancelButtonLayoutClicked'");
    target.cancelButtonLayout = Utils.castView(view, R.id.cancelButtonLayout, "field 'cancelButtonLayout'", RelativeLayout.class);
    cancelButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonLayoutClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeletePopup target = this.target;
    // A null target means unbind has already run. Clearing the target first means any later call
    // is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.texttop = null;
    target.deleteButtonLayout = null;
    target.cancelButtonLayout = null;
    target.rootView = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the views stop
    // referencing it.
    deleteButtonLayoutView.setOnClickListener(null);
    deleteButtonLayoutView = null;
    cancelButtonLayoutView.setOnClickListener(null);
    cancelButtonLayoutView = null;
  }
}
