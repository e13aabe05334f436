/*
 * Connects a MedicalSummaryFragment's fields to views in an inflated layout and routes clicks on
 * the create button to onCreateMedicalSummaryBTNClicked. unbind reverses every assignment and
 * removes the click listener, and it can run only once per binding.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class MedicalSummaryFragment_ViewBinding implements Unbinder {
  private MedicalSummaryFragment target;

  /**
   * Kept only so unbind can remove the listener it installs.
   */
  private View createMedicalSummaryBTN;

  public MedicalSummaryFragment_ViewBinding(final MedicalSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the layout lacks the id or
    // the view has the wrong type, so a layout mismatch fails at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.emailerrortext = Utils.findRequiredView(source, R.id.emailerrortext, "field 'emailerrortext'");
    // The description names the target method, so a missing button id is reported against the
    // click handler rather than a field.
    View view = Utils.findRequiredView(source, R.id.createMedicalSummaryBTN, "method 'onCreateMedicalSummaryBTNClicked'");
    createMedicalSummaryBTN = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateMedicalSummaryBTNClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedicalSummaryFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.progressBarLayout = null;
    target.emailET = null;
    target.emailerrortext = null;

    // Removing the listener stops later taps from reaching a fragment whose fields are now null.
    createMedicalSummaryBTN.setOnClickListener(null);
    createMedicalSummaryBTN = null;
  }
}
