/*
 * Binds a PrivacyPolicyPopUp's five text views to its fields and its cancel and proceed views to
 * their click handlers, then undoes this on unbind. The constructor resolves each id in source and
 * fails if one is missing or is not a TextView. It keeps the two clickable views so that unbind
 * can remove their listeners after nulling the target's fields.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class PrivacyPolicyPopUp_ViewBinding implements Unbinder {

  private PrivacyPolicyPopUp target;

  private View cancelView;
  private View proceedView;

  public PrivacyPolicyPopUp_ViewBinding(final PrivacyPolicyPopUp target, View source) {
    this.target = target;

    View view;
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.texttop = Utils.findRequiredViewAsType(source, R.id.texttop, "field 'texttop'", TextView.class);
    target.textbottom = Utils.findRequiredViewAsType(source, R.id.textbottom, "field 'textbottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // TextView.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'onProceedClicked'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", TextView.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the target's fields still be nulled after this.target is cleared, which
    // is what makes a second unbind throw.
    PrivacyPolicyPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.texttop = null;
    target.textbottom = null;
    target.cancel = null;
    target.proceed = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
