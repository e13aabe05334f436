/*
 * Binds the notes activity's views by id into its fields and clears them again, on top of the base
 * bindings from ConnectionBaseActivity_ViewBinding. The one-argument constructor uses the window's
 * decor view as the lookup root. Each lookup requires a view with that id and type, and names the
 * field when it fails.
 */
package nhs.ibd.com.nhsibd.features.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class NotesFragment_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private NotesFragment target;

  public NotesFragment_ViewBinding(NotesFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotesFragment_ViewBinding(NotesFragment target, View source) {
    // The base binding receives the source view's context rather than the view itself.
    super(target, source.getContext());

    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.rvmessages = Utils.findRequiredViewAsType(source, R.id.notesRV, "field 'rvmessages'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.noNotesLayout = Utils.findRequiredViewAsType(source, R.id.notesemptylayout, "field 'noNotesLayout'", ViewGroup.class);
    target.addNoteBTN = Utils.findRequiredViewAsType(source, R.id.addNoteBTN, "field 'addNoteBTN'", AppCompatButton.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.imagebackLL, "field 'customToolbar'", CustomToolbarLayout.class);
  }

  @Override
  public void unbind() {
    NotesFragment target = this.target;
    // Unbinding a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rvmessages = null;
    target.progressBarLayout = null;
    target.noNotesLayout = null;
    target.addNoteBTN = null;
    target.networklayout = null;
    target.customToolbar = null;

    // The base class clears its own bindings after this class's fields are nulled.
    super.unbind();
  }
}
