/*
 * Fills the activity's three no-network strings from resources when binding. The View constructor
 * resolves resources through the source view's context. unbind has nothing to release because only
 * strings are set.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import nhs.ibd.com.nhsibd.R;

public class ConnectionBaseActivity_ViewBinding implements Unbinder {
  public ConnectionBaseActivity_ViewBinding(ConnectionBaseActivity target) {
    // The activity itself serves as the Context for resource lookup.
    this(target, target);
  }

  @Deprecated
  public ConnectionBaseActivity_ViewBinding(ConnectionBaseActivity target, View source) {
    this(target, source.getContext());
  }

  public ConnectionBaseActivity_ViewBinding(ConnectionBaseActivity target, Context context) {
    Resources res = context.getResources();
    target.noNetworkTitle = res.getString(R.string.no_network_title);
    target.noNetworkTop = res.getString(R.string.no_network_top);
    target.noNetworkBottom = res.getString(R.string.no_network_bottom);
  }

  @Override
  public void unbind() {
  }
}
