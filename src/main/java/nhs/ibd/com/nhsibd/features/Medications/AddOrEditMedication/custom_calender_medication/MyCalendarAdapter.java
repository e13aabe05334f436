/*
 * Builds and renders a one-month, seven-column date grid for choosing medication dates, and keeps
 * a shared list of chosen dates in step with taps. The constructor fills a list of encoded cell
 * strings through printMonth. getView splits each string on "-" to get the day number and a cell
 * kind: header, neighbouring-month day or current-month day. Current-month cells are checked
 * against listEvents by parsing each event's "MMM dd, yyyy" text into eventCalendar and comparing
 * day, month and year with currentDayCalendar. Taps add or remove entries in that same listEvents,
 * and each change is posted on the default EventBus.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.R;

import org.greenrobot.eventbus.EventBus;

public class MyCalendarAdapter extends BaseAdapter {
    private Context _context;
    private List<String> list;
    private List<String> months;
    private List<String> weekdays;
    /**
     * Added so that leading cells, counted back from the previous month's length, end exactly on
     * that month's last day.
     */
    private int DAY_OFFSET = 1;
    private int currentMonth;
    private int currentYear;

    private int daysInMonth;
    /**
     * Days per month, indexed from 0 for January to match Calendar.MONTH; getNumberOfDaysOfMonth
     * adjusts February.
     */
    private int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int currentDayOfMonth;
    private int currentWeekDay;
    LinearLayout lloutertext;
    /**
     * Holds the displayed month and year; getView changes only its day of month for each cell
     * before comparing it with eventCalendar.
     */
    private Calendar currentDayCalendar;
    /**
     * Reused scratch calendar that receives each parsed event date in turn during getView.
     */
    private Calendar eventCalendar;
    private List<EventDateSelectionBean> listEvents;
    private int dateDefaultTextColor;
    private int dateInEventTextColor;
    private int dateInEventSelectedTextColor;

    /**
     * When this is 2, binding the final grid cell posts a CalenderSetEvent carrying null.
     */
    int fragmentnumber;

    /**
     * The list argument is stored by reference, so taps that add or remove dates change the
     * caller's list. When context is null, all setup is skipped, including creation of the cell
     * list.
     */
    public MyCalendarAdapter(Context context, ArrayList<EventDateSelectionBean> list, int currentMonth, int currentYear, int fragmentnumber) {
        this._context = context;
        if (null != context) {
            dateDefaultTextColor = context.getResources().getColor(R.color.calendar_date_default_text_color);
            dateInEventTextColor = context.getResources().getColor(R.color.calendar_date_in_event_text_color);
            dateInEventSelectedTextColor = context.getResources().getColor(R.color.calendar_date_in_event_selected_text_color);
            this.fragmentnumber = fragmentnumber;
            this.list = new ArrayList<String>();
            months = Arrays.asList(context.getResources().getStringArray(R.array.months));
            weekdays = Arrays.asList(context.getResources().getStringArray(R.array.weekdays));
            // Only today's day of month and weekday are taken from now; the month and year shown
            // come from the arguments.
            Calendar calendar = Calendar.getInstance();
            setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
            this.listEvents = list;
            this.currentMonth = currentMonth;
            this.currentYear = currentYear;
            // Must run after currentYear is assigned, because getNumberOfDaysOfMonth reads that
            // field for the February check.
            printMonth(currentMonth, currentYear);
            eventCalendar = Calendar.getInstance();
            eventCalendar.setTimeInMillis(System.currentTimeMillis());
            // Starts from now and is moved to the displayed month and year; getView sets the day
            // for each cell.
            currentDayCalendar = Calendar.getInstance();
            currentDayCalendar.setTimeInMillis(System.currentTimeMillis());
            currentDayCalendar.set(Calendar.MONTH, this.currentMonth);
            currentDayCalendar.set(Calendar.YEAR, this.currentYear);
        }
    }

    private String getMonthAsString(int i) {
        return months.get(i);
    }

    /**
     * Month index i is 0-based; February (1) gets 28 + 1 = 29 days when the field currentYear is
     * divisible by 4, and every other month comes straight from daysOfMonth.
     */
    private int getNumberOfDaysOfMonth(int i) {
        if (currentYear % 4 == 0 && i == 1) {
            return daysOfMonth[i] + 1;
        } else {
            return daysOfMonth[i];
        }
    }

    /**
     * Each item is a cell string of the form day-COLOR-month-year, as built by printMonth.
     */
    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Fills the grid entries for the given month: weekday headers, trailing days of the
     * previous month, the month's own days and leading days of the next month.
     */
    private void printMonth(int mm, int yy) {
        int leadSpaces = 0;
        int daysInPrevMonth = 0;
        int prevMonth = 0;
        int prevYear = 0;
        int nextMonth = 0;
        int nextYear = 0;
        // The month's length is taken before the lead count, so the current-month loop below knows
        // how many cells to add.
        daysInMonth = getNumberOfDaysOfMonth(mm);

        GregorianCalendar cal = new GregorianCalendar(yy, mm, 1);

        // Works out the neighbouring months and their years, wrapping December forward to January
        // of the next year and January back to December of the previous year.
        if (mm == 11) {
            prevMonth = mm - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 0;
            prevYear = yy;
            nextYear = yy + 1;
        } else if (mm == 0) {
            prevMonth = 11;
            prevYear = yy - 1;
            nextYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 1;
        } else {
            prevMonth = mm - 1;
            nextMonth = mm + 1;
            nextYear = yy;
            prevYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 2 gives a
        // Monday-first offset: a month starting on Wednesday (4) gets 2 leading cells, and Sunday
        // (1) gives -1, which becomes 6.
        leadSpaces = cal.get(Calendar.DAY_OF_WEEK) - 2;
        if (leadSpaces == -1) {
            leadSpaces = 6;
        }
        // Weekday headers fill the first row and are tagged BLACK so getView shows them disabled;
        // month and year are added only to keep the same four-part format.
        for (int i = 0; i < weekdays.size(); i++) {
            list.add(weekdays.get(i) + "-BLACK-" + getMonthAsString(mm) + "-" + yy);
        }

        // Print Leading days
        for (int i = 0; i < leadSpaces; i++) {
            // Counts back from the previous month's last day: with 31 days and 2 lead spaces it
            // adds 31 - 2 + 1 + 0 = 30, then 31.
            list.add(String.valueOf(daysInPrevMonth - leadSpaces + DAY_OFFSET + i) + "-GREY-" + getMonthAsString(prevMonth) + "-" + prevYear);
        }
        // Print Current Month Days
        for (int i = 1; i <= daysInMonth; i++) {
            // BLUE marks the cell whose number equals today's day of month; getView styles BLUE
            // and WHITE cells the same way.
            if (i == getCurrentDayOfMonth()) {
                list.add(String.valueOf(i) + "-BLUE-" + getMonthAsString(mm) + "-" + yy);
            } else {
                list.add(String.valueOf(i) + "-WHITE-" + getMonthAsString(mm) + "-" + yy);
            }
        }


        // Print Trailing Days
        for (int i = 0; i < list.size() % 7; i++) {
            // Next-month cells are numbered from 1 and tagged GREY, so getView fades and hides
            // them.
            list.add(String.valueOf(i + 1) + "-GREY-" + getMonthAsString(nextMonth) + "-" + nextYear);
        }

    }

    /**
     * Caches the three views of a grid cell, stored as the row's tag, so that recycled rows skip
     * the view lookups.
     */
    public class ViewHolder {
        TextView btnDate;
        LinearLayout llBtnParent, lloutertext;

        public ViewHolder(View itemView) {
            btnDate = (TextView) itemView.findViewById(R.id.calendar_day_gridcell);
            llBtnParent = (LinearLayout) itemView.findViewById(R.id.llBtnParent);
            lloutertext = (LinearLayout) itemView.findViewById(R.id.lloutertext);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;

        // A null convertView means a new row is inflated and its holder stored as the tag;
        // otherwise the recycled row's holder is reused.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.medication_calendar_day_gridcell, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        String[] day_color2 = list.get(position).split("-");
        final String theday = day_color2[0];
        holder.btnDate.setText(theday);
        // Enabled state, alpha, background, visibility and click listener are all reset first,
        // because a recycled row may still carry the look and listener of a different cell kind.
        holder.btnDate.setEnabled(true);
        holder.btnDate.setAlpha(1f);
        holder.lloutertext.setBackground(null);
        holder.llBtnParent.setVisibility(View.VISIBLE);
        holder.llBtnParent.setOnClickListener(null);

        // Header cells get the default colour, are disabled and keep no listener.
        if (day_color2[1].equals("BLACK")) {

            holder.btnDate.setTextColor(dateDefaultTextColor);
            holder.btnDate.setEnabled(false);
        } else if (day_color2[1].equals("WHITE") || day_color2[1].equals("BLUE")) {

            holder.btnDate.setTextColor(dateDefaultTextColor);
            {
                // Check current date and event date
                currentDayCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(theday));
                // Every event is checked, so if several entries match the same day the last one
                // decides the styling; a matching entry that is not selected gets no background
                // and black text.
                for (int j = 0; j < listEvents.size(); j++) {
                    EventDateSelectionBean eventDateSelectionBean = listEvents.get(j);
                    // If the date text fails to parse, eventCalendar keeps its previous date, and
                    // that date is what gets compared.
                    setDataInEventCalendar(eventDateSelectionBean.getDate());
                    if (checkDateEquality(currentDayCalendar, eventCalendar)) {
                        if (eventDateSelectionBean.isSelected()) {
                            holder.lloutertext.setBackground(ContextCompat.getDrawable(_context,R.drawable.dark_blue_solid_oval_bg));
                            holder.btnDate.setTextColor(ContextCompat.getColor(_context,R.color.white ));
                        } else {
                            holder.lloutertext.setBackground(null);
                            holder.btnDate.setTextColor(ContextCompat.getColor(_context, R.color.blacktext));
                        }
                    }
                }


                // The listener rebuilds the date from the cell's displayed text and the adapter's
                // month and year, not from the position.
                holder.llBtnParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDateSelectionBean clickedDate = checkDateFromListEvent(holder.btnDate.getText().toString(), currentMonth, currentYear);
                        // containsDate compares date strings only, so any stored entry for that
                        // day, selected or not, counts as present and a tap removes it; otherwise
                        // a new selected entry is added. Both paths post the updated list.
                        if (!containsDate(clickedDate.getDate())) {
                            addDateInListEvent(holder.btnDate.getText().toString(), currentMonth, currentYear);
                            holder.lloutertext.setBackground(_context.getResources().getDrawable(R.drawable.dark_blue_solid_oval_bg));
                            holder.btnDate.setTextColor(_context.getResources().getColor(R.color.white ));
                        } else {
                            holder.lloutertext.setBackground(null);
                            holder.btnDate.setTextColor(_context.getResources().getColor(R.color.blacktext ));
                            removeDateFromListEvent(clickedDate);
                        }
                    }
                });
            }
        } else {

            // Neighbouring-month cells are faded and made invisible, so they keep the grid aligned
            // but cannot be tapped.
            holder.btnDate.setAlpha(0.4f);
            holder.btnDate.setBackground(null);
            holder.llBtnParent.setVisibility(View.INVISIBLE);
        }

        // This runs on every bind of the last position, so rebinding can post the null event more
        // than once.
        if (position == list.size()-1 && fragmentnumber==2){

            EventBus.getDefault().post(new CalenderSetEvent(null));

        }
        return row;
    }
    /**
     * Linear scan for an exact string match; it finds an entry only if the stored text has the
     * same "MMM dd, yyyy" form and default locale as the formatter used here.
     */
    public boolean containsDate(String date) {
        for (int i = 0; i < listEvents.size(); i++) {
            EventDateSelectionBean evcalen = listEvents.get(i);

            if (evcalen.getDate().equals(date)) {
                return true;
            }
        }
        return false;
    }
    private void addDateInListEvent(String date, int month, int year) {
        Calendar calendar1 = Calendar.getInstance();
        // The day text must parse as an int, or Integer.parseInt throws NumberFormatException; the
        // month name in the stored text follows the default locale.
        calendar1.set(year, month, Integer.parseInt(date));
        SimpleDateFormat s = new SimpleDateFormat("MMM dd, yyyy");
        System.out.println(s.format(calendar1.getTime()));
        EventDateSelectionBean eventDateSelectionBean = new EventDateSelectionBean();
        eventDateSelectionBean.setDate(s.format(calendar1.getTime()));
        eventDateSelectionBean.setSelected(true);
        listEvents.add(eventDateSelectionBean);
        changeListEvents();
    }

    /**
     * Removes only the first entry with the same date text, then posts the list even if nothing
     * matched.
     */
    private void removeDateFromListEvent(EventDateSelectionBean eventDateSelectionBean) {
        for (int i = 0; i < listEvents.size(); i++) {
            if (listEvents.get(i).getDate().equals(eventDateSelectionBean.getDate())) {
                listEvents.remove(i);
                break;
            }
        }
        changeListEvents();
    }

    /**
     * Builds a probe bean with the same date text that addDateInListEvent would store; the probe
     * is never added to listEvents.
     */
    private EventDateSelectionBean checkDateFromListEvent(String date, int month, int year) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(year, month, Integer.parseInt(date));
        SimpleDateFormat s = new SimpleDateFormat("MMM dd, yyyy");
        System.out.println(s.format(calendar1.getTime()));
        EventDateSelectionBean eventDateSelectionBean = new EventDateSelectionBean();
        eventDateSelectionBean.setDate(s.format(calendar1.getTime()));
        eventDateSelectionBean.setSelected(true);

        return eventDateSelectionBean;
    }

    /**
     * @param firstDate
     * @param secondDate
     * @return Check given dates are equal or not
     */
    private boolean checkDateEquality(Calendar firstDate, Calendar secondDate) {
        // Time of day is ignored, so two instants on the same calendar date count as equal.
        if ((firstDate.get(Calendar.DAY_OF_MONTH) == secondDate.get(Calendar.DAY_OF_MONTH))
                && (firstDate.get(Calendar.MONTH) == secondDate.get(Calendar.MONTH))
                && (firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR))) {
            return true;
        } else {
            return false;
        }
    }

    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    /**
     * Set dates of events in calendar
     *
     * @param eventDate
     */
    private void setDataInEventCalendar(String eventDate) {

        // Uses the same pattern as the formatter that adds dates, so stored text parses back to
        // the same calendar date.
        SimpleDateFormat input = new SimpleDateFormat("MMM dd, yyyy");
        Date dated = null;
        try {
            dated = input.parse(eventDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (null != dated) {
            eventCalendar.setTime(dated);
        }
    }

    /**
     * Change in list Events
     */
    private void changeListEvents() {
        // Sent after each add or remove so that subscribers learn of the changed selection.
        EventBus.getDefault().post(new CalenderSetEvent(listEvents));
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not tied to any date.
        return position;
    }
}
