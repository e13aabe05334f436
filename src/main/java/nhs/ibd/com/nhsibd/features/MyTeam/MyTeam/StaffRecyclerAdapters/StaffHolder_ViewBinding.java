/*
 * ButterKnife binding for StaffHolder: it looks up every optional child view in the item layout,
 * and unbind sets them all back to null.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class StaffHolder_ViewBinding implements Unbinder {
  private StaffHolder target;

  @UiThread
  public StaffHolder_ViewBinding(StaffHolder target, View source) {
    this.target = target;

    // Optional lookups give null when the id is not in the layout, instead of throwing, so one
    // holder class can serve both the member card and the add tile; a view with the wrong type
    // still throws.
    target.teamMemberRootView = Utils.findOptionalViewAsType(source, R.id.teamMemberRootView, "field 'teamMemberRootView'", ViewGroup.class);
    target.teamMemberPhotoIV = Utils.findOptionalViewAsType(source, R.id.teamMemberPhotoIV, "field 'teamMemberPhotoIV'", ImageView.class);
    target.removeMyAddedTeamMemberIV = Utils.findOptionalViewAsType(source, R.id.removeMyAddedTeamMemberIV, "field 'removeMyAddedTeamMemberIV'", ImageView.class);
    target.myTeamMemberStarredIV = Utils.findOptionalViewAsType(source, R.id.myTeamMemberStarredIV, "field 'myTeamMemberStarredIV'", ImageView.class);
    target.myTeamMemberNotStarredIV = Utils.findOptionalViewAsType(source, R.id.myTeamMemberNotStarredIV, "field 'myTeamMemberNotStarredIV'", ImageView.class);
    target.teamMemberNameTV = Utils.findOptionalViewAsType(source, R.id.teamMemberNameTV, "field 'teamMemberNameTV'", TextView.class);
    target.teamMemberJobTV = Utils.findOptionalViewAsType(source, R.id.teamMemberJobTV, "field 'teamMemberJobTV'", TextView.class);
    target.teamMemberPhoneNumberTV = Utils.findOptionalViewAsType(source, R.id.teamMemberPhoneNumberTV, "field 'teamMemberPhoneNumberTV'", TextView.class);
    target.favouritedLayout = Utils.findOptionalViewAsType(source, R.id.favouritedLayout, "field 'favouritedLayout'", ViewGroup.class);
    target.addTeamMemberRootView = Utils.findOptionalViewAsType(source, R.id.addTeamMemberRootView, "field 'addTeamMemberRootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    StaffHolder target = this.target;
    // Unbinding twice throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamMemberRootView = null;
    target.teamMemberPhotoIV = null;
    target.removeMyAddedTeamMemberIV = null;
    target.myTeamMemberStarredIV = null;
    target.myTeamMemberNotStarredIV = null;
    target.teamMemberNameTV = null;
    target.teamMemberJobTV = null;
    target.teamMemberPhoneNumberTV = null;
    target.favouritedLayout = null;
    target.addTeamMemberRootView = null;
  }
}
