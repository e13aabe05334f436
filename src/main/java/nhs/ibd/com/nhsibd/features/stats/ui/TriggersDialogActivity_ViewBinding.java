/*
 * ButterKnife binding for TriggersDialogActivity that extends the ConnectionBaseActivity binding.
 * The superclass constructor runs first with the view's context, then this class finds seven
 * CheckBoxes by id and assigns them to the activity. unbind clears those seven fields and then
 * calls super.unbind, so the base-class bindings are released last.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public final class TriggersDialogActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private TriggersDialogActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public TriggersDialogActivity_ViewBinding(TriggersDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TriggersDialogActivity_ViewBinding(TriggersDialogActivity target, View source) {
    // The superclass receives the view's context, not the view itself, and Java requires this
    // super call to come first.
    super(target, source.getContext());

    this.target = target;

    target.checkBoxStress = Utils.findOptionalViewAsType(source, R.id.checkBoxStress, "field 'checkBoxStress'", CheckBox.class);
    target.checkBoxDietary = Utils.findOptionalViewAsType(source, R.id.checkBoxDietary, "field 'checkBoxDietary'", CheckBox.class);
    target.checkBoxAlcohol = Utils.findOptionalViewAsType(source, R.id.checkBoxAlcohol, "field 'checkBoxAlcohol'", CheckBox.class);
    target.checkBoxMenstrual = Utils.findOptionalViewAsType(source, R.id.checkBoxMenstrual, "field 'checkBoxMenstrual'", CheckBox.class);
    target.checkBoxMissing = Utils.findOptionalViewAsType(source, R.id.checkBoxMissing, "field 'checkBoxMissing'", CheckBox.class);
    target.checkBoxSmoking = Utils.findOptionalViewAsType(source, R.id.checkBoxSmoking, "field 'checkBoxSmoking'", CheckBox.class);
    target.checkBoxOther = Utils.findOptionalViewAsType(source, R.id.checkBoxOther, "field 'checkBoxOther'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TriggersDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxStress = null;
    target.checkBoxDietary = null;
    target.checkBoxAlcohol = null;
    target.checkBoxMenstrual = null;
    target.checkBoxMissing = null;
    target.checkBoxSmoking = null;
    target.checkBoxOther = null;

    // Runs after this class's fields are nulled; the superclass applies its own already-cleared
    // check.
    super.unbind();
  }
}
