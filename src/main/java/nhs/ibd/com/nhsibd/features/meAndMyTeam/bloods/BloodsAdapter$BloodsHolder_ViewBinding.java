/*
 * Binds a blood-result row's root view, title, date, icon and clinician label into a BloodsHolder
 * by resource id. Utils.findRequiredViewAsType throws at construction if any view is missing or
 * has the wrong type. The clinitianTV field is filled from the bloodTitleClinicianTV id. unbind
 * nulls every bound field and may run only once.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class BloodsAdapter$BloodsHolder_ViewBinding implements Unbinder {
  private BloodsAdapter.BloodsHolder target;

  public BloodsAdapter$BloodsHolder_ViewBinding(BloodsAdapter.BloodsHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.bloodTitleTV = Utils.findRequiredViewAsType(source, R.id.bloodTitleTV, "field 'bloodTitleTV'", TextView.class);
    target.bloodDateTV = Utils.findRequiredViewAsType(source, R.id.bloodDateTV, "field 'bloodDateTV'", TextView.class);
    target.bloodIV = Utils.findRequiredViewAsType(source, R.id.bloodIV, "field 'bloodIV'", ImageView.class);
    // The field name and the view id differ here, so a rename must change both this line and the
    // @BindView in BloodsHolder.
    target.clinitianTV = Utils.findRequiredViewAsType(source, R.id.bloodTitleClinicianTV, "field 'clinitianTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodsAdapter.BloodsHolder target = this.target;
    // Because target is cleared just below, calling unbind again fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.bloodTitleTV = null;
    target.bloodDateTV = null;
    target.bloodIV = null;
    target.clinitianTV = null;
  }
}
