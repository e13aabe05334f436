/*
 * Looks up the fragment's bound views by id in the inflated layout and assigns them to its fields,
 * then sets them back to null on unbind. The constructor throws, naming the field, if a required
 * view is missing or of the wrong type. unbind clears the target reference, so a second call
 * throws.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class LibraryFragment_ViewBinding implements Unbinder {
  private LibraryFragment target;

  public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.tvnofeed = Utils.findRequiredViewAsType(source, R.id.tvnofeed, "field 'tvnofeed'", TextView.class);
    // Looked up as a plain View, so there is no type check against a subclass.
    target.libraryemptylayout = Utils.findRequiredView(source, R.id.libraryemptylayout, "field 'libraryemptylayout'");
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LibraryFragment target = this.target;
    // LibraryFragment calls unbind from onDestroy, which keeps this to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.progressBarLayout = null;
    target.tvnofeed = null;
    target.libraryemptylayout = null;
    target.rootview = null;
  }
}
