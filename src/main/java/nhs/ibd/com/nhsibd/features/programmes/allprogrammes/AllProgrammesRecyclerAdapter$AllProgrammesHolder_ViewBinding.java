/*
 * Binds the four views of an AllProgrammesHolder for ButterKnife. The constructor looks each view
 * up by id in the row's view tree, and findRequiredViewAsType fails when a view is missing or of
 * the wrong type. unbind clears the holder's fields and the stored target, and a second unbind
 * throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllProgrammesRecyclerAdapter$AllProgrammesHolder_ViewBinding implements Unbinder {
  private AllProgrammesRecyclerAdapter.AllProgrammesHolder target;

  public AllProgrammesRecyclerAdapter$AllProgrammesHolder_ViewBinding(
      AllProgrammesRecyclerAdapter.AllProgrammesHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.programmeholder_rootview_constraintlayout, "field 'rootView'", ViewGroup.class);
    target.programmeNameTV = Utils.findRequiredViewAsType(source, R.id.tv_programmename, "field 'programmeNameTV'", TextView.class);
    target.programmeDurationTV = Utils.findRequiredViewAsType(source, R.id.tv_programmeduration, "field 'programmeDurationTV'", TextView.class);
    target.programmeIV = Utils.findRequiredViewAsType(source, R.id.programmeholder_top_imageview, "field 'programmeIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllProgrammesRecyclerAdapter.AllProgrammesHolder target = this.target;
    // The target is cleared before the fields, so this check catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.programmeNameTV = null;
    target.programmeDurationTV = null;
    target.programmeIV = null;
  }
}
