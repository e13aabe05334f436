/*
 * Binds the activity's views, click handlers and string resources to its fields, and undoes the
 * view and listener links on unbind. The superclass binding gets the target and context first.
 * Each required lookup fails with a message naming the field if the layout lacks that view.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class TermsAndPoliciesActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private TermsAndPoliciesActivity target;

  private View viewButtonAccept;

  private View viewButtonWithdraw;

  public TermsAndPoliciesActivity_ViewBinding(TermsAndPoliciesActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndPoliciesActivity_ViewBinding(TermsAndPoliciesActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", ViewGroup.class);
    View view;
    // The accept and withdraw views are kept so unbind can remove their click listeners;
    // DebouncingOnClickListener ignores quick repeated taps.
    view = Utils.findRequiredView(source, R.id.button_accept, "field 'buttonAccept' and method 'accept'");
    target.buttonAccept = Utils.castView(view, R.id.button_accept, "field 'buttonAccept'", Button.class);
    viewButtonAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_withdraw, "field 'button_withdraw' and method 'withdraw'");
    target.button_withdraw = Utils.castView(view, R.id.button_withdraw, "field 'button_withdraw'", Button.class);
    viewButtonWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.withdraw();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networklayout'", RelativeLayout.class);

    // String fields are filled once from resources and are not cleared by unbind.
    Resources res = source.getContext().getResources();
    target.popuptitle = res.getString(R.string.withdraw_data_consent);
    target.popupbodywhole = res.getString(R.string.withdraw_popup_body);
  }

  @Override
  public void unbind() {
    TermsAndPoliciesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.progressBarLayout = null;
    target.rootView = null;
    target.buttonAccept = null;
    target.button_withdraw = null;
    target.webview = null;
    target.networklayout = null;

    viewButtonAccept.setOnClickListener(null);
    viewButtonAccept = null;
    viewButtonWithdraw.setOnClickListener(null);
    viewButtonWithdraw = null;

    super.unbind();
  }
}
