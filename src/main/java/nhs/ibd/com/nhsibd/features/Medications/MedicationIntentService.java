/*
 * Background IntentService that reads a serialized list of medications and a ResultReceiver from
 * the intent, expands the active medications into one entry per dose due today, sorts the entries
 * by time of day and sends them back. Standard medications are expanded per reminder when their
 * repeat schedule, stepped forward from the start date by getTodayTime, lands on today. Customised
 * medications are expanded per selected time when one of their selected dates is today. The
 * FROM_KEY extra picks the reply: the full sorted list for the medication screen, or else only the
 * entries at the next upcoming time. No reply is sent when that extra is absent.
 */
package nhs.ibd.com.nhsibd.features.Medications;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.format.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.Utils;

public class MedicationIntentService extends IntentService {
    /**
     * Result code sent with both kinds of reply; the bundle key is medications in each case.
     */
    public final static int MEDICATION_SUCCESS = 2;
    public final static int MEDICATION_ERROR = 3;
    /**
     * Codes matched against a medication's frequency interval id to choose the step size in
     * getTodayTime.
     */
    int DAILY = 0,WEEKLY=1,MONTHLY=2,ALTERNATEDAY=3,YEARLY=4;

    public MedicationIntentService() {
        super(MedicationIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        List<Medication> medications = new ArrayList<>();

        try {
            // An absent extra yields null, which skips the expansion below; a read or cast failure
            // is only logged and leaves the empty list in place.
            medications = (List<Medication>) intent.getSerializableExtra("medication");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Receiver for the reply; it is used only when FROM_KEY is present.
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");

        final String from = intent.getStringExtra(Constants.FROM_KEY);

        List<Medication> medic = new ArrayList<>();
        // Collects one Medication per dose due today; each holds a single reminder or a single
        // selected time, which the sort below relies on when it reads element 0.
        List<Medication> toReturn = new ArrayList<>();

        if (medications != null) {
            for (Medication medication : medications) {

                // Only medications whose active flag equals 1 are expanded.
                if (medication.isMedicationActive() == 1) {
                    medic.add(medication);
                    if (!medication.isCustomised()) {
                        // A standard medication with no reminders produces no entries.
                        if (medication.getMedicationReminders() != null && !medication.getMedicationReminders().isEmpty()) {
                            // Today's occurrence of the repeat schedule, or the first one after
                            // today; isToday then decides whether this medication's reminders are
                            // due.
                            Calendar calendar = getTodayTime(medication, medication.getFrequencyIntervalID());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy");
                            boolean today = DateUtils.isToday(calendar.getTimeInMillis());
                            if (today) {
                                // One copy of the medication per reminder, each holding only that
                                // reminder, so reminders at 08:00 and 20:00 become two entries.
                                for (int i = 0; i < medication.getMedicationReminders().size(); i++) {
                                    Medication medsDetails = new Medication();
                                    medsDetails.setDaysOfTheWeekMedicationIsTaken(medication.getDaysOfTheWeekMedicationIsTaken());
                                    medsDetails.setDosage(medication.getDosage());
                                    medsDetails.setFrequency(medication.getFrequency());
                                    medsDetails.setFrequencyID(medication.getFrequencyID());
                                    medsDetails.setFrequencyInterval(medication.getFrequencyInterval());
                                    medsDetails.setFrequencyIntervalID(medication.getFrequencyIntervalID());
                                    medsDetails.setId(medication.getId());
                                    medsDetails.setMedicationActive(medication.isMedicationActive());
                                    medsDetails.setCustomised(medication.isCustomised());
                                    medsDetails.setNotificationID(medication.getNotificationID());
                                    medsDetails.setName(medication.getName());
                                    medsDetails.setFhir(medication.isFhir());
                                    medsDetails.setUnit(medication.getUnit());
                                    medsDetails.setUnitID(medication.getUnitID());
                                    medsDetails.setStartDate(medication.getStartDate());
                                    medsDetails.setStoppedDate(medication.getStoppedDate());
                                    medsDetails.setStoppedMedicationReason(medication.getStoppedMedicationReason());
                                    medsDetails.setFrequencyIntervalValue(medication.getFrequencyIntervalValue());
                                    medsDetails.setOccurance(medication.getOccurrence());
                                    medsDetails.setDays_selected(medication.getDays_selected());
                                    medsDetails.setTime_selected(medication.getTime_selected());
                                    medsDetails.setMedication_type_icon(medication.getMedication_type_icon());
                                    List<MedicationReminder> medicationReminders = new ArrayList<>();
                                    medicationReminders.add(medication.getMedicationReminders().get(i));
                                    medsDetails.setMedicationReminders(medicationReminders);
                                    toReturn.add(medsDetails);
                                }
                            }
                        }
                    } else {
                        // Customised medications list explicit dates in MMM dd, yyyy form; each
                        // date equal to today adds one entry per selected time.
                        if (medication.getDays_selected().size() != 0) {
                            for (int i = 0; i < medication.getDays_selected().size(); i++) {
                                boolean today = DateUtils.isToday(Utils.convertStringToDate(medication.getDays_selected().get(i), "MMM dd, yyyy").getTime());
                                if (today) {
                                    // Each copy keeps the full reminder list but only one selected
                                    // time; times 09:00 and 21:00 on a matching date give two
                                    // entries.
                                    for (int j = 0; j < medication.getTime_selected().size(); j++) {
                                        Medication medsDetails = new Medication();
                                        medsDetails.setDaysOfTheWeekMedicationIsTaken(medication.getDaysOfTheWeekMedicationIsTaken());
                                        medsDetails.setDosage(medication.getDosage());
                                        medsDetails.setFrequency(medication.getFrequency());
                                        medsDetails.setFrequencyID(medication.getFrequencyID());
                                        medsDetails.setFrequencyInterval(medication.getFrequencyInterval());
                                        medsDetails.setFrequencyIntervalID(medication.getFrequencyIntervalID());
                                        medsDetails.setId(medication.getId());
                                        medsDetails.setMedicationActive(medication.isMedicationActive());
                                        medsDetails.setCustomised(medication.isCustomised());
                                        medsDetails.setNotificationID(medication.getNotificationID());
                                        medsDetails.setName(medication.getName());
                                        medsDetails.setFhir(medication.isFhir());
                                        medsDetails.setUnit(medication.getUnit());
                                        medsDetails.setUnitID(medication.getUnitID());
                                        medsDetails.setStartDate(medication.getStartDate());
                                        medsDetails.setStoppedDate(medication.getStoppedDate());
                                        medsDetails.setStoppedMedicationReason(medication.getStoppedMedicationReason());
                                        medsDetails.setFrequencyIntervalValue(medication.getFrequencyIntervalValue());
                                        medsDetails.setOccurance(medication.getOccurrence());
                                        medsDetails.setDays_selected(medication.getDays_selected());
                                        medsDetails.setMedication_type_icon(medication.getMedication_type_icon());
                                        medsDetails.setMedicationReminders(medication.getMedicationReminders());
                                        List<String> strings = new ArrayList<>();
                                        strings.add(medication.getTime_selected().get(j));
                                        medsDetails.setTime_selected(strings);
                                        toReturn.add(medsDetails);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // The sort compares HH:mm strings, and zero-padded 24-hour text orders the same way as
        // clock time, so 09:05 sorts before 14:30.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        Collections.sort(toReturn, new Comparator<Medication>() {
            @Override
            public int compare(Medication o1, Medication o2) {
                // An entry's time comes from its only reminder when standard and from its only
                // selected time when customised; the four branches cover each pairing of the two
                // kinds.
                if(!o1.isCustomised() && !o2.isCustomised()) {
                    String date1 = timeFormat.format(Utils.convertStringtoDateForReminders(o1.getMedicationReminders().get(0).getReminderTime()));
                    String date2 = timeFormat.format(Utils.convertStringtoDateForReminders(o2.getMedicationReminders().get(0).getReminderTime()));
                    return date1.compareTo(date2);
                } else if (o1.isCustomised() && o2.isCustomised()){
                    String date1 = timeFormat.format(Utils.convertStringToDate(o1.getTime_selected().get(0),"HH:mm"));
                    String date2 = timeFormat.format(Utils.convertStringToDate(o2.getTime_selected().get(0),"HH:mm"));

                    return date1.compareTo(date2);
                } else if (!o1.isCustomised() && o2.isCustomised()){
                    String date1 = timeFormat.format(Utils.convertStringtoDateForReminders(o1.getMedicationReminders().get(0).getReminderTime()));
                    String date2 = timeFormat.format(Utils.convertStringToDate(o2.getTime_selected().get(0),"HH:mm"));

                    return date1.compareTo(date2);
                } else {
                    String date1 = timeFormat.format(Utils.convertStringToDate(o1.getTime_selected().get(0),"HH:mm"));
                    String date2 = timeFormat.format(Utils.convertStringtoDateForReminders(o2.getMedicationReminders().get(0).getReminderTime()));

                    return date1.compareTo(date2);
                }
            }
        });


        Bundle bundle = new Bundle();
        if (from != null) {
            // A regex with no special characters matches only the exact text medication, and that
            // caller receives every entry due today.
            if (from.matches("medication")) {
                bundle.putSerializable("medications", (Serializable) toReturn);
                receiver.send(MEDICATION_SUCCESS, bundle);
            } else {
                // Send back only the upcoming medications that share the next reminder time
                List<Medication> justMedi = new ArrayList<>();
                // An empty list skips the scan and sends an empty result.
                if(toReturn.size()!=0) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    final String format = simpleDateFormat.format(Calendar.getInstance().getTime());
                    for(int i=0;i<toReturn.size();i++){
                        // The entry's time as HH:mm, taken from the selected time or from the
                        // parsed reminder.
                        String observed = toReturn.get(i).isCustomised() ? toReturn.get(i).getTime_selected().get(0) : simpleDateFormat.format(convertStringtoDate(toReturn.get(i).getMedicationReminders().get(0).getReminderTime()));
                        boolean timeStringInFuture = Utils.isTimeStringInFuture(observed);
                        if (timeStringInFuture){
                            // The list is sorted, so the first entry that Utils reports as in the
                            // future fixes the next time, and later future entries are kept only
                            // when their time text equals it. At 10:00, with entries at 08:00,
                            // 11:00, 11:00 and 12:00, the two 11:00 entries are sent.
                            if (justMedi.size() != 0) {
                                String sixtySecBefore = toReturn.get(i).isCustomised() ? toReturn.get(i).getTime_selected().get(0) : simpleDateFormat.format(convertStringtoDate(toReturn.get(i).getMedicationReminders().get(0).getReminderTime()));
                                String sixtySecBefore_2 = justMedi.get(justMedi.size() - 1).isCustomised() ? justMedi.get(justMedi.size() - 1).getTime_selected().get(0) : simpleDateFormat.format(convertStringtoDate(justMedi.get(justMedi.size() - 1).getMedicationReminders().get(0).getReminderTime()));
                                if (sixtySecBefore.matches(sixtySecBefore_2)) {
                                    justMedi.add(toReturn.get(i));
                                }
                            } else {
                                 justMedi.add(toReturn.get(i));
                            }
                        }
                    }
                }
                bundle.putSerializable("medications",  (Serializable) justMedi);
                receiver.send(MEDICATION_SUCCESS, bundle);
            }
        }



    }


    /**
     * This method is used to make sure repeat interval is always done
     * based on frequency interval value entered by User
     */
    private Calendar getTodayTime(Medication medication, int frequencyIntervalId) {

        // Midnight at the start of today, the point the schedule must reach.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The start date parsed to midnight of that day, then moved to 01:00:01 by the two adds
        // below.
        calendar.setTime(convertStringToDate(medication.getStartDate()));
        calendar.add(Calendar.SECOND, 1);
        calendar.add(Calendar.HOUR, 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy");
        // Only a start before today is stepped; a start today is returned as it is and passes
        // isToday, and a later start never counts as today.
        if (calendar.before(calendar1)) {
            // Steps by the interval until the date reaches today. With a daily value of 3 and a
            // start on day 1, the date moves to day 4, then day 7; if today is day 7, isToday
            // accepts it, and if today is day 8 the loop stops at day 10 and no entries are made.
            while (calendar.getTimeInMillis() < calendar1.getTimeInMillis()) {
                if (frequencyIntervalId == DAILY) {
                    int frequencyIntervalValue = medication.getFrequencyIntervalValue();
                    // A value of 0 or less is treated as 1, so each pass advances at least one
                    // day.
                    calendar.add(Calendar.DAY_OF_MONTH, Math.max(1, frequencyIntervalValue));
                } else if (frequencyIntervalId == WEEKLY) {
                    int frequencyIntervalValue = medication.getFrequencyIntervalValue();
                    // Weekly steps are the value times seven days, at least one week.
                    calendar.add(Calendar.DAY_OF_MONTH, Math.max(1, frequencyIntervalValue) * 7);
                } else if (frequencyIntervalId == MONTHLY) {
                    // Monthly adds a calendar month, alternate day adds a fixed 2 days and yearly
                    // a flat 365 days; none of these reads the interval value.
                    calendar.add(Calendar.MONTH, 1);
                } else if (frequencyIntervalId == ALTERNATEDAY) {
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                } else if (frequencyIntervalId == YEARLY) {
                    calendar.add(Calendar.DAY_OF_MONTH, 365);
                }
            }
        }
        return calendar;
    }

    /**
     * Parses a start date and returns midnight of that day. It tries MMM dd, yyyy HH:mm:ss, then
     * the same text with :00 appended for values without seconds, then, for text starting with
     * Sep, both again with Sept in place of Sep, for locale data that abbreviates September that
     * way. If every attempt fails, d keeps the current time, so the result is today's midnight.
     */
    public Date convertStringToDate(String startDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date d = new Date();
        Date ds = new Date();

        try {
            d = dateFormat.parse(startDate);
        } catch (ParseException e) {
            try {
                d = dateFormat.parse(startDate + ":00");
            } catch (ParseException e1) {
                if(startDate.startsWith("Sep")) {
                    String startDate1 = startDate.replace("Sep","Sept");
                    try {
                        d = dateFormat.parse(startDate1);
                    } catch (ParseException e2) {
                        try {
                            d = dateFormat.parse(startDate1 + ":00");
                        } catch (ParseException e1i) {
                            e1i.printStackTrace();
                        }
                    }
                }
            }
        }

        // Formatting to date-only text and parsing it back drops the time of day, which gives
        // midnight in the default time zone.
        SimpleDateFormat s = new SimpleDateFormat("MMM dd, yyyy", Locale.UK);
        String f = s.format(d);
        try {
            ds = s.parse(f);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ds;
    }
    /**
     * Uses the same fallbacks but keeps the time of day and tries the :00 form first, to suit text
     * without seconds; if every parse fails, the current time is returned.
     */
    private Date convertStringtoDate(String startDate){
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date d = new Date();
        try {
            d = dateFormat.parse(startDate + ":00");
        } catch (ParseException e) {
            try {
                d = dateFormat.parse(startDate);
            } catch (ParseException e1) {
                if(startDate.startsWith("Sep")) {
                    String startDate1 = startDate.replace("Sep","Sept");
                    try {
                        d = dateFormat.parse(startDate1);
                    } catch (ParseException e2) {
                        try {
                            d = dateFormat.parse(startDate1 + ":00");
                        } catch (ParseException e1i) {
                            e1i.printStackTrace();
                        }
                    }
                }
            }
        }
        return d;
    }
}
