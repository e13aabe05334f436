/*
 * Links the fragment's two photo placeholder views from its layout to its fields, and clears them
 * again through unbind.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class AddBloodTestPhotoFragment_ViewBinding implements Unbinder {
  private AddBloodTestPhotoFragment target;

  public AddBloodTestPhotoFragment_ViewBinding(AddBloodTestPhotoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout lacks this id or the view is not of the given
    // type, so the layout must contain both views.
    target.add_photo_placeholder = Utils.findRequiredViewAsType(source, R.id.add_photo_placeholder, "field 'add_photo_placeholder'", RelativeLayout.class);
    target.pic_placeholder = Utils.findRequiredViewAsType(source, R.id.pic_placeholder, "field 'pic_placeholder'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddBloodTestPhotoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that may already have been
    // destroyed.
    target.add_photo_placeholder = null;
    target.pic_placeholder = null;
  }
}
