/*
 * Binds AiAssistantActivity's toolbar, progress overlay and WebView to their layout views, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * search root. The two-argument constructor first lets ConnectionBaseActivity_ViewBinding handle
 * its part with the target and context. It then finds the three views, throwing if any id is
 * missing or has the wrong type.
 */
package nhs.ibd.com.nhsibd.features.aiassistant;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class AiAssistantActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private AiAssistantActivity target;

  public AiAssistantActivity_ViewBinding(AiAssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiAssistantActivity_ViewBinding(AiAssistantActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AiAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.progressBarLayout = null;
    target.webview = null;

    // Subclass fields are cleared first and the superclass unbind runs last, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
