/*
 * Binds RegisterOnboardingFragments' text view from the fragment's inflated view and clears that
 * field again on unbind, which may be called only once.
 */
package nhs.ibd.com.nhsibd.features.Register.registerOnboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class RegisterOnboardingFragments_ViewBinding implements Unbinder {
  private RegisterOnboardingFragments target;

  public RegisterOnboardingFragments_ViewBinding(RegisterOnboardingFragments target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks tvpagertext or that view is not a TextView.
    target.tvpagertext = Utils.findRequiredViewAsType(source, R.id.tvpagertext, "field 'tvpagertext'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterOnboardingFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvpagertext = null;
  }
}
