/*
 * Fills WebLinksFragment's tabLayout and viewPager from the inflated tabs layout, checking that
 * each id exists and has the expected type. unbind nulls both fields. Copying target into a local
 * lets this.target be cleared first, so a repeated unbind throws.
 */
package nhs.ibd.com.nhsibd.features.WebLinks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;

public class WebLinksFragment_ViewBinding implements Unbinder {
  private WebLinksFragment target;

  public WebLinksFragment_ViewBinding(WebLinksFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WebLinksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
