/*
 * Binds the five views that AllCategoriesActivitiesAdapter.ProgrammeDetailsHolder needs from one
 * activity item view: title, image, duration, the clickable root and a container. Each lookup
 * throws when the view is missing or has another type. unbind nulls the five fields and the target
 * reference, and calling it again throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllCategoriesActivitiesAdapter$ProgrammeDetailsHolder_ViewBinding implements Unbinder {
  private AllCategoriesActivitiesAdapter.ProgrammeDetailsHolder target;

  public AllCategoriesActivitiesAdapter$ProgrammeDetailsHolder_ViewBinding(
      AllCategoriesActivitiesAdapter.ProgrammeDetailsHolder target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, 2131363591, "field 'titleTV'", TextView.class);
    target.goalImageIV = Utils.findRequiredViewAsType(source, R.id.iv_goalimage, "field 'goalImageIV'", ImageView.class);
    target.durationTV = Utils.findRequiredViewAsType(source, 2131363512, "field 'durationTV'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, 2131363062, "field 'rootView'", ViewGroup.class);
    // The container id comes from the shimmer library's R class, so the item layout must hold a
    // view carrying that library id.
    target.linear = Utils.findRequiredViewAsType(source, com.facebook.shimmer.R.id.linear, "field 'linear'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AllCategoriesActivitiesAdapter.ProgrammeDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.goalImageIV = null;
    target.durationTV = null;
    target.rootView = null;
    target.linear = null;
  }
}
