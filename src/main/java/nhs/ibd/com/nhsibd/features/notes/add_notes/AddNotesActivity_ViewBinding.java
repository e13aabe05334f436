/*
 * Binds AddNotesActivity's views and its two delete-dialog strings on top of the base
 * ConnectionBaseActivity_ViewBinding. The one-argument constructor searches the window's decor
 * view. Each view lookup fails if its id is missing or the view has the wrong type. unbind clears
 * the view fields and then calls super.unbind so the base binding is cleared too. A second unbind
 * throws.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class AddNotesActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private AddNotesActivity target;

  @UiThread public AddNotesActivity_ViewBinding(AddNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AddNotesActivity_ViewBinding(AddNotesActivity target, View source) {
    // The base binding receives the source view's Context rather than the view itself.
    super(target, source.getContext());

    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customtoolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.titleInput = Utils.findRequiredViewAsType(source, R.id.note_title_input, "field 'titleInput'", CustomTextInput.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.note_text_input, "field 'textInput'", CustomTextInput.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.done_btn, "field 'doneBtn'", AppCompatButton.class);

    // The strings come from the source view's resources. They are set once, and unbind leaves
    // Heading and headingabove in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.Heading = res.getString(R.string.delete_notes_heading);
    target.headingabove = res.getString(R.string.delete_notes_body);
  }

  @Override public void unbind() {
    AddNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of passing through.
    this.target = null;

    target.rootView = null;
    target.customToolbar = null;
    target.networklayout = null;
    target.progressBarLayout = null;
    target.titleInput = null;
    target.textInput = null;
    target.doneBtn = null;

    super.unbind();
  }
}
