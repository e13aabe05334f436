/*
 * Binds the four views of a contact row by id into the holder's fields. It fails with an exception
 * if any view is missing or of a different type. unbind nulls the fields once and throws on a
 * second call.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class HospitalContactsRecyclerAdapter$HospitalContactHolder_ViewBinding implements Unbinder {
  private HospitalContactsRecyclerAdapter.HospitalContactHolder target;

  public HospitalContactsRecyclerAdapter$HospitalContactHolder_ViewBinding(
      HospitalContactsRecyclerAdapter.HospitalContactHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.contactNameTV = Utils.findRequiredViewAsType(source, R.id.contactNameTV, "field 'contactNameTV'", TextView.class);
    target.contactNumberTV = Utils.findRequiredViewAsType(source, R.id.contactNumberTV, "field 'contactNumberTV'", TextView.class);
    // The email field is bound as an ImageView to match its declared type in the holder, so the
    // layout view with this id must be an image view.
    target.contactEmailTV = Utils.findRequiredViewAsType(source, R.id.contactEmailTV, "field 'contactEmailTV'", ImageView.class);
  }

  @Override
  public void unbind() {
    HospitalContactsRecyclerAdapter.HospitalContactHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.rootView = null;
    target.contactNameTV = null;
    target.contactNumberTV = null;
    target.contactEmailTV = null;
  }
}
