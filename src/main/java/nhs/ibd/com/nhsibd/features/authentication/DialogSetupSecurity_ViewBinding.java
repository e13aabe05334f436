/*
 * Binds DialogSetupSecurity's message TextView from a source view. The constructor looks the view
 * up and assigns it, and unbind nulls both that field and the stored target.
 */
package nhs.ibd.com.nhsibd.features.authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class DialogSetupSecurity_ViewBinding implements Unbinder {
  private DialogSetupSecurity target;

  public DialogSetupSecurity_ViewBinding(DialogSetupSecurity target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSetupSecurity target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
  }
}
