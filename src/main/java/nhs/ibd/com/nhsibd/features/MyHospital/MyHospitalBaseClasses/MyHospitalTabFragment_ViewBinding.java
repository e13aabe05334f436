/*
 * Ties a MyHospitalTabFragment to its inflated layout through ButterKnife. The constructor looks
 * up five required views by id and loads five resource strings into the fragment's fields, and
 * unbind later drops the view references. The binding holds the fragment in target until unbind,
 * which may run only once.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;

public class MyHospitalTabFragment_ViewBinding implements Unbinder {
  private MyHospitalTabFragment target;

  public MyHospitalTabFragment_ViewBinding(MyHospitalTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so the layout must contain all five ids with matching types.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.editHospitalBtn = Utils.findRequiredViewAsType(source, R.id.edit_hospital_btn, "field 'editHospitalBtn'", ViewGroup.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hospital_not_signed = res.getString(R.string.hospital_not_signed);
    target.hospitalbodypopup = res.getString(R.string.hospitalbodypopup);
    target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
    target.updated = res.getString(R.string.updated);
    target.hospitalupdatedname = res.getString(R.string.hospitalupdated);
  }

  @Override
  public void unbind() {
    MyHospitalTabFragment target = this.target;
    // A second unbind finds target already null and throws. Only the view fields are cleared; the
    // resource strings stay on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rootView = null;
    target.progressBarLayout = null;
    target.editHospitalBtn = null;
  }
}
