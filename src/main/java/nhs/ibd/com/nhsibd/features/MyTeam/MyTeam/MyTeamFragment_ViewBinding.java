/*
 * ButterKnife binding for MyTeamFragment: the constructor finds four views by id in the inflated
 * layout and loads four strings from resources into the fragment's fields. findRequiredViewAsType
 * throws when an id is missing or the view has the wrong type, so the layout must contain all
 * four. unbind clears only the view fields and leaves the strings in place.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyTeamFragment_ViewBinding implements Unbinder {
  private MyTeamFragment target;

  public MyTeamFragment_ViewBinding(MyTeamFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.myteamViewgroup, "field 'rootView'", ViewGroup.class);
    target.staffTeamRV = Utils.findRequiredViewAsType(source, R.id.staffTeamRV, "field 'staffTeamRV'", RecyclerView.class);
    target.myTeamMembersLayout = Utils.findRequiredViewAsType(source, R.id.myTeamMembersLayout, "field 'myTeamMembersLayout'", ViewGroup.class);
    target.myTeamMembersRV = Utils.findRequiredViewAsType(source, R.id.myTeamMembersRV, "field 'myTeamMembersRV'", RecyclerView.class);
    // Strings are resolved through the inflated view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.myTeamPopUpHeader = res.getString(R.string.MyTeamPopUpHeader);
    target.myTeamPopUpBody = res.getString(R.string.MyTeamPopUpBody);
    target.skippopuptitle = res.getString(R.string.important);
    target.skippopupbody = res.getString(R.string.skippopupbody);
  }

  @Override
  public void unbind() {
    MyTeamFragment target = this.target;
    // Because the first unbind clears the target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.staffTeamRV = null;
    target.myTeamMembersLayout = null;
    target.myTeamMembersRV = null;
  }
}
