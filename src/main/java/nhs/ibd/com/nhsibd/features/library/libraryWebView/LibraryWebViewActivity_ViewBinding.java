/*
 * Looks up each annotated view by id in a source view and stores it in the matching activity
 * field, after the base class has done its own binding. findRequiredViewAsType fails when an id is
 * missing or has the wrong type, naming the field in the message. unbind clears every field, then
 * lets the base class clear its own.
 */
package nhs.ibd.com.nhsibd.features.library.libraryWebView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class LibraryWebViewActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding{
  private LibraryWebViewActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public LibraryWebViewActivity_ViewBinding(LibraryWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LibraryWebViewActivity_ViewBinding(LibraryWebViewActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ObservableWebView.class);
    target.timeprogresbar = Utils.findRequiredViewAsType(source, R.id.timeprogressbar, "field 'timeprogresbar'", ProgressBar.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LibraryWebViewActivity target = this.target;
    // A second unbind throws IllegalStateException; clearing target before the fields is what
    // makes this guard work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.progressBarLayout = null;
    target.tvtime = null;
    target.webView = null;
    target.timeprogresbar = null;
    target.networklayout = null;

    super.unbind();
  }
}
