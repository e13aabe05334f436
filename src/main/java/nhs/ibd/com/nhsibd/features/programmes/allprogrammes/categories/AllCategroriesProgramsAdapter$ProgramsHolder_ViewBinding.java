/*
 * Binds the seven view fields of a ProgramsHolder to the views of one inflated programme row, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by its
 * name. Each field is looked up by id and cast to its declared type, so the programme row layout
 * must provide every id with a matching view class.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllCategroriesProgramsAdapter$ProgramsHolder_ViewBinding implements Unbinder {
  private AllCategroriesProgramsAdapter.ProgramsHolder target;

  @UiThread
  public AllCategroriesProgramsAdapter$ProgramsHolder_ViewBinding(AllCategroriesProgramsAdapter.ProgramsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is absent from source or the
    // view cannot be cast to the requested type.
    target.tvProgrammename = Utils.findRequiredViewAsType(source, R.id.tv_programmename, "field 'tvProgrammename'", TextView.class);
    target.rvProgrammename = Utils.findRequiredViewAsType(source, R.id.rv_programmename, "field 'rvProgrammename'", RelativeLayout.class);
    target.tvProgrammedescription = Utils.findRequiredViewAsType(source, R.id.tv_programmedescription, "field 'tvProgrammedescription'", TextView.class);
    target.tvProgrammeduration = Utils.findRequiredViewAsType(source, R.id.tv_programmeduration, "field 'tvProgrammeduration'", TextView.class);
    // The rootView, rvProgrammename and linear views must all be RelativeLayouts in this layout,
    // because the holder declares them as that type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.goalimageIV = Utils.findRequiredViewAsType(source, R.id.iv_goalimage, "field 'goalimageIV'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCategroriesProgramsAdapter.ProgramsHolder target = this.target;
    // A second unbind on the same binding throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgrammename = null;
    target.rvProgrammename = null;
    target.tvProgrammedescription = null;
    target.tvProgrammeduration = null;
    target.rootView = null;
    target.goalimageIV = null;
    target.linear = null;
  }
}
