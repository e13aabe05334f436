/*
 * Connects the activity's layout views to its fields, hooks the save button to
 * onsaveRecurrencetBtnClicked, and undoes all of this on unbind. The constructor first calls the
 * parent binding so the base-class views are connected too, then looks up each required view by id
 * in source, failing if one is absent or of the wrong type. unbind clears this class's fields and
 * listener before passing control to the parent's unbind.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;

public class CustomRecurrenceActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  private CustomRecurrenceActivity target;

  /**
   * Keeps a reference to the save button so unbind can detach its click listener.
   */
  private View view7f0a0549;

  @SuppressWarnings("WeakerAccess")
  public CustomRecurrenceActivity_ViewBinding(CustomRecurrenceActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressWarnings("WeakerAccess")
  public CustomRecurrenceActivity_ViewBinding(final CustomRecurrenceActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.daysOfWeekRV = Utils.findRequiredViewAsType(source, R.id.daysOfWeekRV, "field 'daysOfWeekRV'", RecyclerView.class);
    target.etoccurence = Utils.findRequiredViewAsType(source, R.id.etoccurence, "field 'etoccurence'", EditText.class);
    // Looked up first as a plain View because it serves both the field and the click listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.saveReccurence, "field 'saveReccurence' and method 'onsaveRecurrencetBtnClicked'");
    target.saveReccurence = Utils.castView(view, R.id.saveReccurence, "field 'saveReccurence'", AppCompatButton.class);
    view7f0a0549 = view;
    // The debouncing listener ignores clicks that come in quick succession, so rapid taps trigger
    // a single save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsaveRecurrencetBtnClicked();
      }
    });
    target.tvrepeatson = Utils.findRequiredViewAsType(source, R.id.tvrepeatson, "field 'tvrepeatson'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.medicationfrequencyIntervelTV = Utils.findRequiredViewAsType(source, R.id.medicationfrequencyIntervelTV, "field 'medicationfrequencyIntervelTV'", TextView.class);
    target.medicationfrequencyIntervelRecycler = Utils.findRequiredViewAsType(source, R.id.medicationfrequencyIntervelRecycler, "field 'medicationfrequencyIntervelRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomRecurrenceActivity target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.daysOfWeekRV = null;
    target.etoccurence = null;
    target.saveReccurence = null;
    target.tvrepeatson = null;
    target.rootView = null;
    target.medicationfrequencyIntervelTV = null;
    target.medicationfrequencyIntervelRecycler = null;

    // Detaches the listener so the button no longer refers back to the activity.
    view7f0a0549.setOnClickListener(null);
    view7f0a0549 = null;

    super.unbind();
  }
}
