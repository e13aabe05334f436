/*
 * Binds ForgotPinActivity's six view fields beneath a root view, after the parent binding has set
 * up its own part from the root's context. unbind clears these fields, throws if called twice, and
 * then lets the parent unbind. The resend button gets no click listener here because the activity
 * attaches one itself.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class ForgotPinActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private ForgotPinActivity target;

  public ForgotPinActivity_ViewBinding(ForgotPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPinActivity_ViewBinding(ForgotPinActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.pb_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolbarLayout.class);
    target.email_input = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'email_input'", CustomTextInput.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.resend_pass_btn = Utils.findRequiredViewAsType(source, R.id.resend_pass_btn, "field 'resend_pass_btn'", CustomImagedButton.class);
  }

  @Override
  public void unbind() {
    ForgotPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.progressBarLayout = null;
    target.custom_toolbar = null;
    target.email_input = null;
    target.networklayout = null;
    target.resend_pass_btn = null;

    super.unbind();
  }
}
