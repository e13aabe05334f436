/*
 * Binds the four child views of a category row holder by resource id, then clears them again. The
 * constructor looks up each required view in the given row view and assigns it to the matching
 * holder field. unbind nulls those fields once and throws if it is called a second time.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllSinglesAdapter$AllCategoriesHolder_ViewBinding implements Unbinder {
  private AllSinglesAdapter.AllCategoriesHolder target;

  public AllSinglesAdapter$AllCategoriesHolder_ViewBinding(AllSinglesAdapter.AllCategoriesHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the row layout or has another view
    // type, so the row layout must define all four.
    target.tvcategoryname = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'tvcategoryname'", TextView.class);
    target.rvactivities = Utils.findRequiredViewAsType(source, R.id.rvactivities, "field 'rvactivities'", RecyclerView.class);
    target.categoryimageIV = Utils.findRequiredViewAsType(source, R.id.categoryimageIV, "field 'categoryimageIV'", ImageView.class);
    target.rvshow = Utils.findRequiredViewAsType(source, R.id.rvshow, "field 'rvshow'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AllSinglesAdapter.AllCategoriesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail fast instead of quietly nulling
    // the fields again.
    this.target = null;

    target.tvcategoryname = null;
    target.rvactivities = null;
    target.categoryimageIV = null;
    target.rvshow = null;
  }
}
