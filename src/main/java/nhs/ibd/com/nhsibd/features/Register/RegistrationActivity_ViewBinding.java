/*
 * ButterKnife binding for the registration screen. The parent binding is built first from the
 * source's context. This one then looks up the root view, the network banner, the pager and the
 * tab layout, and it wires the back button to backPressed. The three no-network strings are read
 * from resources once, at bind time. unbind clears the views and the back-button listener, then
 * lets the parent clear its own bindings.
 */
package nhs.ibd.com.nhsibd.features.Register;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTabLayout;

public class RegistrationActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
    private RegistrationActivity target;

    private View view7f0a0305;

    @UiThread
    public RegistrationActivity_ViewBinding(RegistrationActivity target) {
        // Uses the window's decor view as root, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.register_view_pager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
        view = Utils.findRequiredView(source, R.id.backButtonLL, "method 'backPressed'");
        view7f0a0305 = view;
        // Debounced, so a second tap that arrives while the first is being handled does not call
        // backPressed again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backPressed();
            }
        });

        // The strings are copied into fields now. unbind does not clear them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.noNetworkTitle = res.getString(R.string.no_network_title);
        target.noNetworkTop = res.getString(R.string.no_network_top);
        target.noNetworkBottom = res.getString(R.string.no_network_bottom);
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.networklayout = null;
        target.viewPager = null;
        target.tabLayout = null;

        view7f0a0305.setOnClickListener(null);
        view7f0a0305 = null;

        // The parent bindings are cleared after this class's own.
        super.unbind();
    }
}
