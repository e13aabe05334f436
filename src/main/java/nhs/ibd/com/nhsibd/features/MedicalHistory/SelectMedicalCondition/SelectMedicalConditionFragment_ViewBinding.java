/*
 * Binds SelectMedicalConditionFragment to its layout. The constructor assigns four view fields,
 * wires the tvskip view to buttonClicked, and copies seven string resources into fields for the
 * fragment's pop-ups. unbind clears the view fields and the click listener and throws if run
 * twice. The string fields are left as they are.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class SelectMedicalConditionFragment_ViewBinding implements Unbinder {
  private SelectMedicalConditionFragment target;

  private View skipView;

  public SelectMedicalConditionFragment_ViewBinding(final SelectMedicalConditionFragment target,
      View source) {
    this.target = target;

    View view;
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBar_cyclic, "field 'progressBarLayout'", ViewGroup.class);
    // In this layout the shared id condition_input must be a RecyclerView; a different view type
    // makes the lookup throw.
    target.newConditionRV = Utils.findRequiredViewAsType(source, R.id.condition_input, "field 'newConditionRV'", RecyclerView.class);
    target.searchConditionACTV = Utils.findRequiredViewAsType(source, R.id.searchConditionACTV, "field 'searchConditionACTV'", AutoCompleteTextView.class);
    target.wrapper = Utils.findRequiredViewAsType(source, R.id.select_medical_condition_wrapper, "field 'wrapper'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tvskip, "method 'buttonClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClicked();
      }
    });
    // Strings are read once, at bind time, from the resources of the inflated view's context. They
    // are plain values and are not cleared in unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.myMedicalHistoryPopUpHeader = res.getString(R.string.myMedicalHistoryPopUpHeader);
    target.myMedicalHistoryPopUpBody = res.getString(R.string.myMedicalHistoryPopUpBody);
    target.skip = res.getString(R.string.registerskip);
    target.confirmConditionTitle = res.getString(R.string.areyousure);
    target.proceed = res.getString(R.string.proceed);
    target.conditionPopUpbodyfirst = res.getString(R.string.conditionPopUpbodypartfirst);
    target.conditionPopUpbodysecond = res.getString(R.string.conditionPopUpbodypartsecond);
  }

  @Override
  public void unbind() {
    SelectMedicalConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarLayout = null;
    target.newConditionRV = null;
    target.searchConditionACTV = null;
    target.wrapper = null;

    // Removing the listener drops its reference to the fragment, so the skip view no longer keeps
    // the fragment reachable.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
