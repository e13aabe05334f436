/*
 * Attaches a hospital-addresses fragment to its recycler view and detaches it later. The
 * constructor looks up hospitalDetailsRV and fills the field, and unbind clears it.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class HospitalAddressesFragment_ViewBinding implements Unbinder {
  private HospitalAddressesFragment target;

  public HospitalAddressesFragment_ViewBinding(HospitalAddressesFragment target, View source) {
    this.target = target;

    target.hospitalAddressRV = Utils.findRequiredViewAsType(source, R.id.hospitalDetailsRV, "field 'hospitalAddressRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HospitalAddressesFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalAddressRV = null;
  }
}
