/*
 * Connects the medication add/edit activity to its inflated layout. The constructor looks up each
 * required view by ID, stores it in the activity's fields, and wires debounced click listeners
 * that forward taps to the activity's handler methods. Views that carry a listener are also kept
 * in this object's own fields so that unbind can detach the listener later. unbind must run once,
 * after binding: it clears the activity's fields, removes every listener it added, then lets the
 * base binding release its own state.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

/**
 * Extends the connection base binding. The parent constructor runs before any view here is looked
 * up, and the parent's unbind runs only after this class has cleared its own references.
 */
public class AddOrEditMedicationFhirActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared to null in unbind; a null value here is how unbind detects
   * that it is being called a second time.
   */
  private AddOrEditMedicationFhirActivity target;

  /**
   * Listener-bearing views are held separately from the activity fields so unbind can still reach
   * them to remove listeners, including the name layout and month arrows, which have no activity
   * field at all.
   */
  private View viewAddMedicationBtn;

  private View viewRelrepeat;

  private View viewMedicationStartDate;

  private View viewLastMonthIV;

  private View viewNextMonthIV;

  private View viewMedicationUnitTV;

  private View viewMedicationFrequencyTV;

  private View viewMedicationNameLayout;

  /**
   * Binds against the activity's window decor view, so every ID below must exist somewhere in the
   * activity's view hierarchy; a missing required view makes construction fail.
   */
  public AddOrEditMedicationFhirActivity_ViewBinding(AddOrEditMedicationFhirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditMedicationFhirActivity_ViewBinding(final AddOrEditMedicationFhirActivity target,
      View source) {
    // The base binding receives only the source view's context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", CustomToolbarLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.medicationNameTV = Utils.findRequiredViewAsType(source, R.id.medicationNameTV, "field 'medicationNameTV'", TextView.class);
    target.dosageET = Utils.findRequiredViewAsType(source, R.id.dosageET, "field 'dosageET'", EditText.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.daysOfWeekRV = Utils.findRequiredViewAsType(source, R.id.daysOfWeekRV, "field 'daysOfWeekRV'", RecyclerView.class);
    target.remindersRV = Utils.findRequiredViewAsType(source, R.id.remindersRV, "field 'remindersRV'", RecyclerView.class);
    // One lookup serves both the field cast and the listener; the description names both, so a
    // missing view reports everything that depended on it.
    View view = Utils.findRequiredView(source, R.id.addMedicationBtn, "field 'addMedicationBtn' and method 'onAddMedicationBtnClicked'");
    target.addMedicationBtn = Utils.castView(view, R.id.addMedicationBtn, "field 'addMedicationBtn'", AppCompatButton.class);
    viewAddMedicationBtn = view;
    // Debounced so that repeated taps in quick succession are dropped rather than each invoking
    // onAddMedicationBtnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMedicationBtnClicked();
      }
    });
    target.tvrepeat = Utils.findRequiredViewAsType(source, R.id.tvrepeat, "field 'tvrepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relrepeat, "field 'relrepeat' and method 'onrelrepeatBtnClicked'");
    target.relrepeat = Utils.castView(view, R.id.relrepeat, "field 'relrepeat'", RelativeLayout.class);
    viewRelrepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrelrepeatBtnClicked();
      }
    });
    target.relTimesADay = Utils.findRequiredViewAsType(source, R.id.relTimesADay, "field 'relTimesADay'", RelativeLayout.class);
    // The view with ID medicationStartDate is stored in the field medicationStartDateSpinner and
    // cast to TextView, so its layout element must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.medicationStartDate, "field 'medicationStartDateSpinner' and method 'onStartDateLayoutClicked'");
    target.medicationStartDateSpinner = Utils.castView(view, R.id.medicationStartDate, "field 'medicationStartDateSpinner'", TextView.class);
    viewMedicationStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDateLayoutClicked();
      }
    });
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", ViewGroup.class);
    // ID calendar maps to the field calendarView; because the names differ, search by ID when
    // changing the layout.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CompactCalendarView.class);
    target.monthNameTV = Utils.findRequiredViewAsType(source, R.id.monthNameTV, "field 'monthNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.medicationUnitTV, "field 'medicationUnitTV' and method 'onViewClicked'");
    target.medicationUnitTV = Utils.castView(view, R.id.medicationUnitTV, "field 'medicationUnitTV'", TextView.class);
    viewMedicationUnitTV = view;
    // The unit and frequency views share onViewClicked and pass the tapped view, so the handler
    // has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicationFrequencyTV, "field 'medicationFrequencyTV' and method 'onViewClicked'");
    target.medicationFrequencyTV = Utils.castView(view, R.id.medicationFrequencyTV, "field 'medicationFrequencyTV'", TextView.class);
    viewMedicationFrequencyTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivrepeat = Utils.findRequiredViewAsType(source, R.id.ivrepeat, "field 'ivrepeat'", ImageView.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    // The field layout is bound to ID relmain.
    target.layout = Utils.findRequiredViewAsType(source, R.id.relmain, "field 'layout'", RelativeLayout.class);
    // The three error texts are kept as plain View, so without a cast only View-level operations
    // such as changing visibility apply to them.
    target.medicationStartDateerrortext = Utils.findRequiredView(source, R.id.medicationStartDateerrortext, "field 'medicationStartDateerrortext'");
    target.medicationNameerrortext = Utils.findRequiredView(source, R.id.medicationNameerrortext, "field 'medicationNameerrortext'");
    target.dosageerrortext = Utils.findRequiredView(source, R.id.dosageerrortext, "field 'dosageerrortext'");
    target.tvrepeattype = Utils.findRequiredViewAsType(source, R.id.tvrepeattype, "field 'tvrepeattype'", TextView.class);
    // From here on, views are bound only for clicks; the activity gets no field for the name
    // layout or the month arrows.
    view = Utils.findRequiredView(source, R.id.medicationNameLayout, "method 'onMedicationNameLayoutClicked'");
    viewMedicationNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMedicationNameLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonthIV, "method 'onLatMonthIVClicked'");
    viewLastMonthIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLatMonthIVClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextMonthIV, "method 'onNextMonthIVClicked'");
    viewNextMonthIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextMonthIVClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditMedicationFhirActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.rootView = null;
    target.medicationNameTV = null;
    target.dosageET = null;
    target.progressBarLayout = null;
    target.daysOfWeekRV = null;
    target.remindersRV = null;
    target.addMedicationBtn = null;
    target.tvrepeat = null;
    target.relrepeat = null;
    target.relTimesADay = null;
    target.medicationStartDateSpinner = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.monthNameTV = null;
    target.medicationUnitTV = null;
    target.medicationFrequencyTV = null;
    target.ivrepeat = null;
    target.networklayout = null;
    target.layout = null;
    target.medicationStartDateerrortext = null;
    target.medicationNameerrortext = null;
    target.dosageerrortext = null;
    target.tvrepeattype = null;

    // Each anonymous listener captures the activity; detaching it removes that reference from the
    // view.
    viewAddMedicationBtn.setOnClickListener(null);
    viewAddMedicationBtn = null;
    viewRelrepeat.setOnClickListener(null);
    viewRelrepeat = null;
    viewMedicationStartDate.setOnClickListener(null);
    viewMedicationStartDate = null;
    viewMedicationUnitTV.setOnClickListener(null);
    viewMedicationUnitTV = null;
    viewMedicationFrequencyTV.setOnClickListener(null);
    viewMedicationFrequencyTV = null;
    viewMedicationNameLayout.setOnClickListener(null);
    viewMedicationNameLayout = null;
    viewLastMonthIV.setOnClickListener(null);
    viewLastMonthIV = null;
    viewNextMonthIV.setOnClickListener(null);
    viewNextMonthIV = null;

    // The parent unbind runs last, after this class's references are gone.
    super.unbind();
  }
}
