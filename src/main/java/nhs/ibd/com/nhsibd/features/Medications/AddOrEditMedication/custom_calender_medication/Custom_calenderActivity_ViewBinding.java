/*
 * ButterKnife binding for Custom_calenderActivity. It looks up the toolbar and fragment area in
 * the given view and assigns them to the activity's fields; unbind clears those fields and then
 * unbinds the base class.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class Custom_calenderActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private Custom_calenderActivity target;

  public Custom_calenderActivity_ViewBinding(Custom_calenderActivity target) {
    // Without a source view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Custom_calenderActivity_ViewBinding(Custom_calenderActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.fragmentArea = Utils.findRequiredViewAsType(source, R.id.fragmentArea, "field 'fragmentArea'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Custom_calenderActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.fragmentArea = null;

    super.unbind();
  }
}
