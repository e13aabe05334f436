/*
 * Butter Knife binding for AllMessagesFragment: the constructor looks up four views by id under
 * the given root and reads three strings from that root's resources, and unbind clears the view
 * fields once. A missing or wrongly typed view fails at binding time, not when the view is first
 * used.
 */
package nhs.ibd.com.nhsibd.features.Messages.AllMessages;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AllMessagesFragment_ViewBinding implements Unbinder {
  private AllMessagesFragment target;

  public AllMessagesFragment_ViewBinding(AllMessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the text names the field in that message.
    target.rvmessages = Utils.findRequiredViewAsType(source, R.id.messagesRV, "field 'rvmessages'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.messagesemptylayout = Utils.findRequiredViewAsType(source, R.id.messagesemptylayout, "field 'messagesemptylayout'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Strings are resolved once from the root view's context, and unbind does not clear them.
    target.conditionpopuptitle = res.getString(R.string.conditionpopuptitle);
    target.conditionpopupdescription = res.getString(R.string.conditionpopupdescription);
    target.ok = res.getString(R.string.ok);
  }

  @Override
  public void unbind() {
    AllMessagesFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvmessages = null;
    target.progressBarLayout = null;
    target.messagesemptylayout = null;
    target.rootView = null;
  }
}
