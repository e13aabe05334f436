/*
 * ButterKnife binding that finds rootView and messageMyTeamRV in the inflated layout and assigns
 * them to the fragment; findRequiredViewAsType throws if either id is missing or has the wrong
 * view type. unbind nulls both fields and can run only once: a second call throws an
 * IllegalStateException because the target has already been cleared.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MessageTeamFragment_ViewBinding implements Unbinder {
  private MessageTeamFragment target;

  @UiThread
  public MessageTeamFragment_ViewBinding(MessageTeamFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.messageMyTeamRV = Utils.findRequiredViewAsType(source, R.id.messageMyTeamRV, "field 'messageMyTeamRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.messageMyTeamRV = null;
  }
}
