/*
 * Binds the splash layout's network banner, partnership text and logo onto the activity, on top of
 * the base activity's bindings, and clears them on unbind. The one-argument constructor searches
 * from the window's decor view.
 */
package nhs.ibd.com.nhsibd.features.SplashScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class SplashScreenActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // keep all three ids.
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.tvpartnership = Utils.findRequiredViewAsType(source, R.id.tvpartnership, "field 'tvpartnership'", TextView.class);
    target.partnershipLogo = Utils.findRequiredViewAsType(source, R.id.partnershipLogo, "field 'partnershipLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networklayout = null;
    target.tvpartnership = null;
    target.partnershipLogo = null;

    super.unbind();
  }
}
