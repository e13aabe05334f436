/*
 * Hosts a month calendar built from three pages that always show the previous, current and next
 * month around currentMonth. A swipe or an arrow click disables paging and moves currentMonth by
 * one month. It then reloads all three pages through MonthPageAdapter.setCalendar, jumps back to
 * the centre page and refreshes the month and year title. Paging comes back only when a
 * CalenderSetEvent with a null list arrives. Events with a list update the selected-date count and
 * clear the error border. OK either shows an error when no dates are selected or asks the host
 * activity to return the dates.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomCalenderFragment extends Fragment {

    private final String TAG = CustomCalenderFragment.class.getSimpleName();
    private LinearLayout ivIncrementMonth, ivDecrementMonth;
    public static final String FROM_BOOKING_DIALOG = "from booking dialog";
    public static final String FROM_ANNOUNCEMENT_ACTIVITY = "from announcement activity";
    public static final String KEY_FROM = "key from";
    public static final String KEY_EVENT_DATES = "key event dates";
    /**
     * Scratch instances; getNextMonth and getPreviosMonth replace them on every call.
     */
    private Calendar nextMonth;
    private Calendar calendarMinimumDate;
    private Calendar calendarMaximumDate;
    private View view;
    private Calendar currentMonth, prevMonth;
    private TextView btnOk;
    private int counter = 0;
    private int year = 2017;
    private List<String> listMonths;
    public TextView tvdateselected;
    public TextView tvMont, tvYear;
    MonthPageAdapter monthPageAdapter;
    List<EventDateSelectionBean> customiseddates;
    LinearLayout llcalender, llcalendarbar;
    View dateserrortext;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.medication_custom_calender, container, false);
        findViewsId();
        setData();
        setClickListeners();
        return view;
    }


    /**
     * CustomViewPager is used here for its setPagingEnabled switch, which blocks swiping while
     * pages reload.
     */
    CustomViewPager viewpager;

    private void findViewsId() {
        ivDecrementMonth = view.findViewById(R.id.llDecrementMonth);
        ivIncrementMonth = view.findViewById(R.id.llIncrementMonth);
        viewpager = view.findViewById(R.id.viewpager);
        tvMont = view.findViewById(R.id.tvMonth);
        tvYear = view.findViewById(R.id.tvYear);
        tvdateselected = view.findViewById(R.id.tvdateselected);
        btnOk = view.findViewById(R.id.btnOk);
        dateserrortext = view.findViewById(R.id.rlerror);
        llcalendarbar = view.findViewById(R.id.llcalendarbar);
        llcalender = view.findViewById(R.id.llcalender);


        // Loads customiseddates before the pages are built, because each page receives that list
        // in its arguments.
        setData();

        // currentMonth must be set before getPreviosMonth runs, since that method copies it.
        currentMonth = Calendar.getInstance();
        currentMonth.setTimeInMillis(System.currentTimeMillis());

        CalenderViewPagerFragment[] fragmentList={CalenderViewPagerFragment.newInstance(getPreviosMonth(),0,customiseddates),
                CalenderViewPagerFragment.newInstance(getCurrentMonth(),1,customiseddates),
                CalenderViewPagerFragment.newInstance(getNextMonth(),2,customiseddates)};

        monthPageAdapter = new MonthPageAdapter(getChildFragmentManager(),fragmentList);

        viewpager.setAdapter(monthPageAdapter);
        // Starts on the middle page so there is one page to swipe to on each side.
        viewpager.setCurrentItem(PAGE_CENTER, false);
        focusPage = PAGE_CENTER;
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                focusPage = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

                // State 0 is the idle state, reached when a swipe has settled. For example, a
                // swipe forward from March lands on page 2. Because 2 > PAGE_CENTER, currentMonth
                // becomes April, and the pages are reloaded as March, April and May before the
                // pager snaps back to page 1.
                if(i==0)
                {
                    // Blocks further swipes until the reloaded pages post a CalenderSetEvent with
                    // a null list.
                    viewpager.setPagingEnabled(false);
                    if (focusPage < PAGE_CENTER) {
                        currentMonth.add(Calendar.MONTH, -1);
                    } else if (focusPage > PAGE_CENTER) {
                        currentMonth.add(Calendar.MONTH, 1);
                    }
                    monthPageAdapter.setCalendar(currentMonth);
                    viewpager.setCurrentItem(PAGE_CENTER, false);
                    updateTitle();
                }

            }
        });


    }





    private int focusPage;
    private int currentpage;
    /**
     * Index of the middle page among the three; every month change returns the pager here.
     */
    private int PAGE_CENTER = 1;

    /**
     * Fixed set of three month fragments. Instead of being replaced, they are updated in place
     * through updateUI.
     */
    private class MonthPageAdapter extends FragmentStatePagerAdapter {

        int fragNumber=3;
        CalenderViewPagerFragment temp;
        CalenderViewPagerFragment[] fragList;

        public MonthPageAdapter(FragmentManager fm,CalenderViewPagerFragment[]  fragList) {
            super(fm);
            this.fragList=fragList;
        }



        @Override
        public Fragment getItem(int i) {

            return fragList[i];
        }


        /**
         * Only the centre page uses cal. The side pages come from getPreviosMonth and
         * getNextMonth, which read the fragment's currentMonth field, so callers must move
         * currentMonth before calling this, as every shown caller does.
         */
        public void setCalendar(Calendar cal) {

            Calendar calPrev=getPreviosMonth();

            Calendar calNext=getNextMonth();

            fragList[0].updateUI(calPrev);
            fragList[1].updateUI(cal);
            fragList[2].updateUI(calNext);


        }


        @Override
        public int getCount() {
            return fragNumber;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }


    }




    private void updateTitle() {

        setTitleDate(currentMonth.get(Calendar.MONTH), currentMonth.get(Calendar.YEAR));
    }


    /**
     * The month index (0 for January) selects the name from the months string array.
     */
    private void setTitleDate(int currentMonth, int currentYear) {
        tvMont.setText(listMonths.get(currentMonth));
        tvYear.setText(String.valueOf(currentYear));
    }


    /**
     * setData() method loads the month names and the selected dates, shows how many dates
     * are selected and sets the title to the current month and year.
     */
    private void setData() {

        listMonths = Arrays.asList(getResources().getStringArray(R.array.months));
        // Reads the list passed in by Custom_calenderActivity.setOpeningFragment; a null value
        // would throw at the size call below.
        customiseddates= (ArrayList<EventDateSelectionBean>) getArguments().getSerializable(Custom_calenderActivity.CUSTOMISED_DATES);
        tvdateselected.setText(" " + String.valueOf(customiseddates.size()));
        // The minimum and maximum both start at the current time, and the initial title month and
        // year are taken from the minimum.
        calendarMinimumDate = Calendar.getInstance();
        calendarMinimumDate.setTimeInMillis(System.currentTimeMillis());

        calendarMaximumDate = Calendar.getInstance();
        calendarMaximumDate.setTimeInMillis(System.currentTimeMillis());

        counter = calendarMinimumDate.get(Calendar.MONTH);
        year = calendarMinimumDate.get(Calendar.YEAR);


        setTitleDate(counter, year);

    }


    /**
     * setClickListeners() method will perform setOnClickListeners() task on different views.
     */
    private void setClickListeners() {
        btnOk.setOnClickListener(view ->

                sendBackData());


        ivDecrementMonth.setOnClickListener(view -> {

            previosmonth();


        });


        ivIncrementMonth.setOnClickListener(view -> {

            nextMonth();

        });


    }

    /**
     * nextMonth() method moves the pages to the next month
     * by updating calendar instance and also updates title of current month.
     */
    private void nextMonth() {
        // Paging stays off until the null-list CalenderSetEvent re-enables it, so a swipe cannot
        // overlap the reload.
        viewpager.setPagingEnabled(false);
        currentMonth.add(Calendar.MONTH, 1);

        monthPageAdapter.setCalendar(currentMonth);
        viewpager.setCurrentItem(PAGE_CENTER, false);


        updateTitle();
    }

    /**
     * previosmonth() method moves the pages to the previous month
     * by updating calendar instance and also updates title of current month.
     */
    private void previosmonth() {

        viewpager.setPagingEnabled(false);
        currentMonth.add(Calendar.MONTH, -1);
        monthPageAdapter.setCalendar(currentMonth);
        viewpager.setCurrentItem(PAGE_CENTER, false);
        updateTitle();
    }


    /**
     * getCurrentMonth() resets the current month to now, updates the title
     * and returns the calendar instance of the minimum date.
     */
    private Calendar getCurrentMonth() {
        currentMonth = Calendar.getInstance();
        currentMonth.setTimeInMillis(System.currentTimeMillis());
        // Uses the year field set in setData, not the year from currentMonth.
        setTitleDate(currentMonth.get(Calendar.MONTH), year);
        // Returns the instance created in setData, not the new currentMonth, so the middle page is
        // built from setData's "now".
        return calendarMinimumDate;
    }

    /**
     * getPreviosMonth() will return a calendar instance of previous month from current month.
     */
    private Calendar getPreviosMonth() {
        prevMonth = Calendar.getInstance();
        prevMonth.setTime(currentMonth.getTime());
        if (currentMonth.get(Calendar.MONTH) == Calendar.JANUARY) {
            // adding -1 month already rolls the year back
            prevMonth.add(Calendar.MONTH, -1);

        } else {
            prevMonth.add(Calendar.MONTH, -1);

        }
        return prevMonth;
    }

    /**
     * getNextMonth() will return a calendar instance of next month from current month.
     */
    private Calendar getNextMonth() {
        nextMonth = Calendar.getInstance();
        nextMonth.setTime(currentMonth.getTime());
        if (currentMonth.get(Calendar.MONTH) == Calendar.DECEMBER) {
            // adding 1 month already rolls the year forward
            nextMonth.add(Calendar.MONTH, 1);
        } else {
            nextMonth.add(Calendar.MONTH, 1);

        }
        return nextMonth;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalenderSetEvent(CalenderSetEvent event)
    {

        // A null list is the signal to turn paging back on. The 100 ms delay gives the reloaded
        // pages time to settle before swipes are accepted again.
        if(event.listEvents==null)
        {
            // An event without a list re-enables paging after a short delay.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    viewpager.setPagingEnabled(true);
                }
            }, 100);
        }
        else {
            // A non-null list, even an empty one, replaces the selection and the count. An empty
            // list leaves any error visible, and only the OK press shows it.
            customiseddates=event.getListEvents();
            tvdateselected.setText(" " + event.getListEvents().size());


            if (customiseddates.size() > 0) {
                hideError();
            }
        }

    }




    public void sendBackData() {
        // Empty selection: the red borders and message are shown and the activity stays open.
        if(customiseddates.size()==0)
        {
            showError();

        }
        else {
            // The cast requires this fragment to be hosted by Custom_calenderActivity; any other
            // host throws ClassCastException.
            Custom_calenderActivity activity=(Custom_calenderActivity)requireActivity();

            activity.sendBackDataAndFinish();
        }
    }

    private void showError()
    {
        // Both calendar areas get a red border, and the error view's text is set before it is made
        // visible.
        llcalendarbar.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_red_border));
        llcalender.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_red_border));

        TextView dateserrortextView = dateserrortext.findViewById(R.id.tverror);
        dateserrortextView.setText(getString(R.string.dateserror));
        dateserrortext.setVisibility(View.VISIBLE);

    }

    private void hideError()
    {

        // Restores the plain white background that showError replaced, and removes the error view
        // from the layout.
        llcalendarbar.setBackgroundColor(ContextCompat.
                getColor(requireContext(), R.color.white));

        llcalender.setBackgroundColor(ContextCompat.
                getColor(requireContext(), R.color.white));
        dateserrortext.setVisibility(View.GONE);


    }


}
