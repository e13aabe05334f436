/*
 * Binds five views of a MyBloodsFragment to its fields when built from the fragment's root view,
 * and clears those fields again in unbind. The constructor looks up each view by id and by
 * expected type. unbind may run only once: it drops its reference to the fragment first and throws
 * on any later call.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyBloodsFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have already been cleared.
   */
  private MyBloodsFragment target;

  public MyBloodsFragment_ViewBinding(MyBloodsFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its class, so a layout without this id, or
    // with another view type there, makes construction fail instead of leaving a null field.
    target.appointmentRV = Utils.findRequiredViewAsType(source, R.id.appointmentRV, "field 'appointmentRV'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.appointmentsemptylayout = Utils.findRequiredViewAsType(source, R.id.appointmentsemptylayout, "field 'appointmentsemptylayout'", RelativeLayout.class);
    target.addBloodBTN = Utils.findRequiredViewAsType(source, R.id.addBloodBTN, "field 'addBloodBTN'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    MyBloodsFragment target = this.target;
    // Reached on a second unbind call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentRV = null;
    target.rootView = null;
    target.progressBarLayout = null;
    target.appointmentsemptylayout = null;
    target.addBloodBTN = null;
  }
}
