/*
 * Binds MyAppointmentsTabFragment's views and one string resource, and routes add-button clicks to
 * onAddAppointmentBTNClicked. The constructor looks up each required view under the source view
 * and fails if an ID is missing or has the wrong type, while the superclass binds its own part
 * from the context. unbind clears every view field, removes the click listener and then lets the
 * superclass unbind; a second call throws.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.content.Context;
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

public class MyAppointmentsTabFragment_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private MyAppointmentsTabFragment target;

  private View addAppointmentBTNView;

  public MyAppointmentsTabFragment_ViewBinding(MyAppointmentsTabFragment target) {
    // With no source view given, the window's decor view is searched, so this only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyAppointmentsTabFragment_ViewBinding(final MyAppointmentsTabFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The raw view is kept in addAppointmentBTNView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.addAppointmentBTN, "field 'addAppointmentBTN' and method 'onAddAppointmentBTNClicked'");
    target.addAppointmentBTN = Utils.castView(view, R.id.addAppointmentBTN, "field 'addAppointmentBTN'", AppCompatButton.class);
    addAppointmentBTNView = view;
    // Debounced so that rapid repeated taps do not run the handler again before the first one
    // completes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAppointmentBTNClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networklayout'", RelativeLayout.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);

    Context context = source.getContext();
    // Resolved once at bind time; unbind does not clear this string field.
    target.myAppointmentsPopUpHeader = context.getResources().getString(R.string.myAppointmentsPopUpHeader);
  }

  @Override
  public void unbind() {
    MyAppointmentsTabFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.addAppointmentBTN = null;
    target.rootView = null;
    target.networklayout = null;
    target.customToolbar = null;

    addAppointmentBTNView.setOnClickListener(null);
    addAppointmentBTNView = null;

    super.unbind();
  }
}
