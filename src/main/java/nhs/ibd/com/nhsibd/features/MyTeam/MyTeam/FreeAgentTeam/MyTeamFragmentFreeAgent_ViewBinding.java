/*
 * ButterKnife binding for the fragment: the constructor finds the four views the fragment needs
 * inside the inflated root, and unbind clears them again so the fragment no longer holds views
 * that have been destroyed.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MyTeamFragmentFreeAgent_ViewBinding implements Unbinder {
  private MyTeamFragmentFreeAgent target;

  @UiThread
  public MyTeamFragmentFreeAgent_ViewBinding(MyTeamFragmentFreeAgent target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException when the layout lacks the id or the view has
    // a different type, so the inflated layout must contain all four views.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.myTeamMembersLayout = Utils.findRequiredViewAsType(source, R.id.myTeamMembersLayout, "field 'myTeamMembersLayout'", ViewGroup.class);
    target.myTeamMembersRV = Utils.findRequiredViewAsType(source, R.id.myTeamMembersRV, "field 'myTeamMembersRV'", RecyclerView.class);
    target.staffTeamRV = Utils.findRequiredViewAsType(source, R.id.staffTeamRV, "field 'staffTeamRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTeamFragmentFreeAgent target = this.target;
    // Unbind works once; calling it again throws, which is why the fragment nulls its Unbinder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.myTeamMembersLayout = null;
    target.myTeamMembersRV = null;
    target.staffTeamRV = null;
  }
}
