/*
 * Looks up the four views of one dropdown row by ID, assigns them to the row holder's fields, and
 * nulls them again in unbind. The TextView with ID textview lands in the field text1. A second
 * unbind throws IllegalStateException because target is cleared on the first call.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SpinnerAdapter$SpinnerHolder_ViewBinding implements Unbinder {
  private SpinnerAdapter.SpinnerHolder target;

  /**
   * Every lookup is required, so a row layout lacking any of these IDs fails at construction.
   */
  public SpinnerAdapter$SpinnerHolder_ViewBinding(SpinnerAdapter.SpinnerHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.textview, "field 'text1'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.relfilled = Utils.findRequiredViewAsType(source, R.id.relfilled, "field 'relfilled'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpinnerAdapter.SpinnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.text1 = null;
    target.view = null;
    target.relfilled = null;
  }
}
