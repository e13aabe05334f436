/*
 * Connects RegisterOnBoardingActivity's annotated fields and click handlers to the inflated
 * layout. The constructor first lets the parent binding handle the base activity, then looks up
 * each required view by ID, casting where the field has a specific type. It also wires debounced
 * click listeners for the login text and both register buttons, and reads the login string from
 * resources. unbind reverses this in one pass, nulling the activity's fields and detaching the
 * listeners, and it may run only once.
 */
package nhs.ibd.com.nhsibd.features.Register.registerOnboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTabLayout;

public class RegisterOnBoardingActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private RegisterOnBoardingActivity target;

  private View loginTvView;

  private View registerBtnView;

  private View registerByHospitalBtnView;

  public RegisterOnBoardingActivity_ViewBinding(RegisterOnBoardingActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOnBoardingActivity_ViewBinding(final RegisterOnBoardingActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when an ID is missing from
    // the layout. A layout change that drops a view therefore fails here, not later as a
    // NullPointerException.
    target.on_boarding_viewpager = Utils.findRequiredViewAsType(source, R.id.on_boarding_viewpager, "field 'on_boarding_viewpager'", ViewPager.class);
    View view;
    // login_tv is both a bound field and a click target, so the raw view is also kept in
    // loginTvView for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'onLoginNowTVClicked'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    loginTvView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the first
    // one, so a double tap starts the next activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginNowTVClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", CustomTabLayout.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
    target.ibd_logo_img = Utils.findRequiredView(source, R.id.ibd_logo_img, "field 'ibd_logo_img'");
    target.swipe_text = Utils.findRequiredView(source, R.id.swipe_text, "field 'swipe_text'");
    // The register buttons have no fields in the activity, so only these view references are held,
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.registerBTN, "method 'onRegisterNowTVClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterNowTVClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerByHospitalBTN, "method 'onRegisterByHospitalNowTVClicked'");
    registerByHospitalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterByHospitalNowTVClicked();
      }
    });

    Context context = source.getContext();
    target.loginString = context.getResources().getString(R.string.login_your_account);
  }

  @Override
  public void unbind() {
    RegisterOnBoardingActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.on_boarding_viewpager = null;
    target.login_tv = null;
    target.tabLayout = null;
    target.imageBackground = null;
    target.ibd_logo_img = null;
    target.swipe_text = null;

    // Detaching the listeners drops their references to the activity, which the anonymous
    // listeners capture through the final target parameter.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    registerByHospitalBtnView.setOnClickListener(null);
    registerByHospitalBtnView = null;

    super.unbind();
  }
}
