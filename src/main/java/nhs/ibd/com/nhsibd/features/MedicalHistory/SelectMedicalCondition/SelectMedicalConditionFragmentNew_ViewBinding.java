/*
 * Connects SelectMedicalConditionFragmentNew to its inflated layout. The constructor looks up each
 * bound id in source and assigns the matching field. It throws if a view is missing or has the
 * wrong type. It also routes go_next clicks to intentToNextPage. unbind reverses all of this and
 * may run once only.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class SelectMedicalConditionFragmentNew_ViewBinding implements Unbinder {
  private SelectMedicalConditionFragmentNew target;

  private View goNextView;

  public SelectMedicalConditionFragmentNew_ViewBinding(
      final SelectMedicalConditionFragmentNew target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBar_cyclic, "field 'progressBarLayout'", ViewGroup.class);
    target.go_back = Utils.findRequiredView(source, R.id.go_back, "field 'go_back'");
    target.condition_input = Utils.findRequiredViewAsType(source, R.id.condition_input, "field 'condition_input'", CustomTextInput.class);
    target.diagnosedInput = Utils.findRequiredViewAsType(source, R.id.etdiagnosed, "field 'diagnosedInput'", CustomTextInput.class);
    target.wrapper = Utils.findRequiredViewAsType(source, R.id.select_medical_condition_wrapper, "field 'wrapper'", ViewGroup.class);
    // The debouncing listener drops extra taps that arrive in quick succession, so validateInputs
    // is not started twice by a double tap.
    view = Utils.findRequiredView(source, R.id.go_next, "method 'intentToNextPage'");
    goNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentToNextPage();
      }
    });
  }

  @Override
  public void unbind() {
    SelectMedicalConditionFragmentNew target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.progressBarLayout = null;
    target.go_back = null;
    target.condition_input = null;
    target.diagnosedInput = null;
    target.wrapper = null;

    goNextView.setOnClickListener(null);
    goNextView = null;
  }
}
