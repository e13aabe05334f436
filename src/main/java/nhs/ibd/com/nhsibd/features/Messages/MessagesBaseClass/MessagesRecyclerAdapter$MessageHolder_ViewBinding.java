/*
 * Connects a message row holder to its views: the constructor looks up six views in the row by
 * resource id and stores each in the matching holder field, and unbind drops them all again.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MessagesRecyclerAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessagesRecyclerAdapter.MessageHolder target;

  public MessagesRecyclerAdapter$MessageHolder_ViewBinding(MessagesRecyclerAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the row layout or names a view
    // of another type, so the layout must contain all six.
    target.ivstar = Utils.findRequiredViewAsType(source, R.id.ivstar, "field 'ivstar'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvmessage = Utils.findRequiredViewAsType(source, R.id.tvmessage, "field 'tvmessage'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvsender = Utils.findRequiredViewAsType(source, R.id.tvsender, "field 'tvsender'", TextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessagesRecyclerAdapter.MessageHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivstar = null;
    target.tvtitle = null;
    target.tvmessage = null;
    target.tvtime = null;
    target.tvsender = null;
    target.rootview = null;
  }
}
