/*
 * Binds the question holder LinearLayout of a MySymptomsAdapterFragment by id, throwing if it is
 * missing or of another type, and clears it on unbind; a second unbind throws.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MySymptomsAdapterFragment_ViewBinding implements Unbinder {
  private MySymptomsAdapterFragment target;

  public MySymptomsAdapterFragment_ViewBinding(MySymptomsAdapterFragment target, View source) {
    this.target = target;

    target.questionHolderLayout = Utils.findRequiredViewAsType(source, R.id.questionHolderLayout, "field 'questionHolderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySymptomsAdapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionHolderLayout = null;
  }
}
