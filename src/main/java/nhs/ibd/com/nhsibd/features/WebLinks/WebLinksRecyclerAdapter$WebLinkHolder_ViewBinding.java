/*
 * Finds the row root layout and the name text view inside one web-link row and stores them in the
 * WebLinkHolder. It throws if either id is missing or has the wrong type. unbind nulls both fields
 * and throws if called a second time.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class WebLinksRecyclerAdapter$WebLinkHolder_ViewBinding implements Unbinder {
  private WebLinksRecyclerAdapter.WebLinkHolder target;

  public WebLinksRecyclerAdapter$WebLinkHolder_ViewBinding(WebLinksRecyclerAdapter.WebLinkHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rowRootFrameLayout, "field 'rootView'", ViewGroup.class);
    target.webLinkNameTV = Utils.findRequiredViewAsType(source, R.id.webLinkNameTV, "field 'webLinkNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    WebLinksRecyclerAdapter.WebLinkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.webLinkNameTV = null;
  }
}
