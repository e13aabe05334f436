/*
 * Connects a recycler row holder to its views by id. The constructor looks up the text view in the
 * app's R and the checkbox in com.obrenor.client.R, and fails if either is absent or of another
 * type. unbind clears both fields and nulls the target, so a second unbind throws
 * IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class GdprAcceptanceRecyclerAdapter$GdprHolderView_ViewBinding implements Unbinder {
  private GdprAcceptanceRecyclerAdapter.GdprHolderView target;

  public GdprAcceptanceRecyclerAdapter$GdprHolderView_ViewBinding(GdprAcceptanceRecyclerAdapter.GdprHolderView target,
      View source) {
    this.target = target;

    target.textGdprAccept = Utils.findRequiredViewAsType(source, R.id.text_gdpr_accept, "field 'textGdprAccept'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.obrenor.client.R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GdprAcceptanceRecyclerAdapter.GdprHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGdprAccept = null;
    target.checkbox = null;
  }
}
