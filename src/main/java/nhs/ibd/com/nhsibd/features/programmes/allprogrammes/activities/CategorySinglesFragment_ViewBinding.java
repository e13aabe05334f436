/*
 * Finds the three views that CategorySinglesFragment marks with @BindView in the inflated layout
 * and stores them in its fields, throwing if any is missing or has the wrong type. unbind nulls
 * those fields and its own target reference, so a second unbind throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategorySinglesFragment_ViewBinding implements Unbinder {
  private CategorySinglesFragment target;

  public CategorySinglesFragment_ViewBinding(CategorySinglesFragment target, View source) {
    this.target = target;

    target.programmesRV = Utils.findRequiredViewAsType(source, 2131362967, "field 'programmesRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, 2131362975, "field 'progressBarLayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategorySinglesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programmesRV = null;
    target.progressBarLayout = null;
    target.rootView = null;
  }
}
