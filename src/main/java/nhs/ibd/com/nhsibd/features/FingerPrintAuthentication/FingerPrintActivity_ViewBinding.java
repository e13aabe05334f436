/*
 * ButterKnife binding for FingerPrintActivity. The constructor looks up the three annotated views
 * and wires the link and skip buttons to onViewClicked through debouncing listeners. It keeps the
 * buttons in fields so that unbind can detach them. The parent binding is constructed first, with
 * the source view's context.
 */
package nhs.ibd.com.nhsibd.features.FingerPrintAuthentication;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class FingerPrintActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private FingerPrintActivity target;

  private View view7f0a00da;

  private View view7f0a0598;

  public FingerPrintActivity_ViewBinding(FingerPrintActivity target) {
    // The one-argument form binds against the activity's decor view, so the whole window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public FingerPrintActivity_ViewBinding(final FingerPrintActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain each of these ids.
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolbarLayout.class);
    target.use_finger_tv = Utils.findRequiredViewAsType(source, R.id.use_finger_tv, "field 'use_finger_tv'", TextView.class);
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networkLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnlink, "method 'onViewClicked'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'onViewClicked'");
    view7f0a0598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FingerPrintActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.use_finger_tv = null;
    target.networkLayout = null;

    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a0598.setOnClickListener(null);
    view7f0a0598 = null;

    // The parent's unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
