/*
 * ButterKnife binding for HospitalPopup. The constructor finds each annotated view in the inflated
 * layout and assigns it to the fragment's fields. It wires three of those views to onViewClicked,
 * passing the tapped view so that the switch on its id picks the action. unbind clears those
 * fields and detaches the listeners.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class HospitalPopup_ViewBinding implements Unbinder {
  private HospitalPopup target;

  /**
   * The three clicked views are kept so that unbind can detach their listeners after it has nulled
   * the target's fields.
   */
  private View hospitalNameInputClickedView;

  private View tvskipClickedView;

  private View tvconfirmClickedView;

  @UiThread
  public HospitalPopup_ViewBinding(HospitalPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // expected type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.hospital_name_input, "field 'hospitalnameET' and method 'onViewClicked'");
    target.hospitalnameET = Utils.castView(view, R.id.hospital_name_input, "field 'hospitalnameET'", EditText.class);
    hospitalNameInputClickedView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospitalnumberET = Utils.findRequiredViewAsType(source, R.id.ethospitalnumber, "field 'hospitalnumberET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvskip, "field 'tvskip' and method 'onViewClicked'");
    target.tvskip = Utils.castView(view, R.id.tvskip, "field 'tvskip'", TextView.class);
    tvskipClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvconfirm, "field 'tvconfirm' and method 'onViewClicked'");
    target.tvconfirm = Utils.castView(view, R.id.tvconfirm, "field 'tvconfirm'", TextView.class);
    tvconfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // Bound as a plain View, so any view type in the layout is accepted here.
    target.hospitalnamerrortext = Utils.findRequiredView(source, R.id.hospitalnamerrortext, "field 'hospitalnamerrortext'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalPopup target = this.target;
    // Because target is cleared just below, a second call to unbind throws instead of running on
    // nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalnameET = null;
    target.hospitalnumberET = null;
    target.tvskip = null;
    target.tvconfirm = null;
    target.rootView = null;
    target.hospitalnamerrortext = null;

    hospitalNameInputClickedView.setOnClickListener(null);
    hospitalNameInputClickedView = null;
    tvskipClickedView.setOnClickListener(null);
    tvskipClickedView = null;
    tvconfirmClickedView.setOnClickListener(null);
    tvconfirmClickedView = null;
  }
}
