/*
 * Looks up the grid, the progress bar layout and the root layout in the fragment's inflated view
 * by resource id and assigns them to its fields. unbind clears the three fields and runs only
 * once, throwing IllegalStateException on a second call.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.programmes;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class CategoryProgrammesFragment_ViewBinding implements Unbinder {
  private CategoryProgrammesFragment target;

  public CategoryProgrammesFragment_ViewBinding(CategoryProgrammesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has another view type, so the fragment
    // layout must define all three views.
    target.programmesRV = Utils.findRequiredViewAsType(source, R.id.programmesRV, "field 'programmesRV'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoryProgrammesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programmesRV = null;
    target.progressBarLayout = null;
    target.rootView = null;
  }
}
