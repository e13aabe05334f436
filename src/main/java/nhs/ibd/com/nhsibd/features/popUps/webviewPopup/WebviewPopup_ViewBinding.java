/*
 * Binds WebviewPopup's view fields and its close-area click for ButterKnife. The constructor looks
 * up each view in the inflated layout, failing if one is missing or is of the wrong type, and
 * unbind reverses the binding.
 */
package nhs.ibd.com.nhsibd.features.popUps.webviewPopup;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class WebviewPopup_ViewBinding implements Unbinder {
  private WebviewPopup target;

  /**
   * Held so that unbind can remove the click listener attached here.
   */
  private View rvcloseClickedView;

  @UiThread
  public WebviewPopup_ViewBinding(WebviewPopup target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rvclose, "field 'rvclose' and method 'onCloseButtonLayoutClicked'");
    target.rvclose = Utils.castView(view, R.id.rvclose, "field 'rvclose'", RelativeLayout.class);
    rvcloseClickedView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling
    // onCloseButtonLayoutClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonLayoutClicked();
      }
    });
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_rl, "field 'progressBarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewPopup target = this.target;
    // Because target is cleared just below, a second call to unbind throws instead of running on
    // already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.rvclose = null;
    target.progressBarLayout = null;

    rvcloseClickedView.setOnClickListener(null);
    rvcloseClickedView = null;
  }
}
