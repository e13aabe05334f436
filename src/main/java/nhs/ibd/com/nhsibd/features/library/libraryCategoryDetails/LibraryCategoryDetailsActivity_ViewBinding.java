/*
 * Attaches LibraryCategoryDetailsActivity's six views to its fields on top of the bindings made by
 * ConnectionBaseActivity_ViewBinding, and releases both sets on unbind. Each view is looked up by
 * id inside a source view, and a missing id fails at once.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class LibraryCategoryDetailsActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private LibraryCategoryDetailsActivity target;

  public LibraryCategoryDetailsActivity_ViewBinding(LibraryCategoryDetailsActivity target) {
    // Without a source view, the activity's window decor view is searched, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryCategoryDetailsActivity_ViewBinding(LibraryCategoryDetailsActivity target,
      View source) {
    // The base binding gets only the source's context, not the view, and runs before this class
    // stores its target.
    super(target, source.getContext());

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rvarticles, "field 'recyclerview'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.tvnofeed = Utils.findRequiredViewAsType(source, R.id.tvnofeed, "field 'tvnofeed'", TextView.class);
    // Found without a cast because the field is declared as a plain View.
    target.libraryemptylayout = Utils.findRequiredView(source, R.id.libraryemptylayout, "field 'libraryemptylayout'");
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LibraryCategoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.progressBarLayout = null;
    target.tvnofeed = null;
    target.libraryemptylayout = null;
    target.rootview = null;
    target.networklayout = null;

    // The base bindings are released only after this class's fields; a repeated unbind throws
    // above and never reaches this call.
    super.unbind();
  }
}
