/*
 * Schedules and cancels medication reminder alarms on the Android AlarmManager, each firing a
 * broadcast to NotificationReceiver whose extras carry a title and message picked from a bundled
 * JSON resource, the dose text and the serialized medication. Create and edit dispatch on the
 * medication's frequency ID to a per-frequency scheduler that parses each reminder time, moves it
 * to the next future occurrence and registers a PendingIntent, while delete dispatches to matching
 * cancel methods. Cancelling works by rebuilding the same request code and an Intent for the same
 * receiver, so the code formula must stay identical between the set and delete paths. A separate
 * pair of methods schedules and cancels a one-shot alarm for the second-to-last selected day.
 */
package nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Notifications.NotificationReceiver;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the context used for alarms and resources, and the credential store that supplies the
 * notification preference and the user name.
 */
public class MedicationNotificationsImpl implements MedicationNotificationsInterface {

    /**
     * Day IDs here run from 1 for Monday to 7 for Sunday; adding one turns 1 to 6 into
     * Calendar.MONDAY to Calendar.SATURDAY, while 7 is mapped to Calendar.SUNDAY separately.
     */
    private static final int ADD_TO_DAY_OF_THE_WEEK_TO_MATCH_CALENDAR_DAY_OF_THE_WEEK = 1;
    /**
     * Repeat intervals in days, used both to step a past start time forward and as the repeat
     * passed to Utils.setUpAlarm; a month is taken as 30 days and a year as 365.
     */
    private static final int REPEAT_ALTERNATELY = 2;
    private static final int REPEAT_DAILY = 1;
    private static final int REPEAT_WEEKLY = 7;
    private static final int REPEAT_MONTHLY = 30;
    private static final int REPEAT_YEARLY = 365;
    private Context ctx;
    public UserAuthCredsInterface userauthcreds;
    /**
     * Default day list of 1 to 7, every day, given to medications that have no days selected.
     */
    private List<Integer> daysOfTheWeek;

    public MedicationNotificationsImpl(Context ctx, UserAuthCredsInterface userauthcreds) {
        this.ctx = ctx;
        this.userauthcreds = userauthcreds;

        daysOfTheWeek = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            daysOfTheWeek.add(i);
        }
    }

    @Override
    public Medication createNewMedicationNotification(Medication medication) {

        // When the user has turned medication notifications off nothing is scheduled and the
        // medication comes back as it was passed in.
        if (userauthcreds.getMedicationNotifictaion()) {

            // A zero notification ID means none has been assigned yet; System.nanoTime gives a new
            // base for the request codes built later.
            if (medication.getNotificationID() == 0) {
                medication.setNotificationID(System.nanoTime());
            }

            // An empty day list would make get(0) in the schedulers fail, so it is filled with all
            // seven days.
            if (medication.getDaysOfTheWeekMedicationIsTaken().size() == 0) {
                medication.setDaysOfTheWeekMedicationIsTaken(daysOfTheWeek);
            }

            if (this.userauthcreds.getMedicationNotifictaion()) {
                // A frequency ID with no branch here schedules nothing.
                if (medication.getFrequencyIntervalID() == DAILY) {
                    setDailyNotifications(medication);
                } else if (medication.getFrequencyIntervalID() == WEEKLY) {
                    setWeeklyNotifications(medication);
                } else if (medication.getFrequencyIntervalID() == MONTHLY) {
                    setMonthlyNotifications(medication);
                } else if (medication.getFrequencyIntervalID() == YEARLY) {
                    setYearlyNotifications(medication);
                } else if (medication.getFrequencyIntervalID() == ALTERNATEDAY) {
                    setAlternateNotifications(medication);
                } else if (medication.getFrequencyIntervalID() == CUSTOM) {
                    setCustomNotifications(medication);
                }
            }

        }

        return medication;
    }

    @Override
    public Medication editMedicationNotification(Medication medication, Medication oldMedication) {
        // The old alarms are cancelled from the old medication's schedule because their request
        // codes depend on its days and times; unlike create, this path does not check the
        // notification preference or assign a notification ID.
        deleteMedicationNotification(oldMedication);

        if (medication.getDaysOfTheWeekMedicationIsTaken().size() == 0) {
            medication.setDaysOfTheWeekMedicationIsTaken(daysOfTheWeek);
        }

        if (medication.getFrequencyIntervalID() == DAILY) {
            setDailyNotifications(medication);
        } else if (medication.getFrequencyIntervalID() == WEEKLY) {
            setWeeklyNotifications(medication);
        } else if (medication.getFrequencyIntervalID() == MONTHLY) {
            setMonthlyNotifications(medication);
        } else if (medication.getFrequencyIntervalID() == YEARLY) {
            setYearlyNotifications(medication);
        } else if (medication.getFrequencyIntervalID() == ALTERNATEDAY) {
            setAlternateNotifications(medication);
        } else if (medication.getFrequencyIntervalID() == CUSTOM) {
            setCustomNotifications(medication);
        }

        return medication;
    }

    @Override
    public void deleteMedicationNotification(Medication medication) {

        if (medication.getDaysOfTheWeekMedicationIsTaken().size() == 0) {
            medication.setDaysOfTheWeekMedicationIsTaken(daysOfTheWeek);
        }

        // Daily, monthly, yearly and alternate-day alarms all build their request code from the
        // first day ID, so one daily cancel covers all four; weekly needs one cancel per selected
        // day and custom rebuilds its per-date codes.
        if (medication.getFrequencyIntervalID() == WEEKLY) {
            deleteWeeklyNotifications(medication);
        } else if (medication.getFrequencyIntervalID() == CUSTOM) {
            deleteCustomNotifications(medication);
        } else {
            deleteDailyNotifications(medication);
        }

    }

    /**
     * Schedules one repeating alarm per reminder that has a time, all keyed on the first listed
     * day.
     */
    public void setDailyNotifications(Medication medication) {

        if (medication.getMedicationReminders() != null) {

            for (MedicationReminder medicationReminder : medication.getMedicationReminders()) {

                if (medicationReminder.getReminderTime() != null) {

                    Date date = convertStringtoDate(medicationReminder.getReminderTime());
                    // Interval values of zero or less count as one; an interval value of 3 gives a
                    // step and repeat of 3 days.
                    int frequency = Math.max(1, medication.getFrequencyIntervalValue()) * REPEAT_DAILY;
                    // For DAILY the day ID does not move the date; only the parsed date and time
                    // are used, stepped forward until not in the past.
                    Calendar calendar = setNotificationDayAndTime(medication.getDaysOfTheWeekMedicationIsTaken().get(0), date, DAILY, frequency);
                    int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), medication.getDaysOfTheWeekMedicationIsTaken().get(0), date.getHours(), date.getMinutes());

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
                    // the same request code, so rescheduling a reminder updates it instead of
                    // adding another; an explicit mutability flag is required when targeting
                    // Android 12 or later.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    Utils.setUpAlarm(ctx, frequency, calendar, pendingIntent);
                }

            }
        }

    }

    /**
     * Creates one alarm per selected day per reminder, each with its own request code from that
     * day ID.
     */
    private void setWeeklyNotifications(Medication medication) {
        for (Integer dayID : medication.getDaysOfTheWeekMedicationIsTaken()) {

            if (medication.getMedicationReminders() != null) {
                for (MedicationReminder medicationReminder : medication.getMedicationReminders()) {
                    Date date = convertStringtoDate(medicationReminder.getReminderTime());
                    // An interval value of 2 gives 2 × 7 = 14 days between alarms.
                    int frequency = Math.max(1, medication.getFrequencyIntervalValue()) * REPEAT_WEEKLY;
                    Calendar calendar = setNotificationDayAndTime(dayID, date, WEEKLY, frequency);
                    int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), dayID, date.getHours(), date.getMinutes());

                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    Utils.setUpAlarm(ctx, frequency, calendar, pendingIntent);
                }
            }
        }

    }

    /**
     * Ignores the interval value and always repeats after 365 days, positioned on the first listed
     * day of the week.
     */
    private void setYearlyNotifications(Medication medication) {

        if (medication.getMedicationReminders() != null) {
            for (MedicationReminder medicationReminder : medication.getMedicationReminders()) {
                Date date = convertStringtoDate(medicationReminder.getReminderTime());
                Calendar calendar = setNotificationDayAndTime(medication.getDaysOfTheWeekMedicationIsTaken().get(0), date, YEARLY, REPEAT_YEARLY);
                int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), medication.getDaysOfTheWeekMedicationIsTaken().get(0), date.getHours(), date.getMinutes());

                PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                Utils.setUpAlarm(ctx, REPEAT_YEARLY, calendar, pendingIntent);
            }
        }


    }

    /**
     * Uses a fixed 30-day step, not a calendar month, and ignores the interval value.
     */
    private void setMonthlyNotifications(Medication medication) {

        if (medication.getMedicationReminders() != null) {
            for (int i = 0; i < medication.getMedicationReminders().size(); i++) {
                Date date = convertStringtoDate(medication.getMedicationReminders().get(i).getReminderTime());
                Calendar calendar = setNotificationDayAndTime(medication.getDaysOfTheWeekMedicationIsTaken().get(0), date, MONTHLY, REPEAT_MONTHLY);
                int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), medication.getDaysOfTheWeekMedicationIsTaken().get(0), date.getHours(), date.getMinutes());
                PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                Utils.setUpAlarm(ctx, REPEAT_MONTHLY, calendar, pendingIntent);
            }
        }

    }

    /**
     * Repeats every 2 days, starting from the first listed day's position in the week.
     */
    private void setAlternateNotifications(Medication medication) {

        if (medication.getMedicationReminders() != null) {

            for (int i = 0; i < medication.getMedicationReminders().size(); i++) {
                Date date = convertStringtoDate(medication.getMedicationReminders().get(i).getReminderTime());
                Calendar calendar = setNotificationDayAndTime(medication.getDaysOfTheWeekMedicationIsTaken().get(0), date, ALTERNATEDAY, REPEAT_ALTERNATELY);
                int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), medication.getDaysOfTheWeekMedicationIsTaken().get(0), date.getHours(), date.getMinutes());

                PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                Utils.setUpAlarm(ctx, REPEAT_ALTERNATELY, calendar, pendingIntent);
            }

        }

    }

    /**
     * Only entries of days_selected that fall on today get alarms; each is paired with every entry
     * of time_selected and set as a one-shot alarm, so days other than today get no alarm from
     * this call.
     */
    private void setCustomNotifications(Medication medication) {
        if ((medication.getDays_selected() != null) && (medication.getDays_selected().size() != 0)) {

            for (int are = 0; are < medication.getDays_selected().size(); are++) {

                // A day string that fails to parse yields the current time, which counts as today.
                if (DateUtils.isToday(convertStringtoDate(medication.getDays_selected().get(are), "MMM dd, yyyy").getTime())) {

                    for (int as = 0; as < medication.getTime_selected().size(); as++) {

                        Date date = convertStringtoDate(medication.getDays_selected().get(are) + " " + medication.getTime_selected().get(as), "MMM dd, yyyy HH:mm");

                        // Times already passed today are skipped.
                        if (date.before(new Date())) {
                            // do nothing
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Here the day ID is Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for
                            // Saturday, not the 1-for-Monday numbering the repeating schedules
                            // use, so the same weekday can give a different code.
                            int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), calendar.get(Calendar.DAY_OF_WEEK), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

                            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                            if (alarmManager != null) {
                                // RTC_WAKEUP uses wall-clock time and wakes the device when the
                                // alarm is due.
                                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the first trigger time: the parsed reminder date and time, moved for non-daily
     * schedules to the given weekday within that date's week, then pushed forward by
     * REPEAT_INTERVAL days until it is no longer before now. Example: weekly with 7 days, a Monday
     * 09:00 reminder some weeks back advances 7 days at a time and stops on the first Monday 09:00
     * at or after now.
     */
    private Calendar setNotificationDayAndTime(int dayOfTheWeekID, Date date, int frequencyIntervalID, int REPEAT_INTERVAL) {

        Calendar dateNow = Calendar.getInstance();
        dateNow.setTimeInMillis(System.currentTimeMillis());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // setTime replaces the millis set on the line before, so the start comes entirely from the
        // parsed date.
        calendar.setTime(date);

        if (DAILY != frequencyIntervalID) {

            // Calendar numbers Sunday as 1, so ID 7 cannot use the plus-one mapping.
            if (dayOfTheWeekID == 7) {
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            } else {
                calendar.set(Calendar.DAY_OF_WEEK, dayOfTheWeekID + ADD_TO_DAY_OF_THE_WEEK_TO_MATCH_CALENDAR_DAY_OF_THE_WEEK);
            }

        }

        if (calendar.before(dateNow)) {

            // A time equal to now stops the loop; every branch adds the same REPEAT_INTERVAL days.
            while (calendar.getTime().compareTo(dateNow.getTime()) < 0) {

                if (DAILY == frequencyIntervalID) {
                    calendar.add(Calendar.DATE, REPEAT_INTERVAL);
                } else if (WEEKLY == frequencyIntervalID) {
                    calendar.add(Calendar.DATE, REPEAT_INTERVAL);
                } else if (MONTHLY == frequencyIntervalID) {
                    calendar.add(Calendar.DATE, REPEAT_INTERVAL);
                } else if (ALTERNATEDAY == frequencyIntervalID) {
                    calendar.add(Calendar.DATE, REPEAT_INTERVAL);
                } else if (YEARLY == frequencyIntervalID) {
                    calendar.add(Calendar.DATE, REPEAT_INTERVAL);
                }

            }

        }

        return calendar;
    }

    /**
     * Builds the broadcast Intent for one dose. PendingIntent matching ignores extras, so
     * rebuilding it with a different random title still matches the one registered under the same
     * request code.
     */
    private Intent createNotificationIntent(Medication medication, Date date) {
        // The notification ID extra is the dose's trigger time in milliseconds, separate from the
        // request code.
        long notificationID = date.getTime();

        Bundle bundle = new Bundle();
        bundle.putSerializable("medication", medication);

        Intent intent = new Intent(ctx, NotificationReceiver.class);
        Random rand = new Random();
        // One index from 0 to 2 picks both title and message, so they come from the same JSON
        // entry.
        int rand_int = rand.nextInt(3);
        intent.putExtra(NOTIFICATION_TITLE, getTitle(rand_int, date));
        if (this.userauthcreds.getUserName() != null) {
            // When a user name exists the title is fetched again with the name appended after a
            // space, replacing the plain one.
            intent.putExtra(NOTIFICATION_TITLE, getTitle(rand_int, date) + " " + this.userauthcreds.getUserName());
        }
        String medicationInfo = medication.getDosage() + " " + medication.getUnit() + " of " + medication.getName();
        // The message text ends with a %1$s format placeholder, not a filled-in value.
        intent.putExtra(NOTIFICATION_MESSAGE, getMessage(rand_int, date));
        intent.putExtra(NOTIFICATION_TIME, Utils.changeDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss"));
        intent.putExtra(NOTIFICATION_MEDICATIONS, medicationInfo);
        intent.putExtra(NOTIFICATION_ID, notificationID);
        intent.putExtra(MEDICATION_BUNDLE_TAG, bundle);
        intent.putExtra("NOTIFICATION_TYPE_ID_TAG", MEDICATION_NOTIFICATION_ID);
        intent.putExtra("APPLICATIONID", "nhs.ibd.com.nhsibd");
        return intent;
    }


    /**
     * Rebuilds a PendingIntent with the same request code and receiver as the scheduled one and
     * cancels its alarm; a null date skips cancelling. With FLAG_UPDATE_CURRENT a PendingIntent is
     * created if none existed, and cancelling it then affects no other alarm.
     */
    private void deleteNotification(int id, Date date, Medication medication) {

        if (date != null) {

            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, createNotificationIntent(medication, date), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * Cancels alarms keyed on the first listed day, which matches the codes built by the daily,
     * monthly, yearly and alternate-day schedulers.
     */
    private void deleteDailyNotifications(Medication medication) {
        if (medication.getMedicationReminders() != null) {
            for (MedicationReminder medicationReminder : medication.getMedicationReminders()) {
                if (medicationReminder.getReminderTime() != null) {
                    Date date = convertStringtoDate(medicationReminder.getReminderTime());

                    int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), medication.getDaysOfTheWeekMedicationIsTaken().get(0), date.getHours(), date.getMinutes());

                    deleteNotification(id, date, medication);
                }
            }
        }
    }

    /**
     * Mirrors setWeeklyNotifications, cancelling one code per selected day per reminder.
     */
    private void deleteWeeklyNotifications(Medication medication) {
        for (Integer dayID : medication.getDaysOfTheWeekMedicationIsTaken()) {

            if (medication.getMedicationReminders() != null) {
                for (MedicationReminder medicationReminder : medication.getMedicationReminders()) {
                    if (medicationReminder.getReminderTime() != null) {
                        Date date = convertStringtoDate(medicationReminder.getReminderTime());
                        int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), dayID, date.getHours(), date.getMinutes());
                        deleteNotification(id, date, medication);
                    }

                }
            }
        }
    }

    /**
     * Mirrors setCustomNotifications: only today's still-future times are cancelled, so codes for
     * earlier times today or for other days are not rebuilt here.
     */
    private void deleteCustomNotifications(Medication medication) {

        if ((medication.getDays_selected() != null) && (medication.getDays_selected().size() != 0)) {

            for (int are = 0; are < medication.getDays_selected().size(); are++) {

                if (DateUtils.isToday(convertStringtoDate(medication.getDays_selected().get(are), "MMM dd, yyyy").getTime())) {

                    for (int as = 0; as < medication.getTime_selected().size(); as++) {

                        Date date = convertStringtoDate(medication.getDays_selected().get(are) + " " + medication.getTime_selected().get(as), "MMM dd, yyyy HH:mm");

                        if (date.before(new Date())) {
                            // do nothing
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            int id = setPendingIntentIDForDailyNotification(medication.getNotificationID(), calendar.get(Calendar.DAY_OF_WEEK), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

                            deleteNotification(id, date, medication);

                        }
                    }
                }

            }
        }
    }


    /**
     * Parses a reminder time in the UK locale, trying with seconds, then with ":00" appended, then
     * both again after replacing a leading "Sep" with "Sept"; a string ending in hours and minutes
     * only, such as 09:30, succeeds on the second try. If every attempt fails the current time is
     * returned.
     */
    private Date convertStringtoDate(String stringDate) {
        SimpleDateFormat sf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date date = new Date();
        try {
            date = sf.parse(stringDate);
        } catch (ParseException e) {

            try {
                date = sf.parse(stringDate + ":00");
            } catch (ParseException e1) {

                // The UK locale's month data may abbreviate September as "Sept", so the
                // three-letter form is retried with four letters.
                if (stringDate.startsWith("Sep")) {
                    String fixedDate = stringDate.replace("Sep", "Sept");

                    try {
                        date = sf.parse(fixedDate);
                    } catch (ParseException e2) {
                        try {
                            date = sf.parse(fixedDate + ":00");
                        } catch (ParseException e3) {
                            e3.printStackTrace();
                        }
                    }
                }

            }

        }
        return date;
    }

    /**
     * Parses with one given pattern; on failure it logs and returns the current time, which
     * callers then use as if it were the parsed date.
     */
    private Date convertStringtoDate(String stringDate, String dateFormat) {
        SimpleDateFormat sf = new SimpleDateFormat(dateFormat, Locale.UK);
        Date date = new Date();
        try {
            date = sf.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reads the raw JSON resource fully as UTF-8 in 1024-character chunks; it is read again on
     * every title or message lookup. On an I/O error the text read so far is returned and the
     * stream is still closed.
     */
    public String readjsonfile() {
        InputStream in = ctx.getResources().openRawResource(R.raw.mytextfile);

        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(in, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writer.toString();
    }

    /**
     * Picks the period from the hour: 1 to 11 is morning, 12 to 17 afternoon, anything else
     * evening, so the hour after midnight counts as evening. It reads data.period[index].message
     * and appends ": %1$s"; a missing key or an index beyond the array throws JSONException and
     * gives an empty string.
     */
    public String getMessage(int index, Date time) {
        String date = "";
        String period = "evening";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour > 0 && hour < 12) {
            period = "morning";
        } else if (hour >= 12 && hour < 18) {
            period = "afternoon";
        } else {
            period = "evening";
        }

        String jsonString = readjsonfile();
        try {
            JSONObject obj = new JSONObject(jsonString);
            JSONObject value = obj.getJSONObject("data");
            JSONArray messageobj = value.getJSONArray(period);
            date = messageobj.getJSONObject(index).getString("message") + ": %1$s";

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Uses the same period choice and lookup as getMessage but returns the entry's title with no
     * placeholder; since indexes 0 to 2 are used, each period array needs at least three entries
     * to avoid an empty title.
     */
    public String getTitle(int index, Date time) {
        String date = "";
        String period = "evening";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour > 0 && hour < 12) {
            period = "morning";
        } else if (hour >= 12 && hour < 18) {
            period = "afternoon";
        } else {
            period = "evening";
        }

        String jsonString = readjsonfile();
        try {
            JSONObject obj = new JSONObject(jsonString);
            JSONObject value = obj.getJSONObject("data");
            JSONArray messageobj = value.getJSONArray(period);
            date = messageobj.getJSONObject(index).getString("title");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Schedules a one-shot alarm at the last selected time on the second-to-last selected day,
     * after cancelling any earlier one with the same code. It needs at least two days and one time
     * in the lists and a numeric medication ID; a time already past schedules nothing.
     */
    @Override
    public void createSecondLastDayNotification(Medication medication) {

        deleteLastDayNotifications(medication);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, getUniquePendingIntentId(medication), createLastDaysNotificationIntent(medication), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {

            // Example: with days A, B, C and times 08:00 and 20:00, the alarm is set for day B at
            // 20:00.
            Date date = convertStringtoDate(medication.getDays_selected().get(medication.getDays_selected().size() - 2) + " " + medication.getTime_selected().get(medication.getTime_selected().size() - 1), "MMM dd, yyyy HH:mm");

            if (date.before(new Date())) {
                //do nothing
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }

        }

    }

    private void deleteLastDayNotifications(Medication medication) {

        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, getUniquePendingIntentId(medication), createLastDaysNotificationIntent(medication), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }

    }

    /**
     * The string resource's literal "medicationname" token is replaced with the medication's name;
     * the type extra MEDICATION_LAST_NOTIFICATION_ID sets it apart from per-dose intents, which
     * carry MEDICATION_NOTIFICATION_ID.
     */
    private Intent createLastDaysNotificationIntent(Medication medication) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("medication", medication);

        Intent intent = new Intent(ctx, NotificationReceiver.class);

        String text = ctx.getString(R.string.medication_notification_last);

        intent.putExtra(NOTIFICATION_MESSAGE, text.replace("medicationname", medication.getName()));
        intent.putExtra(NOTIFICATION_TITLE, ctx.getString(R.string.med_update_title));
        intent.putExtra(NOTIFICATION_ID, medication.getNotificationID());
        intent.putExtra(MEDICATION_BUNDLE_TAG, bundle);
        intent.putExtra("NOTIFICATION_TYPE_ID_TAG", MEDICATION_LAST_NOTIFICATION_ID);
        intent.putExtra("APPLICATIONID", "nhs.ibd.com.nhsibd");

        return intent;

    }

    /**
     * Request code for the last-days alarm: the notification ID plus the parsed medication ID,
     * made non-negative; getId must hold a number or parseInt throws NumberFormatException.
     * Example: notification ID 500 and ID "12" give 512.
     */
    private int getUniquePendingIntentId(Medication medication) {
        int id = Integer.parseInt(medication.getId());

        return Math.abs(medication.getNotificationID() + id);
    }

    /**
     * The request code is built from the notification ID, the day and the time. Each day takes 24
     * numbers, one per hour, so day 1 at 09:00 and day 2 at 08:00 differ. For example, day 2 at
     * 08:30 adds 25 + (8+25) + (30+61)*361 = 25 + 33 + 32851 = 32909 to the notification ID. Day 1
     * gives the codes it gave when day and hour were simply added.
     */
    private int setPendingIntentIDForDailyNotification(int medicationID, int dayID, int hourID, int minuteID) {

        dayID = (dayID - 1) * 24 + 1;
        hourID = hourID + 25;
        // The minute term moves in steps of 361, from 22021 at minute 0 to 43320 at minute 59,
        // while day plus hour only span 26 to 193, so for one notification ID each day, hour and
        // minute gives a distinct code.
        minuteID = (minuteID + 61) * 361;

        return medicationID + dayID + (hourID + minuteID);
    }


}
