/*
 * Attaches the title, read-time text, progress bar and root layout of one article row to the
 * holder's fields, and detaches them again on unbind. Each id is looked up inside the row's root
 * view and cast to the field's type, and a missing id fails straight away.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class LibraryArticlesRecyclerAdapter$LibraryHolder_ViewBinding implements Unbinder {
  private LibraryArticlesRecyclerAdapter.LibraryHolder target;

  public LibraryArticlesRecyclerAdapter$LibraryHolder_ViewBinding(
      LibraryArticlesRecyclerAdapter.LibraryHolder target, View source) {
    this.target = target;

    target.tvarticle = Utils.findRequiredViewAsType(source, R.id.tvarticle, "field 'tvarticle'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LibraryArticlesRecyclerAdapter.LibraryHolder target = this.target;
    // Nulling the target before clearing the fields makes any later unbind throw, so each binding
    // is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvarticle = null;
    target.tvtime = null;
    target.progressbar = null;
    target.rootview = null;
  }
}
