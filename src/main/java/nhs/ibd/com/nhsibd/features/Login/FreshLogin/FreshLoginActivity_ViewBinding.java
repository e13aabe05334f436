/*
 * ButterKnife binding for FreshLoginActivity. The constructor finds each required view under the
 * given root, assigns it to the activity's fields and attaches debounced click listeners that call
 * the annotated handlers. It then loads the bound string resources. unbind reverses this by
 * clearing the fields and detaching the listeners before handing off to the base binding. The four
 * view fields keep the clicked views so their listeners can be removed, including the
 * forgot-password view, which has no activity field.
 */
package nhs.ibd.com.nhsibd.features.Login.FreshLogin;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class FreshLoginActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private FreshLoginActivity target;

  private View viewTvLoginText;

  private View viewSignInBtn;

  private View viewGoBackBtn;

  private View viewTvForgotPassword;

  public FreshLoginActivity_ViewBinding(FreshLoginActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public FreshLoginActivity_ViewBinding(final FreshLoginActivity target, View source) {
    // The base binding binds ConnectionBaseActivity's own members before this class binds its
    // fields.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // description string is used in that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.email_input = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'email_input'", CustomTextInput.class);
    target.new_pass_input = Utils.findRequiredViewAsType(source, R.id.new_pass_input, "field 'new_pass_input'", CustomTextInput.class);
    // One lookup serves both the field and the click method, so the view is fetched once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tvlogintext, "field 'tvregisterNow' and method 'onRegisterNowTVClicked'");
    target.tvregisterNow = Utils.castView(view, R.id.tvlogintext, "field 'tvregisterNow'", TextView.class);
    viewTvLoginText = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run the
    // handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterNowTVClicked();
      }
    });
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.signInBTN, "field 'signInBTN' and method 'onLoginClicked'");
    target.signInBTN = view;
    viewSignInBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    // The back button is wired to the same handler as the register text and also opens onboarding.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'go_back_btn' and method 'onRegisterNowTVClicked'");
    target.go_back_btn = view;
    viewGoBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterNowTVClicked();
      }
    });
    // Only a click method is bound here, so this view is kept just so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvforgotpassword, "method 'onForgotPinTVClicked'");
    viewTvForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPinTVClicked();
      }
    });

    // The strings come from the source view's context, matching what @BindString declares on the
    // activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.Heading = res.getString(R.string.privacyPolicy);
    target.headingabove = res.getString(R.string.headingabove);
    target.headingbottom = res.getString(R.string.headingbottom);
    target.registerNow = res.getString(R.string.login_different_account);
  }

  @Override
  public void unbind() {
    FreshLoginActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind can succeed only once.
    this.target = null;

    target.rootView = null;
    target.progressBarLayout = null;
    target.email_input = null;
    target.new_pass_input = null;
    target.tvregisterNow = null;
    target.networklayout = null;
    target.signInBTN = null;
    target.go_back_btn = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewTvLoginText.setOnClickListener(null);
    viewTvLoginText = null;
    viewSignInBtn.setOnClickListener(null);
    viewSignInBtn = null;
    viewGoBackBtn.setOnClickListener(null);
    viewGoBackBtn = null;
    viewTvForgotPassword.setOnClickListener(null);
    viewTvForgotPassword = null;

    // The base class unbinds last, after this class has released its own fields.
    super.unbind();
  }
}
