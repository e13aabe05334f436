/*
 * Binds MyTeamTabFragment's views and string resources from an inflated view, and clears the view
 * references on unbind. The constructor looks up tab_layout and view_pager, and fails if either is
 * missing or of another type. It also reads myTeam and contactTeam from the view context's
 * resources.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;

public class MyTeamTabFragment_ViewBinding implements Unbinder {
  private MyTeamTabFragment target;

  public MyTeamTabFragment_ViewBinding(MyTeamTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.myTeam = res.getString(R.string.myTeam);
    target.contactTeam = res.getString(R.string.contactTeam);
  }

  @Override
  public void unbind() {
    MyTeamTabFragment target = this.target;
    // A second unbind throws, because target is cleared on the first; the string fields stay set,
    // since they hold no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
