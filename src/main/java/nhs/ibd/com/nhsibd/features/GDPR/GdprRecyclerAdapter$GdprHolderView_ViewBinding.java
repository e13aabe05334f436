/*
 * Fills the holder's policyText field from the R.id.policyText view in the row, and sets the field
 * back to null on unbind.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class GdprRecyclerAdapter$GdprHolderView_ViewBinding implements Unbinder {
  private GdprRecyclerAdapter.GdprHolderView target;

  public GdprRecyclerAdapter$GdprHolderView_ViewBinding(GdprRecyclerAdapter.GdprHolderView target, View source) {
    this.target = target;

    target.policyText = Utils.findRequiredViewAsType(source, R.id.policyText, "field 'policyText'", TextView.class);
  }

  @Override
  public void unbind() {
    GdprRecyclerAdapter.GdprHolderView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyText = null;
  }
}
