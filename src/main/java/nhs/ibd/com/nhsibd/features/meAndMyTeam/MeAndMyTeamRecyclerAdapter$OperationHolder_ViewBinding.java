/*
 * Binds the team-member row's photo, name and job views from the inflated row into an
 * OperationHolder's fields by resource id. Utils.findRequiredViewAsType fails at construction if a
 * view is missing or has the wrong type. unbind clears the same three fields.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MeAndMyTeamRecyclerAdapter$OperationHolder_ViewBinding implements Unbinder {
  private MeAndMyTeamRecyclerAdapter.OperationHolder target;

  public MeAndMyTeamRecyclerAdapter$OperationHolder_ViewBinding(
      MeAndMyTeamRecyclerAdapter.OperationHolder target, View source) {
    this.target = target;

    target.teamMemberPhotoIV = Utils.findRequiredViewAsType(source, R.id.teamMemberPhotoIV, "field 'teamMemberPhotoIV'", ImageView.class);
    target.teamMemberNameTV = Utils.findRequiredViewAsType(source, R.id.teamMemberNameTV, "field 'teamMemberNameTV'", TextView.class);
    target.teamMemberJobTV = Utils.findRequiredViewAsType(source, R.id.teamMemberJobTV, "field 'teamMemberJobTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MeAndMyTeamRecyclerAdapter.OperationHolder target = this.target;
    // The target is nulled first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamMemberPhotoIV = null;
    target.teamMemberNameTV = null;
    target.teamMemberJobTV = null;
  }
}
