/*
 * Binds MyMedicationsTabFragment's views, click handler and strings to its layout, and clears the
 * view fields and listener again on unbind. The constructor looks up each required view by id in
 * the source view, which by default is the window's decor view. It connects a debouncing click
 * listener on the add button to onAddAppointmentBTNClicked and reads four strings from resources.
 * unbind nulls the view fields and detaches the listener, then hands over to the parent binding;
 * the string fields keep their values.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class MyMedicationsTabFragment_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private MyMedicationsTabFragment target;

  private View addNewMedicationView;

  public MyMedicationsTabFragment_ViewBinding(MyMedicationsTabFragment target) {
    // Uses the decor view, so this must run after setContentView, or the required-view lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyMedicationsTabFragment_ViewBinding(final MyMedicationsTabFragment target, View source) {
    // The parent binding handles the base activity's own bindings, using the source's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The raw view is kept in addNewMedicationView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.addAppointmentBTN, "field 'addNewMedicationBTN' and method 'onAddAppointmentBTNClicked'");
    target.addNewMedicationBTN = Utils.castView(view, R.id.addAppointmentBTN, "field 'addNewMedicationBTN'", AppCompatButton.class);
    addNewMedicationView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAppointmentBTNClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.myMedicationsPopUpHeader = res.getString(R.string.myMedicationsPopUpHeader);
    target.addNewMedication = res.getString(R.string.addNewMedication);
    target.skippopuptitle = res.getString(R.string.important);
    target.skippopupbody = res.getString(R.string.skippopupbody);
  }

  @Override
  public void unbind() {
    MyMedicationsTabFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.addNewMedicationBTN = null;
    target.rootView = null;
    target.networklayout = null;

    addNewMedicationView.setOnClickListener(null);
    addNewMedicationView = null;

    super.unbind();
  }
}
