/*
 * Butter Knife binding for MessagesTabActivity: it finds the tab layout, view pager, network
 * layout, toolbar and message fragment area under the root view. The superclass binds
 * ConnectionBaseActivity's own members from the same context. The one-argument constructor uses
 * the window's decor view as the root, and unbind clears this class's fields before delegating to
 * the superclass.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class MessagesTabActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private MessagesTabActivity target;

  public MessagesTabActivity_ViewBinding(MessagesTabActivity target) {
    // The decor view is the window's top-level view, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MessagesTabActivity_ViewBinding(MessagesTabActivity target, View source) {
    // The superclass binds from the root's context, not from the view, so it looks nothing up by
    // id here.
    super(target, source.getContext());

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.msgFragmentArea = Utils.findRequiredViewAsType(source, R.id.msgFragmentArea, "field 'msgFragmentArea'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessagesTabActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.networklayout = null;
    target.customToolbar = null;
    target.msgFragmentArea = null;

    // The superclass unbind runs last, after this class has cleared its own five fields.
    super.unbind();
  }
}
