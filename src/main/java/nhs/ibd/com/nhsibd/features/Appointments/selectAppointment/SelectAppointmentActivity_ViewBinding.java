/*
 * Connects the activity's six @BindView fields to views in its layout and clears them again. The
 * one-argument constructor searches from the window's decor view, so setContentView must already
 * have run. Each lookup throws if the id is missing or the view has another type. unbind clears
 * these fields first and then the base class's bindings.
 */
package nhs.ibd.com.nhsibd.features.Appointments.selectAppointment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class SelectAppointmentActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
    private SelectAppointmentActivity target;

    public SelectAppointmentActivity_ViewBinding(SelectAppointmentActivity target) {
        // The decor view is the top of the window, so any view set by setContentView is found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAppointmentActivity_ViewBinding(SelectAppointmentActivity target, View source) {
        // The base class receives the same target and the source view's context.
        super(target, source.getContext());

        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
        target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
        target.searchAppointmentACTV = Utils.findRequiredViewAsType(source, R.id.searchAppointmentACTV, "field 'searchAppointmentACTV'", AutoCompleteTextView.class);
        target.appointmentsRV = Utils.findRequiredViewAsType(source, R.id.appointmentsRV, "field 'appointmentsRV'", RecyclerView.class);
        target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        SelectAppointmentActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.customToolbar = null;
        target.progressBarLayout = null;
        target.searchAppointmentACTV = null;
        target.appointmentsRV = null;
        target.networklayout = null;



        // The base class is cleared last, after this class's own fields.
        super.unbind();
    }
}
