/*
 * Binds SelectHospitalActivity's views, its click handler and four string resources, and clears
 * them again in unbind. The one-argument constructor searches under the window's decor view, so it
 * must run after setContentView. Each lookup throws if the id is missing or the view has the wrong
 * type. The fields it writes are package-private on the activity.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class SelectHospitalActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private SelectHospitalActivity target;

  /**
   * Keeps the not-in-list text view so unbind can remove its click listener.
   */
  private View view2131363529;

  public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target, View source) {
    // The base binding receives only the context; views are looked up here from source.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.hospitalsRV = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'hospitalsRV'", RecyclerView.class);
    target.searchHospitalACTV = Utils.findRequiredViewAsType(source, R.id.searchHospitalACTV, "field 'searchHospitalACTV'", AutoCompleteTextView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvhospitalnotinlist, "field 'tvhospitalnotinlist' and method 'onHospitalNotInList'");
    target.tvhospitalnotinlist = Utils.castView(view, R.id.tvhospitalnotinlist, "field 'tvhospitalnotinlist'", TextView.class);
    view2131363529 = view;
    // A debouncing listener, so a quick double tap calls onHospitalNotInList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHospitalNotInList();
      }
    });

    // The strings are read once at bind time and are not refreshed if the resources change later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hospital_not_signed = res.getString(R.string.hospital_not_signed);
    target.hospitalbodypopup = res.getString(R.string.hospitalbodypopup);
    target.hospitalnotinListBody = res.getString(R.string.hospitalnotinListBody);
    target.hospitalNotInList = res.getString(R.string.hospitalNotInList);
  }

  /**
   * target is cleared first, so a second unbind throws IllegalStateException. The click listener
   * is detached before the base class unbinds its own bindings.
   */
  @Override
  public void unbind() {
    SelectHospitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.customToolbar = null;
    target.progressBarLayout = null;
    target.hospitalsRV = null;
    target.searchHospitalACTV = null;
    target.networklayout = null;
    target.tvhospitalnotinlist = null;

    view2131363529.setOnClickListener(null);
    view2131363529 = null;

    super.unbind();
  }
}
