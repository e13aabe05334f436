/*
 * Finds the list view by id in the inflated layout and stores it on the fragment;
 * findRequiredViewAsType throws if the view is missing or is of another type. unbind clears the
 * field once and throws if it is called a second time.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class ContactHospitalFragment_ViewBinding implements Unbinder {
  private ContactHospitalFragment target;

  public ContactHospitalFragment_ViewBinding(ContactHospitalFragment target, View source) {
    this.target = target;

    target.hospitalContactsRV = Utils.findRequiredViewAsType(source, R.id.hospitalDetailsRV, "field 'hospitalContactsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactHospitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalContactsRV = null;
  }
}
