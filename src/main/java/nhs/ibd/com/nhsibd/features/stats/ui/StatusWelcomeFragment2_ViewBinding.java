/*
 * ButterKnife binding for StatusWelcomeFragment2 that finds seven CheckBoxes and one LinearLayout
 * in the fragment's view by resource id and stores them on the fragment. unbind clears those same
 * eight fields. The lookups are optional, so a layout without one of the ids leaves that field
 * null.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public final class StatusWelcomeFragment2_ViewBinding implements Unbinder {
  private StatusWelcomeFragment2 target;

  /**
   * The target is kept so that unbind can null exactly the fields set here; the source view is not
   * kept.
   */
  public StatusWelcomeFragment2_ViewBinding(StatusWelcomeFragment2 target, View source) {
    this.target = target;

    // findOptionalViewAsType casts the view to the requested class, so an id bound to a different
    // widget type makes the constructor throw rather than return null.
    target.checkBoxStress = Utils.findOptionalViewAsType(source, R.id.checkBoxStress, "field 'checkBoxStress'", CheckBox.class);
    target.checkBoxDietary = Utils.findOptionalViewAsType(source, R.id.checkBoxDietary, "field 'checkBoxDietary'", CheckBox.class);
    target.checkBoxAlcohol = Utils.findOptionalViewAsType(source, R.id.checkBoxAlcohol, "field 'checkBoxAlcohol'", CheckBox.class);
    target.checkBoxMenstrual = Utils.findOptionalViewAsType(source, R.id.checkBoxMenstrual, "field 'checkBoxMenstrual'", CheckBox.class);
    target.checkBoxMissing = Utils.findOptionalViewAsType(source, R.id.checkBoxMissing, "field 'checkBoxMissing'", CheckBox.class);
    target.checkBoxSmoking = Utils.findOptionalViewAsType(source, R.id.checkBoxSmoking, "field 'checkBoxSmoking'", CheckBox.class);
    target.checkBoxOther = Utils.findOptionalViewAsType(source, R.id.checkBoxOther, "field 'checkBoxOther'", CheckBox.class);
    target.llBtnContinue2 = Utils.findOptionalViewAsType(source, R.id.llBtnContinue2, "field 'llBtnContinue2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatusWelcomeFragment2 target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxStress = null;
    target.checkBoxDietary = null;
    target.checkBoxAlcohol = null;
    target.checkBoxMenstrual = null;
    target.checkBoxMissing = null;
    target.checkBoxSmoking = null;
    target.checkBoxOther = null;
    target.llBtnContinue2 = null;
  }
}
