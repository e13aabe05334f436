/*
 * Finds the activity's loading overlay and WebView under a root view and stores them in its
 * fields. unbind clears those fields and then the base class bindings.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The window's decor view serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type.
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the exception above.
    this.target = null;

    target.progressBarLayout = null;
    target.webview = null;

    super.unbind();
  }
}
