/*
 * Binds the seven view fields of an AllCategoriesHolder to the views of one inflated category row,
 * and clears them again on unbind. ButterKnife.bind, called in the holder's constructor, finds
 * this class by its name and runs this constructor with the holder and its item view. The ids and
 * types here must therefore match both the holder's @BindView fields and the row layout.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllCategoriesAdapter$AllCategoriesHolder_ViewBinding implements Unbinder {
  private AllCategoriesAdapter.AllCategoriesHolder target;

  @UiThread
  public AllCategoriesAdapter$AllCategoriesHolder_ViewBinding(AllCategoriesAdapter.AllCategoriesHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws an exception naming the field if the view
    // is missing or has the wrong type, so a layout without one of these ids fails when the holder
    // is created.
    target.tvcategoryname = Utils.findRequiredViewAsType(source, R.id.tvcategoryname, "field 'tvcategoryname'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.bodyTV = Utils.findRequiredViewAsType(source, R.id.tvbody, "field 'bodyTV'", TextView.class);
    target.programmescountTV = Utils.findRequiredViewAsType(source, R.id.tvprogrammescount, "field 'programmescountTV'", TextView.class);
    target.categoryimageIV = Utils.findRequiredViewAsType(source, R.id.iv_categoryimage, "field 'categoryimageIV'", ImageView.class);
    target.most_popular_recycler = Utils.findRequiredViewAsType(source, R.id.most_popular_recycler, "field 'most_popular_recycler'", RecyclerView.class);
    // This uses the untyped lookup because show_all_tv is declared as a plain View.
    target.show_all_tv = Utils.findRequiredView(source, R.id.show_all_tv, "field 'show_all_tv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCategoriesAdapter.AllCategoriesHolder target = this.target;
    // unbind may run only once per binding; a second call throws instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvcategoryname = null;
    target.rootView = null;
    target.bodyTV = null;
    target.programmescountTV = null;
    target.categoryimageIV = null;
    target.most_popular_recycler = null;
    target.show_all_tv = null;
  }
}
