/*
 * Links RepeatMedicationPopup's annotated fields and click handlers to the views in its inflated
 * layout. The constructor finds each required view by id and assigns it to the popup's field. It
 * attaches click listeners that call the popup's cancel and continue handlers, and it loads the
 * not-valid-number string. unbind nulls those fields and removes both listeners through the stored
 * view references. Calling it a second time throws IllegalStateException.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class RepeatMedicationPopup_ViewBinding implements Unbinder {
  private RepeatMedicationPopup target;

  /**
   * Held only so that unbind can detach the cancel button's listener.
   */
  private View view7f0a00f5;

  /**
   * Held only so that unbind can detach the continue button's listener.
   */
  private View view7f0a0184;

  @UiThread
  public RepeatMedicationPopup_ViewBinding(final RepeatMedicationPopup target, View source) {
    this.target = target;

    View view;
    target.repeatMedicationfrequencyRV = Utils.findRequiredViewAsType(source, R.id.repeatMedicationReasonRV, "field 'repeatMedicationfrequencyRV'", RecyclerView.class);
    target.repeatMedicationCustomiseWarningTV = Utils.findRequiredViewAsType(source, R.id.repeatMedicationCustomiseWarningTV, "field 'repeatMedicationCustomiseWarningTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelButtonLayoutClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view7f0a00f5 = view;
    // Uses ButterKnife's debouncing listener so that a burst of rapid taps runs the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onContinueButtonLayoutClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", TextView.class);
    view7f0a0184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonLayoutClicked();
      }
    });

    // The string is read from the source view's context, not the fragment's, and is loaded once at
    // bind time.
    Context context = source.getContext();
    target.notValidNumText = context.getResources().getString(R.string.not_valid_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatMedicationPopup target = this.target;
    // Guards against a second unbind, which would otherwise act on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repeatMedicationfrequencyRV = null;
    target.repeatMedicationCustomiseWarningTV = null;
    target.cancelBtn = null;
    target.continueBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the popup.
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a0184.setOnClickListener(null);
    view7f0a0184 = null;
  }
}
