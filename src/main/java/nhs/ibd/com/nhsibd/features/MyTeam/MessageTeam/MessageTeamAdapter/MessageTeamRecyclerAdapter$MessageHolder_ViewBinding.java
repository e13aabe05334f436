/*
 * Wires a message row holder to its views. The constructor looks up the text view and the root
 * container by id in the given item view and stores them in the holder's fields. unbind later
 * clears those fields and forgets the holder.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageTeamAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MessageTeamRecyclerAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageTeamRecyclerAdapter.MessageHolder target;

  public MessageTeamRecyclerAdapter$MessageHolder_ViewBinding(
      MessageTeamRecyclerAdapter.MessageHolder target, View source) {
    this.target = target;

    target.messageTV = Utils.findRequiredViewAsType(source, R.id.messageTV, "field 'messageTV'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MessageTeamRecyclerAdapter.MessageHolder target = this.target;
    // A second unbind finds the target already nulled and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;
    target.rootView = null;
  }
}
