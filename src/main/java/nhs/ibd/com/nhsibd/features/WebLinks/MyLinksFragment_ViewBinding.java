/*
 * Fills MyLinksFragment.webLinksRV from the inflated view, and fails if that id is missing or is
 * not a RecyclerView. unbind clears the field, and a second unbind throws because target is
 * already null.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyLinksFragment_ViewBinding implements Unbinder {
  private MyLinksFragment target;

  public MyLinksFragment_ViewBinding(MyLinksFragment target, View source) {
    this.target = target;

    target.webLinksRV = Utils.findRequiredViewAsType(source, R.id.webLinksRV, "field 'webLinksRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLinksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLinksRV = null;
  }
}
