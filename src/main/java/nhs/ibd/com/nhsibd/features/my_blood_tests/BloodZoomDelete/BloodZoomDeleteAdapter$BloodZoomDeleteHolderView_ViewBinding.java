/*
 * Binds the holder's root ViewGroup and ImageView from the inflated row view when constructed, and
 * nulls both on unbind. The constructor must run before unbind, and unbind may run only once for
 * each binding.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.BloodZoomDelete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class BloodZoomDeleteAdapter$BloodZoomDeleteHolderView_ViewBinding implements Unbinder {
  private BloodZoomDeleteAdapter.BloodZoomDeleteHolderView target;

  public BloodZoomDeleteAdapter$BloodZoomDeleteHolderView_ViewBinding(
      BloodZoomDeleteAdapter.BloodZoomDeleteHolderView target, View source) {
    this.target = target;

    target.rootView = Utils.<ViewGroup>findRequiredViewAsType(source, R.id.rootvieldoter, "field 'rootView'", ViewGroup.class);
    target.ivbloodimage = Utils.findRequiredViewAsType(source, R.id.ivbloodimage, "field 'ivbloodimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BloodZoomDeleteAdapter.BloodZoomDeleteHolderView target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivbloodimage = null;
  }
}
