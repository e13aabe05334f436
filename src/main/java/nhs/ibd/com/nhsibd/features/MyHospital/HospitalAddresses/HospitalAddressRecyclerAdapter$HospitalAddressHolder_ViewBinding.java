/*
 * Binds the six TextViews of a hospital address row to its holder and clears them again on unbind.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class HospitalAddressRecyclerAdapter$HospitalAddressHolder_ViewBinding implements Unbinder {
  private HospitalAddressRecyclerAdapter.HospitalAddressHolder target;

  public HospitalAddressRecyclerAdapter$HospitalAddressHolder_ViewBinding(
      HospitalAddressRecyclerAdapter.HospitalAddressHolder target, View source) {
    // Each lookup throws IllegalStateException if the id is missing from the row layout or is not
    // a TextView, so the row layout must contain all six views.
    this.target = target;

    target.addressNameTV = Utils.findRequiredViewAsType(source, R.id.addressNameTV, "field 'addressNameTV'", TextView.class);
    target.addressLineOneTV = Utils.findRequiredViewAsType(source, R.id.addressLineOneTV, "field 'addressLineOneTV'", TextView.class);
    target.addressLineTwoTV = Utils.findRequiredViewAsType(source, R.id.addressLineTwoTV, "field 'addressLineTwoTV'", TextView.class);
    target.addressTownAndPostcodeTV = Utils.findRequiredViewAsType(source, R.id.addressTownAndPostcodeTV, "field 'addressTownAndPostcodeTV'", TextView.class);
    target.addressContact = Utils.findRequiredViewAsType(source, R.id.addressContact, "field 'addressContact'", TextView.class);
    target.addressHospitalNumTitle = Utils.findRequiredViewAsType(source, R.id.addressHospitalNumTitle, "field 'addressHospitalNumTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalAddressRecyclerAdapter.HospitalAddressHolder target = this.target;
    // Calling unbind a second time throws. Afterwards every view field in the holder is null, and
    // the holder must not be bound again through this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNameTV = null;
    target.addressLineOneTV = null;
    target.addressLineTwoTV = null;
    target.addressTownAndPostcodeTV = null;
    target.addressContact = null;
    target.addressHospitalNumTitle = null;
  }
}
