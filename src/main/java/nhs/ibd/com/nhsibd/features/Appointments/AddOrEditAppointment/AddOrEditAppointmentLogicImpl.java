/*
 * Presenter logic for a screen that creates or edits one appointment. The chosen date, start and
 * end times, visit type and staff member are kept as fields and pushed to the view as formatted
 * text. On save they are validated, packed into an AppointmentPost and sent through the data
 * interface. Appointment types are fetched as soon as the object is built; they are cached in the
 * type repository, or read back from it when there is no network. Edit mode is filled either from
 * a passed serializable appointment or from the stored upcoming list. Updates and deletes keep the
 * local upcoming store and its notifications in step with the server.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentTypeData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffListData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.appointmentpost.AppointmentPost;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Fields are filled by viewReady, by the pickers and by the edit loaders, and are read only when
 * the user saves or deletes.
 */
public class AddOrEditAppointmentLogicImpl implements AddOrEditAppointmentLogicInterface {
    /**
     * Full month-name pattern for the calendar header, giving a header such as "March".
     */
    private static final String TITLE_MONTH_TEMPLATE = "MMMM";
    private final AddOrEditAppointmentDataInterface data;
    private AddOrEditAppointmentViewInterface view;
    AppointmentsUpcomingRepository appointmentDao;
    AppointmentTypeRepository appointmentTypeRepository;
    AppointmentsPastRepository appointmentpastDao;

    private String visitType;
    /**
     * -1 means no visit type has been chosen yet; addNewAppointment treats it as invalid.
     */
    private int visitTypeAsInt = -1;

    private List<AppointmentType> visitTypes;
    private Date appointmentTime;

    private AppointmentNotificationsInterface createNotifications;
    /**
     * Overwritten from System.nanoTime() on every save, including edits, and sent with the post.
     */
    private long notificationID;

    /**
     * Null until a date is picked or loaded; dateAndTimeSelectionFinished returns early and
     * addNewAppointment rejects the save while it is null.
     */
    private Date appointmentDate = null;
    /**
     * Decides at save time between saveNewAppointment and updateAppointment, and whether a late
     * type-list refresh also shows the chosen type again.
     */
    private boolean editAppointment = false;
    private String editAppointmentID;
    private Context context;
    private MessageFactory messageFactory;

    /**
     * 24-hour pattern used only to show the start and end times in the view.
     */
    private final SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final UserAuthCredsInterface userAuthCreds;

    /**
     * Holds the month shown in the header and takes the picked hour and minute; appointmentTime
     * and appointmentEndTime are snapshots taken from it.
     */
    private Calendar calendar;
    private Date appointmentEndTime = null;
    /**
     * A picked staff record takes precedence over a typed staff name, both when displayed and when
     * posted.
     */
    private HospitalStaff staffselected=null;
    private String staffnameselected =null;

    @Inject
    public AddOrEditAppointmentLogicImpl(AddOrEditAppointmentViewInterface view,
                                         MessageFactory messageFactory,
                                         StoredArrays storedArrayInstance,
                                         AppointmentNotificationsInterface createNotifications,
                                         AddOrEditAppointmentDataInterface data,
                                         UserAuthCredsInterface userAuthCreds,
                                         AppointmentsUpcomingRepository appointmentDao,
                                         AppointmentsPastRepository appointmentpastDao,
                                         AppointmentTypeRepository appointmentTypeRepository) {
        this.view = view;
        this.messageFactory = messageFactory;
        this.appointmentDao = appointmentDao;
        this.appointmentTypeRepository = appointmentTypeRepository;
        this.createNotifications = createNotifications;
        this.data = data;
        this.appointmentpastDao = appointmentpastDao;
        this.userAuthCreds = userAuthCreds;
        this.calendar = Calendar.getInstance(Locale.getDefault());
        // The type fetch starts inside the constructor, before any viewReady call, so its callback
        // reads editAppointment as it stands when the response arrives.
        saveAppointmentType();
    }

    @Override
    public void viewReady() {
        editAppointment = false;
        displayMonthNameInView();
    }

    @Override
    public void viewReady(Serializable passeddata, String staffname) {
        // Edit mode from a passed object; the staffname argument is not read here.
        editAppointment = true;
        Gson g = new Gson();
        // Gson round trip: the object is written out as AppointmentPast JSON and read back as
        // AppointmentUpcoming, so fields carry over only where both types use the same JSON names.
        String json = g.toJson(passeddata, AppointmentPast.class);

        g = new Gson();
        showAppointmentToEdit(g.fromJson(json, AppointmentUpcoming.class));
    }

    /**
     * Copies a loaded appointment into the fields and shows it. A null appointment falls back to
     * viewReady, which also resets editAppointment to false.
     */
    private void showAppointmentToEdit(AppointmentUpcoming appointmentToBeEdited) {
      if(appointmentToBeEdited!=null) {
          editAppointmentID = appointmentToBeEdited.getId();
          appointmentDate = appointmentToBeEdited.getDateAndTime();
          // Start time and date come from the same Date, so its time of day becomes the start
          // time.
          appointmentTime = appointmentToBeEdited.getDateAndTime();
          appointmentEndTime=appointmentToBeEdited.getEndDateAndTime();
          visitType = appointmentToBeEdited.getAppointType();
          visitTypeAsInt = appointmentToBeEdited.getAppointmentTypeAsInt();
          if (appointmentDate != null) {
              // Date.getYear() counts years since 1900 and getMonth() is zero-based like
              // Calendar.MONTH. Only the day is copied, so the hour and minute stay whatever the
              // calendar already held.
              calendar.set(Calendar.YEAR, appointmentDate.getYear() + 1900);
              calendar.set(Calendar.MONTH, appointmentDate.getMonth());
              calendar.set(Calendar.DAY_OF_MONTH, appointmentDate.getDate());
              displayMonthNameInView();
              // Only reached with a non-null appointmentDate; appointmentTime holds the same
              // value, so it can be formatted without a check.
              setAppointmentDateTime();
          }
          // When both a staff record and a name are present, the later name call still shows the
          // record, because displayStaffNameinView prefers it.
          if (appointmentToBeEdited.getStaffdata() !=null && appointmentToBeEdited.getStaffdata().getData()!=null){
              staffselected= appointmentToBeEdited.getStaffdata().getData();
              displayStaffNameinView();
          }

          if (appointmentToBeEdited.getStaffname() !=null ){
              staffnameselected =appointmentToBeEdited.getStaffname();
              displayStaffNameinView();
          }

          dateAndTimeSelectionFinished();
          // Switches the save button to its edit text and shows the delete button.
          setEditAppointmentViews();
          setSelectedTypeOFVisitInView();
          dateAndTimeSelectionFinished();
          setEditAppointmentViews();
          setSelectedTypeOFVisitInView();
      }else{
          viewReady();
      }
    }

    private void displayStaffNameinView(){
        // The record wins; otherwise the typed name is shown, and that name may be null.
        if(staffselected !=null)   view.onStaffSelected(staffselected);
        else     view.displayStaffName(staffnameselected);
    }
    private void setAppointmentDateTime() {
        if (view != null) {
            // 0 = start time, 1 = end time
            view.displayAppointmentTime(displayableTimeFormatter.format(appointmentTime), 0);
            view.setSelectedDate(appointmentDate);
            if(appointmentEndTime!=null )
                view.displayAppointmentTime(displayableTimeFormatter.format(appointmentEndTime), 1);
        }
    }

    @Override
    public void newDateSelected(Date date) {
        // Takes the year and month from the picked date but keeps the calendar's current day of
        // month. A lenient Calendar rolls an overlong day forward, so day 31 in a 30-day month
        // becomes the 1st of the next month. appointmentDate keeps the picked Date unchanged.
        calendar.set(date.getYear() + 1900, date.getMonth(), calendar.get(Calendar.DAY_OF_MONTH));
        appointmentDate = date;
        dateAndTimeSelectionFinished();
    }

    @Override
    public void newMonthSelected(Date newCalendarDate) {
        // Month paging only moves the header; appointmentDate is not touched.
        calendar.set(newCalendarDate.getYear() + 1900, newCalendarDate.getMonth(), calendar.get(Calendar.DAY_OF_MONTH));
        displayMonthNameInView();
    }

    @Override
    public void onNewTimeSelected(int hour, int minute, int timeType) {
        // The hour and minute land on whatever day the calendar last held, so the stored start or
        // end Date carries that day. Seconds are zeroed before the snapshot.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // timeType 0 sets the start time; any other value sets the end time.
        if(timeType == 0) {
            appointmentTime = calendar.getTime();
            if (view != null) {
                view.displayAppointmentTime(displayableTimeFormatter.format(appointmentTime), timeType);
            }
        }
        else {
            appointmentEndTime = calendar.getTime();
            if (view != null) {
                view.displayAppointmentTime(displayableTimeFormatter.format(appointmentEndTime), timeType);
            }
        }
    }

    @Override
    public void onNewTypeOfVisitSelected(AppointmentType appointmentType) {
        // The name is used only for display; the id is what validation and the post use.
        this.visitType = appointmentType.getName();
        this.visitTypeAsInt = appointmentType.getId();
        if (view != null) {
            view.displaySelectedTypeOfVisit(visitType);
        }
    }

    @Override
    public void setViewInterface(AddOrEditAppointmentViewInterface view) {
        this.view = view;
    }

    @Override
    public void searchStaffname(String query, int page) {
        // Paged staff search. The total and current page are taken from the response's pagination
        // meta and passed to the view so it can ask for further pages.
        data.searchStaffName(query, page, new DataInterface.Callback<HospitalStaffListData>() {
            @Override
            public void onResponse(HospitalStaffListData result) {
                if (view != null) {
                    view.displayStaffNames(result.getData(),result.getMeta().getPagination().getTotalPages(),result.getMeta().getPagination().getCurrentPage());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }
            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    @Override
    public void staffSelected(String StaffName, HospitalStaff staffdata) {
        staffselected=staffdata;
        staffnameselected =StaffName;
    }

    @Override
    public void dateAndTimeSelectionFinished() {
        String currentDateAndTime = "";
        if (appointmentDate == null) return;
        String month = String.valueOf(appointmentDate.getMonth() + 1);
        currentDateAndTime = appointmentDate.getDate() + "/" + month + "/" + (appointmentDate.getYear()) % 100;
        view.displaySelectedDateAndTime(currentDateAndTime);
    }

    @Override
    public void addNewAppointment() {
        // Every check runs even after one fails, so all invalid fields are flagged together. With
        // no view attached none of the checks run, and saveAppointment stays true.
        boolean saveAppointment = true;

        if (view != null) {
            if (visitTypeAsInt == -1) {
                view.invalidAppointmentType(messageFactory.invalidTypeOfVisitError());
                saveAppointment = false;
            } else {
                view.validAppointmentType();
            }

            if (appointmentDate == null) {
                view.invalidAppointmentDate(messageFactory.invalidDateError());
                saveAppointment = false;
            } else {
                view.validAppointmentDate();
            }

            if (appointmentTime == null) {
                view.invalidAppointmentTime(messageFactory.invalidTimeError());
                saveAppointment = false;
            } else {
                view.validAppointmentTime();
            }

            // Both times are formatted to HH:mm and parsed back, so only the time of day is
            // compared and the date parts drop out. Date.compareTo returns -1 only when the end is
            // earlier: start 14:30 with end 14:00 is rejected, while equal times pass.
            if (appointmentEndTime != null && appointmentTime != null) {
            String endTime = new SimpleDateFormat("HH:mm").format(appointmentEndTime);
            String startTime = new SimpleDateFormat("HH:mm").format(appointmentTime);

            if (Utils.getDateFormat(endTime,"HH:mm").compareTo(Utils.getDateFormat(startTime,"HH:mm")) == -1) {
                view.invalidEndAppointmentTime(messageFactory.invalidTimeError());
                saveAppointment = false;
            }else
                view.validEndAppointmentTime();
            }
        }

        if (saveAppointment) {
            //if we have a valid type of visit, date and time, then save the appointment
            saveAppointment();
        }
    }

    /**
     * Converts the string id for the server calls; null or non-numeric text makes parseInt throw,
     * and the result is then 0.
     */
    private int getAppointmentID(String EditAppointmentID){
        int appointmentID=0;
        try {
            appointmentID = Integer.parseInt(EditAppointmentID);
        }catch (Exception ex){
            // not a number: fall back to 0
        }
        return appointmentID;
    }
    @Override
    public void deleteAppointment() {
        // Deleting needs a non-blank id. Rows loaded through viewReadyLocally may have no server
        // id, and then nothing happens.
        if (editAppointmentID == null || editAppointmentID.trim().length() <= 0) {
            return;
        }
        data.deleteAppointment(userAuthCreds.getUserId(), getAppointmentID(editAppointmentID), new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage success) {
                // Only after the server confirms is the local row loaded, so its notification can
                // be cancelled from the stored copy before the row is removed. The screen then
                // finishes.
                appointmentDao.getOneAppointment(editAppointmentID, new AppointmentDataInterface.LoadSingleTaskCallback() {
                    @Override
                    public void onOneAppointmentLoaded(AppointmentUpcoming oneAppointment) {
                        createNotifications.deleteAppointmentNotification(oneAppointment);
                        appointmentDao.deleteAnAppointment(editAppointmentID);
                        if (view != null) {
                            view.appointmentSuccessfullyDeletedDisplayToastAndFinish(messageFactory.appointmentDeleted());
                        }
                    }

                });
            }

            // On any failure the local row and its notification stay as they were, and only a
            // message is shown.
            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    @Override
    public void setTypesOfAppointments(List<AppointmentType> appointmentTypes) {
        visitTypes = appointmentTypes;
    }

    private void displayMonthNameInView() {
        if (view != null) {
            // Formats the calendar's current instant, so the header follows every newDateSelected
            // and newMonthSelected call.
            String monthName = DateFormat.format(TITLE_MONTH_TEMPLATE, calendar.getTime()).toString();
            view.displayMonthName(monthName);
        }
    }
    private void setTypesOfVisitInView(){
        if (visitTypes !=null && view != null) {
            view.setTypesOfAppointments(visitTypes);
        }
    }
    private void setSelectedTypeOFVisitInView(){
        if (view != null) {
            view.displaySelectedTypeOfVisit(visitType);
        }
    }

    /**
     * Edit mode for an appointment of the stored upcoming list, named by its time in milliseconds
     * (its reminder) or by its notification id (a list row with no server id). If none is stored,
     * this falls back to add mode.
     */
    @Override
    public void viewReadyLocally(String EditAppointmentID) {
        // Set before the asynchronous load. If nothing matches, viewReady resets it to false.
        editAppointment = true;
        appointmentDao.getAllAppointments(new AppointmentDataInterface.LoadUpcomingTasksCallback() {
            @Override
            public void onTasksLoaded(List<AppointmentUpcoming> appointments) {
                // A row matches if the id equals its notification id or its start time in
                // milliseconds, both as text; the first match in list order wins.
                for (AppointmentUpcoming appointment : appointments)
                    if (EditAppointmentID.equals(String.valueOf(appointment.getNotificationID()))
                            || appointment.getDateAndTime() != null && EditAppointmentID.equals(String.valueOf(appointment.getDateAndTime().getTime()))) {
                        // With no view attached, the match is dropped and add mode is not entered
                        // either.
                        if (view != null) showAppointmentToEdit(appointment);
                        return;
                    }
                viewReady();
            }

            @Override
            public void onDataNotAvailable() {
                viewReady();
            }
        });
    }

    private void setEditAppointmentViews() {
        if (view != null) {
            view.setButtonToEditText();
            view.setDeleteButton();
        }
    }

    private void saveAppointment() {
        //**GENERATE THE NOTIFICATION ID WHEN SAVING THE APPOINTMENT
        notificationID = System.nanoTime();
        if (!editAppointment) {
            saveNewAppointment();
        } else {
            updateAppointment();
        }
    }
    /**
     * Locale.ENGLISH keeps the posted digits and text independent of the device locale. Any
     * exception, such as one from a null date, is printed and null is returned.
     */
    private String convertDateFormat(Date data, String format){
        String newDateFormat=null;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            newDateFormat = inputFormat.format(data);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return  newDateFormat;
    }

    private void saveNewAppointment() {

        if (view != null) {
            view.displayProgressBar();
        }

        AppointmentPost appointmentPost = new AppointmentPost();
        appointmentPost.setAppointment_date(convertDateFormat(appointmentDate,"yyyy-MM-dd"));
        appointmentPost.setAppointment_time(convertDateFormat(appointmentTime,"HH:mm"));
        // The end time is posted only if one was picked; staff is posted as an id, a name, or
        // neither.
        if(appointmentEndTime != null)
            appointmentPost.setAppointmentEndTime(convertDateFormat(appointmentEndTime,"HH:mm"));
        appointmentPost.setAppointmentTypeAsInt(visitTypeAsInt);
        appointmentPost.setNotificationID(notificationID);
        if(staffselected!=null){
            appointmentPost.setStaff_id(staffselected.getId());
            appointmentPost.setStaff_name(null);
        }
        else{
            if(Utils.isNotNullOrEmptyString(staffnameselected)) {
                appointmentPost.setStaff_id(null);
                appointmentPost.setStaff_name(staffnameselected);
            }else {
                appointmentPost.setStaff_id(null);
                appointmentPost.setStaff_name(null);
            }
        }
        // The user id comes from the stored auth credentials.
        data.addAppointment(userAuthCreds.getUserId(), appointmentPost, new DataInterface.Callback<AppointmentData>() {
            @Override
            public void onResponse(AppointmentData appointment) {
                if (view != null) {
                    view.hideProgressBar();
                }
                // The created appointment is not written to the local upcoming store here; only
                // the view is told.
                notifyView(appointment);
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.hideProgressBar();
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    private void updateAppointment() {
        if (view != null) {
            view.displayProgressBar();
        }

        AppointmentPost appointmentPost = new AppointmentPost();
        appointmentPost.setAppointment_date(convertDateFormat(appointmentDate,"yyyy-MM-dd"));
        appointmentPost.setAppointment_time(convertDateFormat(appointmentTime,"HH:mm"));
        // Set without a check here; a null end time converts to null.
        appointmentPost.setAppointmentEndTime(convertDateFormat(appointmentEndTime,"HH:mm"));
        appointmentPost.setAppointmentTypeAsInt(visitTypeAsInt);
        appointmentPost.setNotificationID(notificationID);
        if(staffselected!=null) {
            appointmentPost.setStaff_name(null);
            appointmentPost.setStaff_id(staffselected.getId());
        }
        else {
            // Without a record, a non-empty typed name is posted; if there is neither, only the
            // staff id is cleared.
            if(Utils.isNotNullOrEmptyString(staffnameselected)) {
                appointmentPost.setStaff_id(null);
                appointmentPost.setStaff_name(staffnameselected);
            }
            else{
                appointmentPost.setStaff_id(null);
            }
        }

        // The server id is parsed from editAppointmentID and falls back to 0.
        data.updateAppointment(userAuthCreds.getUserId(), appointmentPost, getAppointmentID(editAppointmentID), new DataInterface.Callback<AppointmentData>() {
            @Override
            public void onResponse(final AppointmentData appointment) {
                // Attaches the full AppointmentType whose id matches the returned type id. Null
                // entries are skipped, the first match wins, and with no match the data is left as
                // returned.
                appointmentTypeRepository.getAllAppointmentType(new AppointmentDataInterface.LoadAllAPoointmentTypes() {
                    @Override
                    public void getAllAppointmentTypes(List<AppointmentType> appointmentTypes) {
                        if(appointmentTypes !=null){
                            for(int i=0;i<appointmentTypes.size();i++){
                                AppointmentType appointmentType= appointmentTypes.get(i);
                                if (appointmentType !=null)
                                    if(appointmentType.getId()==appointment.getData().getAppointmentTypeAsInt()){
                                        appointment.getData().setAppType(appointmentType);
                                        break;
                                    }
                            }
                        }
                        // The notification layer returns the AppointmentUpcoming that replaces the
                        // stored row, so the store and its reminder stay in step.
                        AppointmentUpcoming ap=createNotifications.editAppointmentNotifications(appointment.getData());
                        appointmentDao.updateAnAppointment(ap);
                        if (view != null) {
                            view.hideProgressBar();
                        }
                        // Called only after the local store has been updated.
                        notifyView(appointment);
                    }
                });

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.hideProgressBar();
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    private void saveAppointmentType() {
        // Server types are cached and shown. In edit mode the chosen type is displayed again after
        // the list is set, because this response can arrive after the edit fields were filled.
        data.getAllAppointmentType(new DataInterface.Callback<AppointmentTypeData>() {
            @Override
            public void onResponse(AppointmentTypeData result) {
                List<AppointmentType> appointmentTypes = result.getData();
                if (!appointmentTypes.isEmpty()) {
                    appointmentTypeRepository.saveAllAppointmentType(appointmentTypes);
                    visitTypes=appointmentTypes;
                    setTypesOfVisitInView();
                    if (editAppointment) {
                        setSelectedTypeOFVisitInView();
                    }
                } else {
                    // An empty list is handled like a generic failure by calling this callback's
                    // own onFailure.
                    onFailure();
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }
            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
                // Only the no-network path falls back to types cached by an earlier fetch; the
                // other failures leave visitTypes unset.
                getAppointmentTypes();
            }
        });
    }

    private void notifyView(AppointmentData appointment) {
        if (view != null) {
            // A staff name in the response makes the view offer adding it as a team member instead
            // of showing the saved message and finishing.
            if (appointment.getData().getStaffname() != null)
                view.displaypopupToaddTeamMember(appointment.getData().getStaffname());
            else
                view.appointmentHasBeenSavedDisplayToastAndFinish(messageFactory.appointmentSaved());
        }
    }
    private void getAppointmentTypes(){
        // A null list from the cache is ignored; an empty one is still set and passed to the view.
        appointmentTypeRepository.getAllAppointmentType(new AppointmentDataInterface.LoadAllAPoointmentTypes() {
            @Override
            public void getAllAppointmentTypes(List<AppointmentType> appointmentTypes) {
                if(appointmentTypes != null){
                    visitTypes=appointmentTypes;
                    setTypesOfVisitInView();
                    if (editAppointment) {
                        setSelectedTypeOFVisitInView();
                    }
                }
            }
        });
    }
}
