/*
 * Binds the appointment add/edit activity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields, attaches click listeners that forward to the activity's
 * handler methods, and copies string resources into its fields. Both constructors do all of this
 * in one pass, so the activity's content view must already be set when one runs. unbind() undoes
 * the view fields and listeners and may be called only once per binding. The base class is bound
 * first and unbound last, wrapping this class's own work.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity_ViewBinding;
import nhs.ibd.com.nhsibd.shared.CustomTimePicker;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class AddOrEditAppointmentFhirActivity_ViewBinding extends ConnectionBaseActivity_ViewBinding {
  /**
   * Held only so unbind() can clear the activity's fields; once unbind() sets it to null it also
   * marks the binding as finished.
   */
  private AddOrEditAppointmentFhirActivity target;

  /**
   * Each view with a listener is kept here so unbind() can detach it. For selectedTimeTV,
   * setDateAndTimeBTN and deleteButtonLayout these fields are the only reference, since the
   * activity has no field for those views.
   */
  private View typeOfVisitClickView;
  private View dateOfVisitClickView;
  private View addAppointmentBTNClickView;
  private View starttimeLayoutClickView;
  private View endtimeLayoutClickView;
  private View ivlistcancelClickView;
  private View selectedTimeTVClickView;
  private View setDateAndTimeBTNClickView;
  private View deleteButtonLayoutClickView;

  /**
   * Uses the window's decor view as the lookup root, so views are searched across the whole window
   * content of the activity.
   */
  public AddOrEditAppointmentFhirActivity_ViewBinding(AddOrEditAppointmentFhirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditAppointmentFhirActivity_ViewBinding(final AddOrEditAppointmentFhirActivity target,
      View source) {
    // The base binding is given only the context of the root view, not the root itself.
    super(target, source.getContext());

    this.target = target;

    // Reused for every view that needs both a field and a listener, so it holds each one only
    // until its listener is attached.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbarLayout.class);
    target.networklayout = Utils.findRequiredViewAsType(source, R.id.networklayout, "field 'networklayout'", RelativeLayout.class);
    target.appointmentNameLayout = Utils.findRequiredViewAsType(source, R.id.appointmentNameLayout, "field 'appointmentNameLayout'", LinearLayout.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    // With ButterKnife, a missing id makes this lookup throw IllegalStateException whose message
    // includes this description naming both the field and the handler.
    view = Utils.findRequiredView(source, R.id.typeOfVisitSpinner, "field 'typeOfVisit' and method 'showAppointmentTypes'");
    // Fails with an exception if the view with this id is not a TextView.
    target.typeOfVisit = Utils.castView(view, R.id.typeOfVisitSpinner, "field 'typeOfVisit'", TextView.class);
    typeOfVisitClickView = view;
    // Debouncing drops repeat taps that arrive before clicks are re-enabled on the main thread, so
    // a quick double tap calls showAppointmentTypes once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAppointmentTypes();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateOfVisitSpinner, "field 'dateOfVisitSpinner' and method 'showHideCalender'");
    target.dateOfVisitSpinner = Utils.castView(view, R.id.dateOfVisitSpinner, "field 'dateOfVisitSpinner'", TextView.class);
    dateOfVisitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHideCalender();
      }
    });
    // Both error views are bound as plain View with no cast, so the layout may use any view type
    // for them.
    target.appointmentdateerrortext = Utils.findRequiredView(source, R.id.appointmentdateerrortext, "field 'appointmentdateerrortext'");
    target.appointmenttypeerrortext = Utils.findRequiredView(source, R.id.appointmenttypeerrortext, "field 'appointmenttypeerrortext'");
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", ViewGroup.class);
    target.monthNameTV = Utils.findRequiredViewAsType(source, R.id.monthNameTV, "field 'monthNameTV'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CompactCalendarView.class);
    // The field named selectedTimeTV is bound to the starttimeTv view; the view whose id is
    // selectedTimeTV is looked up separately further down and only receives a click listener.
    target.selectedTimeTV = Utils.findRequiredViewAsType(source, R.id.starttimeTv, "field 'selectedTimeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addAppointmentBTN, "field 'addAppointmentBTN' and method 'onAddAppointmentBTNClicked'");
    target.addAppointmentBTN = Utils.castView(view, R.id.addAppointmentBTN, "field 'addAppointmentBTN'", Button.class);
    addAppointmentBTNClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAppointmentBTNClicked();
      }
    });
    target.timePickerLayout = Utils.findRequiredViewAsType(source, R.id.timePickerLayout, "field 'timePickerLayout'", ViewGroup.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", CustomTimePicker.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", ViewGroup.class);
    target.time_button_layout = Utils.findRequiredViewAsType(source, R.id.time_button_layout, "field 'time_button_layout'", LinearLayout.class);
    // The field name differs from the id: the layout id is rel_appointment.
    target.layout = Utils.findRequiredViewAsType(source, R.id.rel_appointment, "field 'layout'", RelativeLayout.class);
    target.tvtypeselected = Utils.findRequiredViewAsType(source, R.id.tvtypeselected, "field 'tvtypeselected'", TextView.class);
    target.tvdateselected = Utils.findRequiredViewAsType(source, R.id.tvdateselected, "field 'tvdateselected'", TextView.class);
    target.tvstarttime = Utils.findRequiredViewAsType(source, R.id.tvstarttime, "field 'tvstarttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.starttimeLayout, "field 'starttimeLayout' and method 'showTimeClock'");
    target.starttimeLayout = Utils.castView(view, R.id.starttimeLayout, "field 'starttimeLayout'", LinearLayout.class);
    starttimeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimeClock();
      }
    });
    target.endtimeTv = Utils.findRequiredViewAsType(source, R.id.endtimeTv, "field 'endtimeTv'", TextView.class);
    target.tvendtime = Utils.findRequiredViewAsType(source, R.id.tvendtime, "field 'tvendtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endtimeLayout, "field 'endtimeLayout' and method 'showEndTimeClock'");
    target.endtimeLayout = Utils.castView(view, R.id.endtimeLayout, "field 'endtimeLayout'", LinearLayout.class);
    endtimeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showEndTimeClock();
      }
    });
    target.timelayout = Utils.findRequiredViewAsType(source, R.id.timelayout, "field 'timelayout'", LinearLayout.class);
    target.etstaffname = Utils.findRequiredViewAsType(source, R.id.etstaffname, "field 'etstaffname'", EditText.class);
    target.nameofclinicianLayout = Utils.findRequiredViewAsType(source, R.id.nameofclinicianLayout, "field 'nameofclinicianLayout'", LinearLayout.class);
    target.appointmentstaffRV = Utils.findRequiredViewAsType(source, R.id.appointmentstaffRV, "field 'appointmentstaffRV'", RecyclerView.class);
    // Likewise bound under a different id, appointmentscroll, and cast to ScrollView.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.appointmentscroll, "field 'scrollview'", ScrollView.class);
    target.rvendtime = Utils.findRequiredViewAsType(source, R.id.rvendtime, "field 'rvendtime'", RelativeLayout.class);
    target.rvstarttime = Utils.findRequiredViewAsType(source, R.id.rvstarttime, "field 'rvstarttime'", RelativeLayout.class);
    target.endtimeerrortext = Utils.findRequiredView(source, R.id.endtimeerrortext, "field 'endtimeerrortext'");
    target.starttimeerrortext = Utils.findRequiredView(source, R.id.starttimeerrortext, "field 'starttimeerrortext'");
    target.rlstafflist = Utils.findRequiredViewAsType(source, R.id.rlstafflist, "field 'rlstafflist'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivlistcancel, "field 'ivlistcancel' and method 'onlisthideClicked'");
    // Stored as a plain View with no cast, unlike the other views that have listeners.
    target.ivlistcancel = view;
    ivlistcancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlisthideClicked();
      }
    });
    // No activity field is set here; the view is kept only in selectedTimeTVClickView so its
    // listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.selectedTimeTV, "method 'onSelectedTimeLayoutClicked'");
    selectedTimeTVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedTimeLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setDateAndTimeBTN, "method 'onSetDateAndTimeBTNClicked'");
    setDateAndTimeBTNClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetDateAndTimeBTNClicked();
      }
    });
    // Clicks on deleteButtonLayout go to onOkTimePickerLayoutClicked, so the handler name, not the
    // id, tells what the tap does.
    view = Utils.findRequiredView(source, R.id.deleteButtonLayout, "method 'onOkTimePickerLayoutClicked'");
    deleteButtonLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkTimePickerLayoutClicked();
      }
    });

    // Strings are read once, at bind time, from the root view's context; the fields keep these
    // copies and unbind() leaves them set.
    Resources res = source.getContext().getResources();
    target.selectVisit = res.getString(R.string.selectVisit);
    target.proceed = res.getString(R.string.proceed);
    target.appointment_delete_popuptitle = res.getString(R.string.appointment_delete_popuptitle);
    target.appointment_delete_popupdescription = res.getString(R.string.appointment_delete_popupdescription);
    // The skip popup title field is filled from the important string resource, not from a resource
    // named after the field.
    target.skippopuptitle = res.getString(R.string.important);
    target.skippopupbody = res.getString(R.string.skippopupbody);
    target.addmemberpopuptitle = res.getString(R.string.addmembertitle);
    target.addmemberpopupdescription = res.getString(R.string.addmemberdescription);
    target.yes = res.getString(R.string.yes);
    target.no = res.getString(R.string.no);
  }

  @Override
  public void unbind() {
    AddOrEditAppointmentFhirActivity target = this.target;
    // A second call to unbind() throws here. Clearing this.target before anything else means even
    // a later failure in this method leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these view fields gets null, so handlers still
    // running after unbinding must not use them.
    target.rootView = null;
    target.toolbar = null;
    target.networklayout = null;
    target.appointmentNameLayout = null;
    target.dateLayout = null;
    target.typeOfVisit = null;
    target.dateOfVisitSpinner = null;
    target.appointmentdateerrortext = null;
    target.appointmenttypeerrortext = null;
    target.calendarLayout = null;
    target.monthNameTV = null;
    target.calendarView = null;
    target.selectedTimeTV = null;
    target.addAppointmentBTN = null;
    target.timePickerLayout = null;
    target.timePicker = null;
    target.progressBarLayout = null;
    target.time_button_layout = null;
    target.layout = null;
    target.tvtypeselected = null;
    target.tvdateselected = null;
    target.tvstarttime = null;
    target.starttimeLayout = null;
    target.endtimeTv = null;
    target.tvendtime = null;
    target.endtimeLayout = null;
    target.timelayout = null;
    target.etstaffname = null;
    target.nameofclinicianLayout = null;
    target.appointmentstaffRV = null;
    target.scrollview = null;
    target.rvendtime = null;
    target.rvstarttime = null;
    target.endtimeerrortext = null;
    target.starttimeerrortext = null;
    target.rlstafflist = null;
    target.ivlistcancel = null;

    // Each anonymous listener captured the final target, so detaching them stops the views from
    // calling the activity's handlers and drops that reference; the stored view fields are then
    // cleared too.
    typeOfVisitClickView.setOnClickListener(null);
    typeOfVisitClickView = null;
    dateOfVisitClickView.setOnClickListener(null);
    dateOfVisitClickView = null;
    addAppointmentBTNClickView.setOnClickListener(null);
    addAppointmentBTNClickView = null;
    starttimeLayoutClickView.setOnClickListener(null);
    starttimeLayoutClickView = null;
    endtimeLayoutClickView.setOnClickListener(null);
    endtimeLayoutClickView = null;
    ivlistcancelClickView.setOnClickListener(null);
    ivlistcancelClickView = null;
    selectedTimeTVClickView.setOnClickListener(null);
    selectedTimeTVClickView = null;
    setDateAndTimeBTNClickView.setOnClickListener(null);
    setDateAndTimeBTNClickView = null;
    deleteButtonLayoutClickView.setOnClickListener(null);
    deleteButtonLayoutClickView = null;

    // The base class clears its own bindings last, after this class's fields and listeners are
    // gone.
    super.unbind();
  }
}
