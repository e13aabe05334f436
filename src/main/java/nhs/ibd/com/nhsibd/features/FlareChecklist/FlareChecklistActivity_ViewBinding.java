/*
 * Connects FlareChecklistActivity's annotated fields to views under a root view and wires the
 * cancel and confirm buttons to onCancelClicked and onConfirmClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses all of it by nulling each field and
 * removing both click listeners, and it may run only once.
 */
package nhs.ibd.com.nhsibd.features.FlareChecklist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

/**
 * Holds the target and the two clickable views so unbind can undo exactly what the constructor
 * set.
 */
public class FlareChecklistActivity_ViewBinding implements Unbinder {
  private FlareChecklistActivity target;

  /**
   * view7f0a00f9 keeps the cancel button and view7f0a016f keeps the confirm button, both held only
   * so unbind can clear their listeners.
   */
  private View view7f0a00f9;

  private View view7f0a016f;

  public FlareChecklistActivity_ViewBinding(FlareChecklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlareChecklistActivity_ViewBinding(final FlareChecklistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageView.class);
    target.checkIncreasedBowel = Utils.findRequiredViewAsType(source, R.id.check_increased_bowel, "field 'checkIncreasedBowel'", CheckBox.class);
    target.checkUrgency = Utils.findRequiredViewAsType(source, R.id.check_urgency, "field 'checkUrgency'", CheckBox.class);
    target.checkBloodMucus = Utils.findRequiredViewAsType(source, R.id.check_blood_mucus, "field 'checkBloodMucus'", CheckBox.class);
    target.checkAbdominalPain = Utils.findRequiredViewAsType(source, R.id.check_abdominal_pain, "field 'checkAbdominalPain'", CheckBox.class);
    target.checkFatigue = Utils.findRequiredViewAsType(source, R.id.check_fatigue, "field 'checkFatigue'", CheckBox.class);
    target.checkWeightLoss = Utils.findRequiredViewAsType(source, R.id.check_weight_loss, "field 'checkWeightLoss'", CheckBox.class);
    target.checkAppetite = Utils.findRequiredViewAsType(source, R.id.check_appetite, "field 'checkAppetite'", CheckBox.class);
    target.checkMentalHealth = Utils.findRequiredViewAsType(source, R.id.check_mental_health, "field 'checkMentalHealth'", CheckBox.class);
    target.flareCountInput = Utils.findRequiredViewAsType(source, R.id.flare_count_input, "field 'flareCountInput'", EditText.class);
    // Looked up as a plain View first so one reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", Button.class);
    view7f0a00f9 = view;
    // DebouncingOnClickListener drops a second tap landing in the same frame, so a double tap
    // calls onCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onConfirmClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    view7f0a016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlareChecklistActivity target = this.target;
    // A second call throws because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.checkIncreasedBowel = null;
    target.checkUrgency = null;
    target.checkBloodMucus = null;
    target.checkAbdominalPain = null;
    target.checkFatigue = null;
    target.checkWeightLoss = null;
    target.checkAppetite = null;
    target.checkMentalHealth = null;
    target.flareCountInput = null;
    target.cancelButton = null;
    target.confirmButton = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a016f.setOnClickListener(null);
    view7f0a016f = null;
  }
}
