/*
 * Binds customToolbar and fragmentArea of MeAndMyTeamAllActivityParent to their views by id and
 * clears both on unbind, with no click listeners or resources. Both views are required, so a
 * layout missing either id fails at bind time.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class MeAndMyTeamAllActivityParent_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private MeAndMyTeamAllActivityParent target;

  public MeAndMyTeamAllActivityParent_ViewBinding(MeAndMyTeamAllActivityParent target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeAndMyTeamAllActivityParent_ViewBinding(MeAndMyTeamAllActivityParent target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.fragmentArea = Utils.findRequiredViewAsType(source, R.id.fragmentArea, "field 'fragmentArea'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MeAndMyTeamAllActivityParent target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.fragmentArea = null;

    super.unbind();
  }
}
