/*
 * Connects a category row holder's three view fields to views found by id in the inflated row, and
 * clears them again on unbind. The target reference also records state: it is non-null while bound
 * and null after unbind.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyProgrammesCategoriesAdapter$TrackerTitlesHolderView_ViewBinding implements Unbinder {
  private MyProgrammesCategoriesAdapter.TrackerTitlesHolderView target;

  @UiThread
  public MyProgrammesCategoriesAdapter$TrackerTitlesHolderView_ViewBinding(
      MyProgrammesCategoriesAdapter.TrackerTitlesHolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. A layout change that drops or retypes one of these ids therefore fails here,
    // when the holder is created.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.ivprogrammeimage = Utils.findRequiredViewAsType(source, R.id.ivprogrammeimage, "field 'ivprogrammeimage'", ImageView.class);
    target.rvprogrammeimage = Utils.findRequiredViewAsType(source, R.id.rvprogrammeimage, "field 'rvprogrammeimage'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProgrammesCategoriesAdapter.TrackerTitlesHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivprogrammeimage = null;
    target.rvprogrammeimage = null;
  }
}
