/*
 * Shows one month of the custom calendar as a grid. newInstance packs the month, year, page slot
 * and selected dates into the arguments. onCreateView reads them back and builds a
 * MyCalendarAdapter for that month. updateUI writes a new month and year into both the fields and
 * the arguments, then rebuilds the adapter, so a later recreation of the view shows the same
 * month.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.R;

public class CalenderViewPagerFragment extends Fragment
{
    GridView gridCalendarView;
    MyCalendarAdapter adapter;
    ArrayList<EventDateSelectionBean> listEventDates;
    /**
     * Month index as returned by Calendar.MONTH (0 for January), not a page counter.
     */
    int counter;
    int year;
    /**
     * Page slot 0, 1 or 2 inside the three-page pager; it is passed on to the grid adapter.
     */
    int fragmentnumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.medication_calender_viewpager_fragment, container, false);
        gridCalendarView =  view.findViewById(R.id.calgrid);
        counter=getArguments().getInt("counter");
        year=getArguments().getInt("year");
        fragmentnumber=getArguments().getInt("fragmentnumber");
        // The list is shared by reference with the arguments Bundle, so whatever instance the
        // Bundle returns is the one the adapter receives.
        listEventDates= (ArrayList<EventDateSelectionBean>) getArguments().getSerializable("listEventDates");
        updateCalendar();
        return view;
    }


    /**
     * The counter parameter is stored under "fragmentnumber", while the "counter" key gets the
     * calendar's month.
     */
    public static CalenderViewPagerFragment newInstance(Calendar calendar, int counter, List<EventDateSelectionBean> listEventDates) {

        CalenderViewPagerFragment f = new CalenderViewPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("listEventDates",(Serializable) listEventDates);
        args.putInt("counter",calendar.get(Calendar.MONTH));
        args.putInt("year",calendar.get(Calendar.YEAR));
        args.putInt("fragmentnumber",counter);
        f.setArguments(args);
        return f;
    }


    /**
     * updateCalendar() method creates a new gridview adapter for the current month and year
     * when the fragment is attached to an activity.
     */
    private void updateCalendar() {
        // Without an attached activity there is no Context for the adapter, so the grid is left
        // unchanged.
        if (getActivity() != null) {
            adapter = new MyCalendarAdapter(getActivity(), listEventDates,counter,year,fragmentnumber);
            gridCalendarView.setAdapter(adapter);
        }
    }
    public void updateUI(Calendar calendar)
    {
        counter=calendar.get(Calendar.MONTH);
        year=calendar.get(Calendar.YEAR);
        // Arguments are updated too, so onCreateView, which reloads from them, does not bring back
        // the old month.
        getArguments().putInt("counter",counter);
        getArguments().putInt("year",year);
        updateCalendar();
    }
}
