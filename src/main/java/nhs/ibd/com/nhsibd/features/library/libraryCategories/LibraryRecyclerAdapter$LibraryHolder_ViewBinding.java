/*
 * Attaches the name text, image and root group of one category row to the holder's fields, and
 * detaches them again on unbind. The constructor looks up each id inside the row's root view and
 * casts the view to the field's type, failing at once if an id is missing from the layout.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class LibraryRecyclerAdapter$LibraryHolder_ViewBinding implements Unbinder {
  private LibraryRecyclerAdapter.LibraryHolder target;

  public LibraryRecyclerAdapter$LibraryHolder_ViewBinding(LibraryRecyclerAdapter.LibraryHolder target,
      View source) {
    this.target = target;

    target.category_name_tv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'category_name_tv'", TextView.class);
    target.category_image = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'category_image'", ImageView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LibraryRecyclerAdapter.LibraryHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_name_tv = null;
    target.category_image = null;
    target.rootview = null;
  }
}
