/*
 * Runs the add-or-edit medication screen. It takes the user's choices from the view (name, dosage,
 * unit, doses per day, repeat interval, weekdays, start date and reminder times), keeps them on
 * one working Medication, and sends display updates back through the view interface. Reminder
 * times collect as Date values in medicationtimereminder and become MedicationReminder strings
 * only when the medication is saved. addMedication validates the input; saveMedication then
 * derives reminders, weekdays and a stop date, and either adds or updates through the data
 * interface, after which notifications change and the local repository is written. viewReady or
 * viewReady(id) must run first, because they load the unit list and the weekday list that later
 * calls use.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import android.text.format.DateFormat;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationData;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses.MedicationFrequencyIntervel;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationFrequencyResponses.MedicationFrequencyIntervelsdata;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication.RepeatMedicationRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

class AddOrEditMedicationLogicImpl implements AddOrEditMedicationLogicInterface {

    /**
     * A stop-reason choice at or below this value means no entry was picked from the list of
     * reasons.
     */
    private static final int INVALID_STOP_MEDICATION_REASON = -1;
    private static final int TAKE_MEDICATIONS_DAILY = 0;
    private static final int TAKE_MEDICATIONS_WEEKLY = 1;
    /**
     * Full month name pattern for android DateFormat, used for the calendar's title.
     */
    private static final String TITLE_MONTH_TEMPLATE = "MMMM";
    private final static int ONE_TIMES_DAILY =0;
    private AddOrEditMedicationViewInterface view;
    private StoredArrays storedArrays;
    private Validation validation;
    private MessageFactory messageFactory;
    private Medication medication;
    /**
     * medicationUnit is indexed by the unit spinner position. validStopMedicationReasons is filled
     * by stopMedication and indexed by stopMedicationReasons.
     */
    private List<String> medicationUnit, validStopMedicationReasons;
    /**
     * Doses per day as a count, which is the frequency spinner index plus one. It stays 0 until a
     * frequency is chosen.
     */
    private int selectedMedicationFrequency ;
    /**
     * Weekday flags 1 to 7, Monday first and Sunday last. The logic uses this list as the
     * every-day default.
     */
    private List<Integer>  weekDaysSelected;
    private List<Integer>  firstDayOfTheWeekSelected;
    private List<String> repeatMedicationFrequncy;
    /**
     * Weekday numbers for the current repeat choice. setup resets this list, and so does every
     * call to medicationFrequencyIntervalSelected.
     */
    private List<Integer>  selectedDaysOfWeekIDs;
    private MedicationsRepository medicationsStorage;
    private MedicationNotificationsInterface medicationNotifications;
    private AddOrEditMedicationDataInterface data;
    /**
     * The 24-hour pattern shows reminder times as hours and minutes only.
     */
    private SimpleDateFormat displayableTimeFormatter = new SimpleDateFormat("HH:mm");
    private UserAuthCredsInterface userAuthCreds;
    /**
     * The chosen start day. setStartDate turns it into the stored start date, which is midnight of
     * that day.
     */
    private Date medicationDate;
    /**
     * This calendar only feeds the month title shown by displayMonthNameInView.
     */
    private Calendar calendar;
    /**
     * True only after viewReady(String). saveMedication uses it to choose an update over an add,
     * and the reminder and interval code checks it to decide whether to restore stored values.
     */
    private boolean editMedication;
    private boolean recurranceSaved = false;
    /**
     * One Date per reminder position, where index i is position i. Non-customised saves read only
     * the hour and minute from each entry.
     */
    List<Date> medicationtimereminder = new ArrayList<>() ;
    ViewInterface vview ;
    /**
     * Interval names kept in the same order as medicationFrequencyIntervalsOptions. The view's
     * spinner and popup are built from this list.
     */
    private List<String> medicationfrequencyIntervalstring;
    /**
     * The days picked for a customised schedule. This same list object is handed out by
     * getDatesSelected and refilled by updateSelectedDays.
     */
    private ArrayList<EventDateSelectionBean> customiseddaysselected;
    private List<MedicationFrequencyIntervel> medicationFrequencyIntervalsOptions;
    /**
     * A Gson deep copy of medication, taken at the start of saveMedication before reminders are
     * rebuilt.
     */
    Medication oldMedication ;
    boolean showDosageDialog = false ;
    /**
     * The pre-edit copy of the loaded medication. updateMedication passes it to
     * editMedicationNotification so the old notifications can be matched.
     */
    private Medication originalmedicationToEdit ;

    /**
     * Prepares an empty working Medication, a calendar in the default locale and the seven weekday
     * flags. Work that needs the view is left to viewReady.
     */
    public AddOrEditMedicationLogicImpl(AddOrEditMedicationViewInterface view, StoredArrays storedArrays,
                                        MessageFactory messageFactory, Validation validation, MedicationsRepository medicationsStorage,
                                        MedicationNotificationsInterface medicationNotifications, AddOrEditMedicationDataInterface data, UserAuthCredsInterface userAuthCreds) {
        this.view = view;
        this.storedArrays = storedArrays;
        this.messageFactory = messageFactory;
        this.validation = validation;
        this.medicationsStorage = medicationsStorage;
        this.medicationNotifications = medicationNotifications;
        this.data = data;
        this.userAuthCreds = userAuthCreds;
        medicationfrequencyIntervalstring = new ArrayList<>();
        medication = new Medication();
        calendar = Calendar.getInstance(Locale.getDefault());
        setupDaysOfWeekArray();
        customiseddaysselected = new ArrayList<>();
    }



    /**
     * The new-medication path. It clears reminder times, loads the spinners, requests the repeat
     * options and defaults the start day to today when none was chosen.
     */
    @Override
    public void viewReady( ) {
        medicationtimereminder = new ArrayList<>() ;
        editMedication = false ;
        setup();
        getMedicationFrequencyIntervel() ;
        if (medicationDate == null) {
            medicationDate = new Date();
            // Date.getYear() counts from 1900, so 1900 is added back before setting Calendar.YEAR.
            calendar.set(Calendar.YEAR, medicationDate.getYear() + 1900);
            calendar.set(Calendar.MONTH, medicationDate.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, medicationDate.getDate());
        }
        displayMonthNameInView();
    }

    /**
     * Edit mode loads the medication from local storage, and only then asks for the repeat
     * options, whose callback restores the loaded repeat. editMedication is read later by that
     * callback and by saveMedication, which picks update over add.
     */
    @Override
    public void viewReady(String id) {
        // setup runs first so the unit and frequency spinners exist before the loaded values are
        // selected in them.
        setup();
        if(view != null) {
            view.displayProgressBar();
            editMedication = true;
            medicationsStorage.getOneMedication(id, new MedicationDataInterface.LoadMedicationCallback() {
                @Override
                public void onOneMedicationLoaded(Medication newMedication) {
                    // originalmedicationToEdit is a separate copy, so later changes made through
                    // medication don't show in originalmedicationToEdit.
                    medication = newMedication;
                    originalmedicationToEdit = new Gson().fromJson(new Gson().toJson(newMedication), Medication.class);
                    view.displayMedicationName(medication.getName());
                    view.displayMedicationDosage(String.valueOf(medication.getDosage()));
                    view.displayMedicationUnit(medication.getUnitID(),medication.getUnit());
                    // The stored frequency is a count, so subtracting 1 gives back the zero-based
                    // spinner index that medicationFrequencySelected added 1 to.
                    view.displayMedicationFrequency(medication.getFrequency()-1, medication.getFrequencyIntervalValue() );
                    if(medication.isFhir()){
                        view.setFihrMedication();
                    }
                    if (medication.getMedicationReminders() != null && !medication.getMedicationReminders().isEmpty()) {
                        view.displaySetRemindersAsChecked();
                        // Trims the reminder rows to selectedMedicationFrequency. That field is
                        // only set by medicationFrequencySelected, so before a frequency is chosen
                        // the list can come back empty.
                        userWantsToSetReminders();
                    }
                    view.displayEditTextInSaveButton(messageFactory.editMedicationCaps());
                    view.displayEditTextInToolbar();
                    if (medication.isMedicationActive() == 1) {
                        view.displayStopMedicationInToolbar();
                    } else {
                        view.displayRestartMedicationInToolbar();
                    }

                    if(id !=null) {
                        // If the stored start date can't be parsed, convertStringToDate returns
                        // the current time instead of null.
                        medicationDate = convertStringToDate(medication.getStartDate());
                        if (medicationDate != null) {
                            calendar.set(Calendar.YEAR, medicationDate.getYear() + 1900);
                            calendar.set(Calendar.MONTH, medicationDate.getMonth());
                            calendar.set(Calendar.DAY_OF_MONTH, medicationDate.getDate());
                            displayMonthNameInView();
                            view.setSelectedDate(medicationDate);
                        }
                    }
                    // This also calls setStartDate, which rewrites the medication's start date as
                    // midnight of medicationDate.
                    dateAndTimeSelectionFinished();
                    // Each saved day string becomes a bean that is already marked selected, so the
                    // day picker opens with them ticked.
                    if (medication.isCustomised() && medication.getDays_selected()!=null ) {
                        for(int i =0 ;i<medication.getDays_selected().size();i++) {
                            EventDateSelectionBean eventDateSelectionBean = new EventDateSelectionBean();
                            eventDateSelectionBean.setDate(medication.getDays_selected().get(i));
                            eventDateSelectionBean.setSelected(true);
                            customiseddaysselected.add(eventDateSelectionBean);
                        }
                    }
                    // Requested only after loading, because the response picks the spinner entry
                    // whose id matches this medication's frequency interval id.
                    getMedicationFrequencyIntervel() ;
                    view.hideProgressBar();
                 }
            });
        }
    }

    /**
     * Keeps both the unit text and its spinner index, so editing can restore the spinner by index.
     */
    @Override
    public void medicationUnitSelected(int unitIndex) {
        medication.setUnit(medicationUnit.get(unitIndex));
        medication.setUnitID(unitIndex );
    }

    @Override
    public void medicationFrequencySelected(int frequency ) {
        // Both values are zero-based indexes. For example, going from 4 a day (stored as 4) to 2 a
        // day (index 1): 1 < 3, so reminders at positions 2 and 3 are dropped.
        if(frequency < selectedMedicationFrequency-1){
            removeUnwantedReminders(frequency);
        }
        selectedMedicationFrequency = frequency +1 ;
        medication.setFrequency(selectedMedicationFrequency);
        medication.setFrequencyID(frequency );

        userWantsToSetReminders();
     }

    /**
     * choice indexes medicationFrequencyIntervalsOptions. The name and id are only copied once
     * that list has arrived. The days choice starts with all seven weekday flags, the weeks choice
     * sets only the interval value, and any other choice lets the view select several days.
     */
    @Override
    public void medicationFrequencyIntervalSelected(int choice, int value) {
        selectedDaysOfWeekIDs = new ArrayList<>();
        if(medicationFrequencyIntervalsOptions != null) {
            medication.setFrequencyInterval(medicationFrequencyIntervalsOptions.get(choice).getName());
            medication.setFrequencyIntervalID(medicationFrequencyIntervalsOptions.get(choice).getFrequencyid());
        }

        if(choice == RepeatMedicationRecyclerAdapter.VISIBLE_POSITION.DAYS_ID.getValue()){
            selectedDaysOfWeekIDs.clear();
            selectedDaysOfWeekIDs.addAll(weekDaysSelected);
            medication.setDaysOfTheWeekMedicationIsTaken(selectedDaysOfWeekIDs);
            medication.setFrequencyIntervalValue(value);
        } else if(choice == RepeatMedicationRecyclerAdapter.VISIBLE_POSITION.WEEKS_ID.getValue()){
            medication.setFrequencyIntervalValue(value);
        } else if(view !=null) {
            view.daysOfTheWeekAreMultiSelectable();
         }

        if( editMedication && view !=null) {
            view.displaySelectedDaysOfTheWeek(medication.getDaysOfTheWeekMedicationIsTaken());
         }
     }

    @Override
    public void newDayOfTheWeekSelected(int day) {
        selectedDaysOfWeekIDs.add(day);
        medication.setDaysOfTheWeekMedicationIsTaken(selectedDaysOfWeekIDs);
     }

    @Override
    public void dayOfTheWeekUnselected(int dayToUnselect) {
        for(Integer day : selectedDaysOfWeekIDs){
            if(day == dayToUnselect){
                // Passing an Integer calls List.remove(Object), so the matching value is removed
                // rather than an index. The break that follows ends the loop straight after
                // changing the list.
                selectedDaysOfWeekIDs.remove(day);
                medication.setDaysOfTheWeekMedicationIsTaken(selectedDaysOfWeekIDs);
                break ;
             }
        }
     }

    /**
     * Keeps the first selectedMedicationFrequency entries of the stored reminder times. For
     * example, a frequency of 2 leaves indexes 0 and 1.
     */
    @Override
    public void userWantsToSetReminders() {

        List<String> medicationTimes = storedArrays.getReminders();
            for(int i = 0; i<medicationTimes.size(); i++){
                if (i > selectedMedicationFrequency - 1) {
                    medicationTimes.remove(i);
                    // Steps i back so the entry that shifted into slot i is checked on the next
                    // pass.
                    i = i - 1 ;
                }
            }
        if (view != null) {
            view.displaySetReminders(medicationTimes, selectedMedicationFrequency);
        }
    }

    @Override
    public void userDoesNotWantToSetReminders() {
    }

    /**
     * Only for a new medication. It fills one reminder per dose starting at 08:00, spaced by
     * getTimeBreak. For example, 3 a day gives 08:00, 14:00 and 20:00, and addhours records each
     * one.
     */
    @Override
    public void setStaticReminders() {
        if(!editMedication) {
            medicationtimereminder = new ArrayList<>();
            Date date = new Date();
            date.setHours(8);
            date.setMinutes(0);
            date.setSeconds(0);
            for (int i = 0; i < selectedMedicationFrequency; i++) {
                if (view != null) {
                    view.displayTimeForReminderPosition(displayableTimeFormatter.format(date), i);
                }
                date = addhours(date, getTimeBreak());
            }
        }
    }

    /**
     * Side effect: it appends the given date to medicationtimereminder before returning a new Date
     * hoursdiff hours later. The millisecond product stays in int range; 12 hours is 43,200,000.
     */
    public Date addhours(Date date,int hoursdiff) {
        medicationtimereminder.add(date);
        Date dateupdated = new Date();
        dateupdated.setTime(date.getTime() + hoursdiff*60 * 60 * 1000);
        return dateupdated;
    }

    /**
     * Hours between doses for each daily count. For 5 or 6 a day it is 3, so 6 a day runs from
     * 08:00 to 23:00. Any other count, including 1, gives 0.
     */
    public int getTimeBreak(){
        int hourdiff = 0;
        switch (selectedMedicationFrequency)
        {
            case 2:
                hourdiff = 12;
                break;
            case 3:
                hourdiff = 6;
                break;
            case 4:
                hourdiff = 4;
                break;
            case 5:
                hourdiff = 3;
                break;
            case 6:
                hourdiff = 3;
                break;
        }

        return hourdiff ;

    }

    /**
     * Writes the "MMM dd, yyyy HH:mm:ss" form with UK month names. convertStringtoDate and the
     * stop-date code parse this same form.
     */
    private String convertDatetoString(Date mDate) {
        String DATE_FORMAT_TYPE_3 = "MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        return outputFormat.format(mDate);
    }

    /**
     * Stores a dose time as HH:mm for customised schedules. convertStringTimetoDate reads it back.
     */
    private String convertDatetoStringTime(Date mDate) {
        String DATE_FORMAT_TYPE_3 = "HH:mm";
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        return outputFormat.format(mDate);
    }

    @Override
    public void onNewTimeSelected( Integer hour, Integer minute, int frequency) {
        Date date = new Date();
        date.setHours(hour);
        date.setMinutes(minute);
        date.setSeconds(0);
        if (frequency >= medicationtimereminder.size()) {
            medicationtimereminder.add(date);
        } else {
            medicationtimereminder.set(frequency, date);
        }
        if (view != null) {
            view.displayTimeForReminderPosition(displayableTimeFormatter.format(date), frequency);
        }
    }

    /**
     * Removes stored reminders whose zero-based position is greater than the new frequency index.
     */
    private void removeUnwantedReminders(int newFrequency) {
        if (medication.getMedicationReminders() != null) {
            for (int i = 0; i < medication.getMedicationReminders().size(); i++) {
                if (medication.getMedicationReminders().get(i).getReminderPosition() > newFrequency) {
                    medication.getMedicationReminders().remove(i);
                    // Steps back after a removal so the entry that shifted into slot i is still
                    // checked.
                    i = i - 1 ;
                }
            }
        }
    }

    /**
     * Takes hour and minute from date and day, month and year from selecteddate. It updates the
     * reminder at reminderIndex if one exists, otherwise it adds a new reminder.
     */
    public void setDateAndTimeForReminder(Date date, Date selecteddate, int reminderIndex) {
        Date combineddate = new Date();
        combineddate.setHours(date.getHours());
        combineddate.setMinutes(date.getMinutes());
        combineddate.setDate(selecteddate.getDate());
        combineddate.setMonth(selecteddate.getMonth());
        combineddate.setYear(selecteddate.getYear());
        combineddate.setSeconds(0);
        if (medication.getMedicationReminders() == null) {
            medication.setMedicationReminders(new ArrayList<>());
            // The notification id is set only when the reminder list is first created: the text
            // "1" followed by System.nanoTime() digits, parsed as a long.
            String now = "1" + System.nanoTime();
            medication.setNotificationID(Long.valueOf(now));
        }
        boolean updated = false;
        for (int i = 0; i < medication.getMedicationReminders().size(); i++) {
            if (medication.getMedicationReminders().get(i).getReminderPosition() == reminderIndex) {
                medication.getMedicationReminders().get(i).setReminderTime(convertDatetoString(combineddate));
                updated = true;
                break;
            }
        }
        if (!updated) {
            MedicationReminder newMedicationReminder = new MedicationReminder();
            newMedicationReminder.setReminderTime(convertDatetoString(combineddate));
            newMedicationReminder.setReminderPosition(reminderIndex);
            medication.getMedicationReminders().add(newMedicationReminder);
        }
    }

    @Override
    public void medicationSelected(String name) {
        medication.setName(name);
        if (view != null) {
            view.displayMedicationName(name);
        }
    }

    /**
     * Each check runs on its own, so every failing field shows its error at once, and saving
     * happens only when none fail. The checks sit inside the view null test; with no view
     * attached, success stays true and saving proceeds.
     */
    @Override
    public void addMedication(String dosage) {
        boolean success = true;
        if(view != null) {
            if (medicationtimereminder.size() == 0) {
                success = false;
                view.displayMessage(messageFactory.setRemindersError());
            }
            // A frequency of 0 means medicationFrequencySelected never ran, since it always stores
            // the index plus one.
            if (medication.getFrequency() == 0) {
                success = false;
                view.displayMessage(messageFactory.enterFrequencyError());
            }
            if (medication.getUnit() == null) {
                success = false;
                view.displayMessage(messageFactory.enterUnitError());
            }
            if (!validation.checkForValidString(dosage)) {
                success = false;
                view.displayDosageError( messageFactory.enterDosageError());
            } else {
                view.validDosage();
                // A string that passes checkForValidString but isn't a number shows the dosage
                // error and blocks saving.
                try {
                    medication.setDosage(Float.valueOf(dosage));
                } catch (NumberFormatException e) {
                    success = false;
                    view.displayDosageError( messageFactory.enterDosageError());
                }
            }

            if (medication.getName() == null) {
                success = false;
                view.displayNameError( messageFactory.selectMedicationError());

            } else {
                view.validName();
            }
            if (medication.getStartDate() == null) {
                success = false;
                view.displayStartDateError( messageFactory.setSelectDateError());
            } else {
                view.validStartDate();
            }
            // For a customised schedule, an empty day list also blocks saving, but only if
            // getDays_selected() is already non-null.
            if (medication.isCustomised() && customiseddaysselected == null) {
                success = false;
                view.displayDatesSelectedError( messageFactory.setSelectDateError());
            } else {
                view.validDatesSelected();
            }
            if (medication.isCustomised() && medication.getDays_selected() != null && customiseddaysselected.size() == 0) {
                success = false;
                view.displayDatesSelectedError(messageFactory.setSelectDateError());
            }
        }
        if (success) {
            saveMedication();
        }
    }

    /**
     * Parses the stored reminder form. It retries with ":00" appended for values that stop at
     * minutes, then, for values starting with Sep, retries both forms with Sept. If every attempt
     * fails, the current date and time is returned.
     */
    private Date convertStringtoDate(String medicationStartDate) {
        String DATE_FORMAT_TYPE_3 = "MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        Date date = new Date() ;
        try {
            date =  format.parse(medicationStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                date =   format.parse(medicationStartDate+":00");
            } catch (ParseException p) {
                p.printStackTrace();
                String medicationStartDate1 = "" ;
                if(medicationStartDate.startsWith("Sep")) {
                    medicationStartDate1 =  medicationStartDate.replace("Sep","Sept");
                    try {
                        date = format.parse(medicationStartDate1);
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        try {
                            date =   format.parse(medicationStartDate1+":00");
                        } catch (ParseException p2) {
                            p2.printStackTrace();
                        }
                    }
                }
            }
        }
        return date ;
    }

    /**
     * Parses an HH:mm time. Only its hour and minute are used afterwards, because
     * setDateAndTimeForReminder takes the day from the start date. If parsing fails, the current
     * time is returned.
     */
    private Date convertStringTimetoDate(String medicationStartDate) {
        String DATE_FORMAT_TYPE_3 = "HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        Date date = new Date() ;
        try {
            date =  format.parse(medicationStartDate);
        } catch (ParseException e) {
            try {
                date =   format.parse(medicationStartDate+":00");
            } catch (ParseException p) {
                String medicationStartDate1 = "" ;
                if(medicationStartDate.startsWith("Sep")) {
                    medicationStartDate1 =  medicationStartDate.replace("Sep","Sept");
                    try {
                        date = format.parse(medicationStartDate1);
                    } catch (ParseException e1) {
                        try {
                            date =   format.parse(medicationStartDate1+":00");
                        } catch (ParseException p2) {
                            p2.printStackTrace();
                        }
                    }
                }
            }
        }
        return date ;
    }


    @Override
    public void displayEditMedicationReminderTimes() {
        if (editMedication) {
            if (view != null) {
                if (medication.getMedicationReminders() != null && !medication.getMedicationReminders().isEmpty()) {
                    view.displaySetRemindersAsChecked();
                    for (MedicationReminder medicationReminder : medication.getMedicationReminders()) {
                        view.displayTimeForReminderPosition(displayableTimeFormatter.format(convertStringtoDate(medicationReminder.getReminderTime())), medicationReminder.getReminderPosition());
                        medicationtimereminder.add(convertStringtoDate(medicationReminder.getReminderTime()));
                    }
                } else  if (medication.getTime_selected() != null && medication.getTime_selected().isEmpty() == false) {
                    for (int i =0 ;i < medication.getTime_selected().size();i++) {
                        view.displayTimeForReminderPosition(displayableTimeFormatter.format(convertStringTimetoDate(medication.getTime_selected().get(i))), i);
                        medicationtimereminder.add(convertStringTimetoDate(medication.getTime_selected().get(i)));
                    }
                }
            }
        }
    }

    @Override
    public void stopMedication() {
        // The reasons are cached here because stopMedicationReasons looks up the chosen index in
        // this list. That means this must run first.
        validStopMedicationReasons = storedArrays.getStopMedicationReasons();
        if (view != null) {
            view.displayStopMedicationPopup(validStopMedicationReasons);
        }
    }

    @Override
    public void repeatMedication() {
        // Both fields end up referring to the same list object.
        repeatMedicationFrequncy = medicationfrequencyIntervalstring ;
        if (view != null) {
            view.displayRepeatFrequencyMedicationPopup(repeatMedicationFrequncy,false);
        }
    }

    @Override
    public void newDateSelected(Date date) {
        // The calendar's day of month is kept; only the year and month values taken from the
        // picked date change. medicationDate takes the full picked date.
        calendar.set(date.getYear(), date.getMonth(), calendar.get(Calendar.DAY_OF_MONTH));
        medicationDate = date;
    }

    /**
     * Changes the calendar only, for the month title. The chosen start day is unchanged.
     */
    @Override
    public void newMonthSelected(Date date) {
        calendar.set(date.getYear(), date.getMonth(), calendar.get(Calendar.DAY_OF_MONTH));
        displayMonthNameInView();
    }

    @Override
    public void dateAndTimeSelectionFinished() {
          if (medicationDate != null) {
            List<String> timesAndDatesSelected = new ArrayList<>();
            String month = String.valueOf(medicationDate.getMonth()+1);
            String DATE_FORMAT_TYPE = "E, d MMM, yyyy";
            SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_TYPE);
            String DATE_FORMAT_TYPE1 = "dd-M-yyyy";
            SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_TYPE1);
            Date date = null;
            try {
                date = inputFormat.parse(medicationDate.getDate()+"-"+month+"-"+getForDigitYear());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String formattedDate = outputFormat.format(date);
            timesAndDatesSelected.add(formattedDate);

            if (view != null) {
                view.displaySelectedDateAndTime(timesAndDatesSelected);
            }
              setStartDate();
        }
    }

    /**
     * Calendar gives the full year, while Date.getYear() would give the year minus 1900.
     */
    private int getForDigitYear(){
        Calendar cal = Calendar.getInstance();
        cal.setTime(medicationDate);
        return cal.get(Calendar.YEAR);
    }

    /**
     * The start date is stored as midnight of medicationDate in the UK "MMM dd, yyyy HH:mm:ss"
     * form, through the same day-month-year round trip as dateAndTimeSelectionFinished.
     */
    public void setStartDate(){
        String month = String.valueOf(medicationDate.getMonth()+1);
        String DATE_FORMAT_TYPE_3 = "MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat outputFormat = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        Date date = null;
        String DATE_FORMAT_TYPE = "dd-M-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT_TYPE);
        try {
            date = inputFormat.parse(medicationDate.getDate()+"-"+month+"-"+getForDigitYear());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = outputFormat.format(date);
        medication.setStartDate(formattedDate);
    }

    /**
     * Same fallback order as convertStringtoDate, but it prints no stack traces for the first
     * three failures. Used for the start date when an existing medication is loaded.
     */
    public Date  convertStringToDate(String convertDate) {
        String DATE_FORMAT_TYPE_3 = "MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        Date date = new Date() ;
        try {
            date =  format.parse(convertDate);
        } catch (ParseException e) {
            try {
                date =   format.parse(convertDate+":00");
            } catch (ParseException p) {
                String medicationStartDate1 = "" ;
                if(convertDate.startsWith("Sep")) {
                    medicationStartDate1 =  convertDate.replace("Sep","Sept");
                    try {
                        date = format.parse(medicationStartDate1);
                    } catch (ParseException e1) {
                        try {
                            date =   format.parse(medicationStartDate1+":00");
                        } catch (ParseException p2) {
                            p2.printStackTrace();
                        }
                    }
                }
            }
        }
        return date ;
     }

    @Override
    public void stopMedicationReasons(int choice, String customInput) {
        if (validation.checkForValidString(customInput)) {
            updateStoppedMedication(customInput);
        } else if (choice > INVALID_STOP_MEDICATION_REASON) {
            updateStoppedMedication(validStopMedicationReasons.get(choice));
        } else {
            if (view != null) {
                view.displayMessage(messageFactory.enterValidStopMedicationReason());
             }
        }

    }

    @Override
    public void restartMedication() {
        medication.setMedicationActive(1);
        medication.setStoppedDate("");
        medication.setStoppedMedicationReason(null);
        updateMedication();
    }

    private void setupFirstDayOfWeekArray() {
        //The first Day of the week chosen is always set to Sunday
        // by default.
        firstDayOfTheWeekSelected = new ArrayList<>();
        int sundayFlag = 0 ;
        firstDayOfTheWeekSelected.add(sundayFlag);
    }

    /**
     * These 1-to-7 flags are used as the every-day default for the days interval and in
     * saveMedication.
     */
    private void setupDaysOfWeekArray() {
        weekDaysSelected = new ArrayList<>();
        int mondayFlag = 1 ;
        int teusdayFlag = 2 ;
        int wednesdayFlag = 3 ;
        int thursdayFlag = 4 ;
        int fridayFlag = 5 ;
        int saturdayFlag = 6 ;
        int sundayFlag = 7 ;

        weekDaysSelected.add(mondayFlag);
        weekDaysSelected.add(teusdayFlag);
        weekDaysSelected.add(wednesdayFlag);
        weekDaysSelected.add(thursdayFlag);
        weekDaysSelected.add(fridayFlag);
        weekDaysSelected.add(saturdayFlag);
        weekDaysSelected.add(sundayFlag);
    }

    /**
     * Loads the unit and frequency lists and fills both spinners when a view is attached. It also
     * clears the selected weekdays.
     */
    private void setup() {

        medicationUnit = storedArrays.getMedicationUnits();
        List<String> medicationFrequency = storedArrays.getMedicationFrequency();

        storedArrays.getDaysOfTheWeek();
        selectedDaysOfWeekIDs = new ArrayList<>();
        if (view != null) {
            view.displayMedicationUnitsSpinner(medicationUnit);
            view.displayMedicationFrequencySpinner(medicationFrequency);
        }
        setupFirstDayOfWeekArray();
    }

    /**
     * The working medication is changed in place here before the add or update call is sent.
     */
    private void saveMedication( ) {
        Gson gson = new Gson();
        oldMedication = gson.fromJson(gson.toJson(medication), Medication.class);
        // In edit mode, existing reminders are cleared so they are rebuilt from
        // medicationtimereminder below.
        if( editMedication && medication.getMedicationReminders() != null && !medication.getMedicationReminders().isEmpty()  ) {
            medication.getMedicationReminders().clear();
        }
        if(medicationtimereminder.size() != 0) {
            // A customised save keeps days and HH:mm times as strings with an empty reminder list.
            // It reads the first getFrequency() entries of medicationtimereminder, so that list
            // must hold at least that many.
            if(medication.isCustomised()) {
                List<String> daysselected = new ArrayList<>();
                List<String> timesselected = new ArrayList<>();
                for (int i =0 ;i<customiseddaysselected.size();i++) {
                    daysselected.add(customiseddaysselected.get(i).getDate());
                }
                medication.setDays_selected(daysselected);
                for (int i = 0; (i< medication.getFrequency()); i++) {
                    timesselected.add(convertDatetoStringTime(medicationtimereminder.get(i)));
                }
                medication.setTime_selected(timesselected);
                medication.setNotificationID(Long.valueOf("1" + System.nanoTime()));
                medication.setMedicationReminders(new ArrayList<>()) ;
            } else {
                // A non-customised save clears the customised lists and builds one
                // MedicationReminder per dose position on the start day, skipping positions that
                // have no time.
                medication.setTime_selected(new ArrayList<>());
                medication.setDays_selected(new ArrayList<>());
                for (int i = 0; (i< medication.getFrequency()); i++) {
                    if (medicationtimereminder.size() > i) {
                        setDateAndTimeForReminder(medicationtimereminder.get(i), medicationDate, i);
                    }
                }
            }
        }
        // Interval id 0 with no picked days falls back to the first interval name and to all seven
        // weekday flags.
        if (medication.getFrequencyIntervalID() == 0 && selectedDaysOfWeekIDs.size() == 0 ) {
            if(medicationfrequencyIntervalstring.size() !=0 ) {
                medication.setFrequencyInterval(medicationfrequencyIntervalstring.get(0));
            }
            medication.setDaysOfTheWeekMedicationIsTaken(weekDaysSelected);
         }
        // For interval ids 1 to 4, the start day's Date.getDay() value (0 for Sunday up to 6 for
        // Saturday) is appended to the selected weekdays.
        if(medication.getFrequencyIntervalID() == 1 ||
        medication.getFrequencyIntervalID() == 2 ||
        medication.getFrequencyIntervalID() == 3 ||
        medication.getFrequencyIntervalID() == 4 ||
        (medication.getFrequencyIntervalID() == 1 && selectedDaysOfWeekIDs.size()==0)){
            selectedDaysOfWeekIDs.add(medicationDate.getDay());
            medication.setDaysOfTheWeekMedicationIsTaken(selectedDaysOfWeekIDs);
        }
         medication.setStartDate(medication.getStartDate());
        // Stop date from occurrences: interval 0 adds that many days and interval 2 adds that many
        // months. Both are counted from the last reminder time, or from the start date when there
        // are no reminders. For
        // example, interval 0 with 5 occurrences gives the same time five days later.
        if (medication.getFrequencyIntervalID() == 0 && medication.getOccurance() != 0) {
            // addOccurances reads every entry of getMedicationReminders(), so a customised save,
            // which leaves that list empty, counts from the start date.
            medication.setStoppedDate(addOccurances(medication.getStartDate(), medication.getOccurance(),0));
        }
        if (medication.getFrequencyIntervalID() == 2 && medication.getOccurance() != 0) {
            // Calendar.add on months clamps to the month's length. For example, day 31 plus one
            // month into a 30-day month gives day 30.
            medication.setStoppedDate(addOccurances(medication.getStartDate(), 0 , medication.getOccurance()));
        }

        if (medication.getFrequencyIntervalID() == 1 && medication.getOccurance() != 0) {
            medication.setStoppedDate(getDateAfterCustomWeek());
         }

        // No occurrence count means no end, stored as an empty stop date. This overrides any stop
        // date set above.
        if (medication.getOccurance() == 0) {
            medication.setStoppedDate("");
        }
        if(!editMedication) {
            saveNewMedication();
        } else {
            updateMedication();
        }
    }

    /**
     * Starts from the last reminder time after a string sort, then steps forward a day at a time,
     * counting days whose weekday is in the selected list, until the count reaches the occurrence
     * total. It reads every entry of getMedicationReminders(), and starts from the start date
     * when that list is empty.
     */
    private String getDateAfterCustomWeek(){
        List<Integer> selectedDaysOfTheWeek = medication.getDaysOfTheWeekMedicationIsTaken() ;
         List<String> reminders = new ArrayList<>();
        for(int i = 0 ; i < medication.getMedicationReminders().size() ; i++){
            reminders.add(medication.getMedicationReminders().get(i).getReminderTime() );
        }
        Collections.sort(reminders);
        String longestDate = String.valueOf(reminders.isEmpty() ? medication.getStartDate() : reminders.get(reminders.size()-1));
        String DATE_FORMAT_TYPE_3 = "MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        Date date = null ;
        try {
            date =  format.parse(longestDate);
        } catch (ParseException e) {
             e.printStackTrace();
        }
        int count = 0;
        while(count<medication.getOccurance()) {
            for (int i = 0; i < selectedDaysOfTheWeek.size(); i++) {
                // Date.getDay() numbers days 0 for Sunday to 6 for Saturday, and each value is
                // compared with the stored weekday numbers as they stand.
                int dayOfWeek = date.getDay();
                if(dayOfWeek == selectedDaysOfTheWeek.get(i)){
                    count = count + 1;
                }
                if(count == medication.getOccurance()-1) {
                    break;
                }
            }

           if(count < medication.getOccurance()) {
               date = addOneDay(date);
           }

        }
        SimpleDateFormat simpleDateFormat1 =  new SimpleDateFormat("MMM dd, yyyy HH:mm:ss",Locale.UK);
    return    simpleDateFormat1.format(date.getTime());
    }

    /**
     * Marks the medication active and sends it. On success it builds notifications from the
     * server's copy, stores that copy locally, then replaces the working medication and closes the
     * screen. Each failure path hides the progress bar and shows a message.
     */
    private void saveNewMedication() {
        if(view !=null ) {
            view.displayProgressBar();
        }
        medication.setMedicationActive(1);
        data.addMedication(userAuthCreds.getUserId(), medication, new DataInterface.Callback<MedicationData>() {
            @Override
            public void onResponse(MedicationData response) {
                if( editMedication ) {
                    medicationNotifications.deleteMedicationNotification(oldMedication);
                }
                // The alarms carry the saved copy, which has the id the reminder's answers name.
                if ( response.getData().getMedicationReminders() != null && !response.getData().getMedicationReminders().isEmpty()) {
                    medicationNotifications.createNewMedicationNotification(response.getData());
                }
                // The screen closes only after the local save calls back.
                medicationsStorage.saveANewMedication(response.getData(), new MedicationDataInterface.MedicationSavedCallback() {
                    @Override
                    public void onMedicationSavedCallback(Medication savedMedication) {
                        medication = savedMedication;
                        if (view != null) {
                            view.hideProgressBar();
                            view.medicationSuccessfullySavedDisplayToastAndCloseScreen(messageFactory.medicationAdded());
                        }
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

    /**
     * Turns the id text into an int. Anything that doesn't parse, including the text "null", gives
     * 0. For example, "42" gives 42 and "abc" gives 0.
     */
    public int getID(String id) {
        int validnumber = 0;
        try {
            validnumber = Integer.parseInt(id);
        } catch (Exception e) {
            validnumber = 0;
        }
        return validnumber;
    }

    /**
     * Sends the update. The response decides the notification step: active with reminders edits
     * the notifications against the pre-edit copy, inactive with reminders deletes them, and no
     * reminders leaves them alone. The local update then runs and the screen closes.
     */
    private void updateMedication() {
        if(view !=null ) {
            view.displayProgressBar();
        }
        data.updateMedication(userAuthCreds.getUserId(), medication,getID(String.valueOf(medication.getId())), new DataInterface.Callback<MedicationData>() {
            @Override
            public void onResponse(MedicationData response) {
                Medication updatedMedication = response.getData();
                if (updatedMedication.getMedicationReminders() != null && !updatedMedication.getMedicationReminders().isEmpty() && updatedMedication.isMedicationActive() == 1) {
                    // The working medication becomes whatever editMedicationNotification returns.
                    medication = medicationNotifications.editMedicationNotification(updatedMedication,originalmedicationToEdit);
                } else if (updatedMedication.getMedicationReminders() != null && !updatedMedication.getMedicationReminders().isEmpty() && updatedMedication.isMedicationActive() != 1) {
                    medicationNotifications.deleteMedicationNotification(updatedMedication);
                }
                medicationsStorage.updateAMedicationWithCallback(updatedMedication , storedMedication -> {
                    if (view != null) {
                        view.hideProgressBar();
                        // The screen closes in both cases; a null stored result only changes the
                        // message.
                        view.medicationSuccessfullySavedDisplayToastAndCloseScreen(storedMedication != null ? messageFactory.medicationEditedSuccessfully() : messageFactory.medicationNotEditedSuccessfully());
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

    /**
     * Stopping records the current time as the stop date, sets active flag 2 and stores the
     * reason, then sends the update.
     */
    private void updateStoppedMedication(String customInput) {
        medication.setStoppedDate(Now());
        medication.setMedicationActive(2);
        medication.setStoppedMedicationReason(customInput);
        updateMedication();
    }

    /**
     * Current time in the same UK "MMM dd, yyyy HH:mm:ss" form as the other stored dates, so the
     * parsing helpers can read it back.
     */
    private String Now() {
        Date d = new Date();
        String DATE_FORMAT_TYPE_2 ="MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT_TYPE_2,Locale.UK);
        return df.format(d);
    }

    /**
     * Counts from the last reminder string after sorting, or from originalDate when there are
     * none. It adds day days and then month months. If parsing fails, the calendar stays at the
     * current time.
     */
    public  String addOccurances(String originalDate, int day, int month) {
        List<String> reminderTimes = new ArrayList<>() ;
        for(int i = 0 ; i < medication.getMedicationReminders().size() ; i++){
            reminderTimes.add(medication.getMedicationReminders().get(i).getReminderTime() );
        }
        Collections.sort(reminderTimes);
        String result = String.valueOf(reminderTimes.isEmpty() ? originalDate : reminderTimes.get(reminderTimes.size()-1));
        String DATE_FORMAT_TYPE_3 = "MMM dd, yyyy HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_TYPE_3, Locale.UK);
        Calendar cal = Calendar.getInstance();
        try {
            Date result1 = format.parse(result);
            cal.setTime(result1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cal.add(Calendar.DATE, day);
        cal.add(Calendar.MONTH, month);
        return new SimpleDateFormat("MMM dd, yyyy HH:mm:ss",Locale.UK).format(cal.getTime());
    }

    /**
     * Calendar.add carries over month and year ends, so the day after a month's last day is the
     * first of the next month.
     */
    public Date addOneDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        return cal.getTime();
    }

    private void displayMonthNameInView() {
        if (view != null) {
            view.displayMonthName(DateFormat.format(TITLE_MONTH_TEMPLATE, calendar.getTime()).toString());
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and cause later changes.
     */
    public List<Integer> returnSelectedDayofWeek() {
        return selectedDaysOfWeekIDs;
    }

    @Override
    public String getCustomtext(int position) {
        return medicationfrequencyIntervalstring.get(position);
    }

    @Override
    public void setOccurance(int i) {
      medication.setOccurance(i);
    }

    @Override
    public void setCustomfrequency(boolean flag) {
        medication.setCustomised(flag);
    }

    @Override
    public Medication getMedicationIfSaved() {
        Medication retrunvalue = null ;
        if( medication.isCustomised() ) {
            retrunvalue = medication ;
        }
        return retrunvalue ;
    }

    @Override
    public void getMedicationFrequencyIntervel() {
          data.getFrequencyIntervels(new DataInterface.Callback<MedicationFrequencyIntervelsdata>() {
            @Override
            public void onResponse(MedicationFrequencyIntervelsdata response) {
                medicationFrequencyIntervalsOptions = response.getData();
                int selection = 0 ;
                for(int i =0 ;i<medicationFrequencyIntervalsOptions.size();i++) {
                    if( medication.getFrequencyIntervalID() == medicationFrequencyIntervalsOptions.get(i).getFrequencyid()) {
                        selection =i ;
                    }
                        medicationfrequencyIntervalstring.add(medicationFrequencyIntervalsOptions.get(i).getName());
                }
                if(view !=null ) {
                    view.displayMedicationFrequencyIntervalsSpinner(medicationfrequencyIntervalstring);
                }

                if( editMedication && view !=null ){
                    view.displayMedicationFrequencyInterval(selection);
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if( view !=null )
                view.displayMessage(message);
            }

            @Override
            public void onFailure() {
                if(view !=null)
                view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if( view !=null)
                view.displayMessage(messageFactory.networkError());
            }
        });
    }

    @Override
    public void setViewInterface(AddOrEditMedicationViewInterface viewInterface) {
        view = viewInterface ;
    }

    @Override
    public ArrayList<EventDateSelectionBean> getDatesSelected() {
        return customiseddaysselected;
    }

    @Override
    public void updateSelectedDays(List<EventDateSelectionBean> customiseddaysselected1) {
        customiseddaysselected.clear();
        customiseddaysselected.addAll(customiseddaysselected1);
    }
    @Override
    public void setCustomisedflag(boolean flag) {
          medication.setCustomised(flag);
    }

    @Override
    public void getRepeatPopup() {
        medicationFrequencyIntervalSelected(0,1);
        repeatMedicationFrequncy = medicationfrequencyIntervalstring ;
        if (view != null) {
            view.displayRepeatFrequencyMedicationPopup(repeatMedicationFrequncy,false);
        }
    }

}
