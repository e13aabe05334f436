/*
 * Connects PassLoginActivity's views, click handlers and string resources to a root view, and
 * undoes it in unbind. The one-argument constructor uses the window's decor view as that root. The
 * superclass binds its own part first, given only the context. Each clickable view is kept in a
 * field so unbind can detach its listener. Strings are read once, when binding takes place.
 */
package nhs.ibd.com.nhsibd.features.Login.PinLogin;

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

public class PassLoginActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private PassLoginActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f0a06d1;

  private View view7f0a0279;

  private View view7f0a06c4;

  private View view7f0a0595;

  public PassLoginActivity_ViewBinding(PassLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassLoginActivity_ViewBinding(final PassLoginActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of the wrong type. The quoted text
    // names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.login_root_view, "field 'rootView'", ViewGroup.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", CustomTextInput.class);
    // tvlogintext is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvlogintext, "field 'tvlogintext' and method 'onLogoutLayoutClicked'");
    target.tvlogintext = Utils.castView(view, R.id.tvlogintext, "field 'tvlogintext'", TextView.class);
    view7f0a06d1 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not log out twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutLayoutClicked();
      }
    });
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'userNameTV'", TextView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.email_input = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'email_input'", CustomTextInput.class);
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'go_back_btn' and method 'onLogoutLayoutClicked'");
    // The back button needs no cast because its field is a plain View. It shares the logout
    // handler with tvlogintext.
    target.go_back_btn = view;
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutLayoutClicked();
      }
    });
    // The forgot-password text and sign-in button are only click targets and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvforgotpassword, "method 'onForgotPinTVClicked'");
    view7f0a06c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPinTVClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.signInBTN, "method 'onLoginClicked'");
    view7f0a0595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });

    // Resources come from the root view's context, which is the activity when the decor view is
    // used.
    Resources res = source.getContext().getResources();
    target.Heading = res.getString(R.string.privacyPolicy);
    target.headingabove = res.getString(R.string.headingabove);
    target.headingbottom = res.getString(R.string.headingbottom);
    target.noNetworkTitle = res.getString(R.string.no_network_title);
    target.noNetworkTop = res.getString(R.string.no_network_top);
    target.noNetworkBottom = res.getString(R.string.no_network_bottom);
    target.noNetworkWithdrawn = res.getString(R.string.no_network_withdrawn_title);
    target.noNetworkWithdrawnTop = res.getString(R.string.no_network_withdrawn_top);
    target.noNetworkWithdrawnBottom = res.getString(R.string.no_network_withdrawn_bottom);
    target.pinLoginScreenLogoutMessage = res.getString(R.string.no_network_withdrawn_bottom);
    target.notyoulogin = res.getString(R.string.notyoulogin);
  }

  @Override
  public void unbind() {
    PassLoginActivity target = this.target;
    // A second unbind throws. target is cleared first, so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.passwordInput = null;
    target.tvlogintext = null;
    target.progressBarLayout = null;
    target.userNameTV = null;
    target.networklayout = null;
    target.email_input = null;
    target.go_back_btn = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f0a06d1.setOnClickListener(null);
    view7f0a06d1 = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
    view7f0a0595.setOnClickListener(null);
    view7f0a0595 = null;

    // The superclass bindings are cleared last, after this class's own bindings.
    super.unbind();
  }
}
