/*
 * Finds the category name text view, the inner RecyclerView and the root LinearLayout in a row
 * view of AllActivitiesTopAdapter and stores them on the AllCategoriesHolder. Each lookup throws
 * an exception naming the field when the view is absent or has a different type. unbind clears the
 * three fields and the target reference, so calling it a second time throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllActivitiesTopAdapter$AllCategoriesHolder_ViewBinding implements Unbinder {
  private AllActivitiesTopAdapter.AllCategoriesHolder target;

  public AllActivitiesTopAdapter$AllCategoriesHolder_ViewBinding(
      AllActivitiesTopAdapter.AllCategoriesHolder target, View source) {
    this.target = target;

    target.tvcategoryname = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'tvcategoryname'", TextView.class);
    target.rvactivities = Utils.findRequiredViewAsType(source, R.id.rvactivities, "field 'rvactivities'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllActivitiesTopAdapter.AllCategoriesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvcategoryname = null;
    target.rvactivities = null;
    target.rootView = null;
  }
}
