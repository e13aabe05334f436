/*
 * Connects a day row holder's root view, date label and selection marker to views found by id in
 * the inflated row. unbind clears them so the holder no longer refers to those views.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyProgrammesDaysAdapter$TrackerTitlesHolderView_ViewBinding implements Unbinder {
  private MyProgrammesDaysAdapter.TrackerTitlesHolderView target;

  @UiThread
  public MyProgrammesDaysAdapter$TrackerTitlesHolderView_ViewBinding(
      MyProgrammesDaysAdapter.TrackerTitlesHolderView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
    // viewselected is looked up without a type check because the holder declares it as a plain
    // View. A missing id still throws here.
    target.viewselected = Utils.findRequiredView(source, R.id.viewselected, "field 'viewselected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProgrammesDaysAdapter.TrackerTitlesHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvdate = null;
    target.viewselected = null;
  }
}
