/*
 * Binds the seven views of one notes list row into a NotesRecyclerAdapter.NotesHolder by looking
 * up each id under the row's root view. unbind clears those fields again. The constructor must run
 * before the holder's fields are read. unbind may run only once, because a second call finds
 * target already null and throws.
 */
package nhs.ibd.com.nhsibd.features.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class NotesRecyclerAdapter$NotesHolder_ViewBinding implements Unbinder {
  private NotesRecyclerAdapter.NotesHolder target;

  @UiThread public NotesRecyclerAdapter$NotesHolder_ViewBinding(NotesRecyclerAdapter.NotesHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view found has a
    // different type. The quoted field name goes into that error message.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", 
        ViewGroup.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", 
        TextView.class);
    target.tvmessage = Utils.findRequiredViewAsType(source, R.id.tvmessage, "field 'tvmessage'", 
        TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", 
        TextView.class);
    target.tvmonth = Utils.findRequiredViewAsType(source, R.id.tvmonth, "field 'tvmonth'", 
        TextView.class);
    target.tvyear = Utils.findRequiredViewAsType(source, R.id.tvyear, "field 'tvyear'", 
        TextView.class);
    target.ivattachment = Utils.findRequiredViewAsType(source, R.id.ivattachment, "field 'ivattachment'", 
        ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    NotesRecyclerAdapter.NotesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind hit the guard above
    // instead of clearing twice.
    this.target = null;

    target.rootview = null;
    target.tvtitle = null;
    target.tvmessage = null;
    target.tvtime = null;
    target.tvmonth = null;
    target.tvyear = null;
    target.ivattachment = null;
  }
}
