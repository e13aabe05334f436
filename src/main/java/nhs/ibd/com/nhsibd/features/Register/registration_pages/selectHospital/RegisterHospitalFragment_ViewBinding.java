/*
 * Connects RegisterHospitalFragment to its inflated layout: the constructor looks up each view by
 * id and assigns it to the matching field, wires the go_next view to intentToNextPage, and reads
 * the invalid-hospital message from resources. findRequiredView throws if an id is missing from
 * the layout, naming the field in the message. unbind reverses the view assignments and detaches
 * the click listener, and may be called only once.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTextInput;

public class RegisterHospitalFragment_ViewBinding implements Unbinder {
  private RegisterHospitalFragment target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View goNextView;

  @UiThread
  public RegisterHospitalFragment_ViewBinding(final RegisterHospitalFragment target, View source) {
    this.target = target;

    View view;
    target.hospital_name_input = Utils.findRequiredViewAsType(source, R.id.hospital_name_input, "field 'hospital_name_input'", CustomTextInput.class);
    target.condition_input = Utils.findRequiredViewAsType(source, R.id.condition_input, "field 'condition_input'", CustomTextInput.class);
    target.when_diagnosed_input = Utils.findRequiredViewAsType(source, R.id.when_diagnosed_input, "field 'when_diagnosed_input'", CustomTextInput.class);
    target.ageOfOnsetInput = Utils.findRequiredViewAsType(source, R.id.age_of_onset_input, "field 'ageOfOnsetInput'", CustomTextInput.class);
    target.required_layout = Utils.findRequiredView(source, R.id.required_layout, "field 'required_layout'");
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", ViewGroup.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networklayout'", RelativeLayout.class);
    target.skip_for_now = Utils.findRequiredView(source, R.id.skip_for_now, "field 'skip_for_now'");
    target.wrapper = Utils.findRequiredViewAsType(source, R.id.wrapper, "field 'wrapper'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.go_next, "method 'intentToNextPage'");
    goNextView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one round of
    // validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.intentToNextPage();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once here and is not cleared by unbind.
    target.invalidHospital = res.getString(R.string.invalidHospitalError);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterHospitalFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so no later call can reach the fragment through
    // this binding.
    this.target = null;

    target.hospital_name_input = null;
    target.condition_input = null;
    target.when_diagnosed_input = null;
    target.ageOfOnsetInput = null;
    target.required_layout = null;
    target.progressBarLayout = null;
    target.networklayout = null;
    target.skip_for_now = null;
    target.wrapper = null;

    // Detaching the listener stops later clicks from calling intentToNextPage on a fragment whose
    // views are gone.
    goNextView.setOnClickListener(null);
    goNextView = null;
  }
}
