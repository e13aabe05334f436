/*
 * Builds a five-tab navigation bar from custom tab views and shows the fragment for the selected
 * tab inside frameLayout. onCreateView inflates and binds the layout, then adds five empty tabs,
 * styles each tab's custom view and picks a starting tab from the FROM_KEY argument. Only after
 * that is the selection listener registered, and from then on it restyles tabs and swaps the
 * fragment through setUpFragment. setUpFragment picks its slide direction by comparing previospos
 * with the newly selected position. navIcons, navLabels and navIconsActive are indexed by tab
 * position, so their order must match the position switch in onTabSelected.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.DashboardFeedsTab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.MyAppointmentsTabFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment;
import nhs.ibd.com.nhsibd.features.feedback.FeedbackActivity;
import nhs.ibd.com.nhsibd.features.more.ui.MoreFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllSinglesFragment;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment;
import nhs.ibd.com.nhsibd.features.programmes.myprogrammes.MyActivitiesFragment;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.Constants;

public class DashboardFeedsTabFragment extends BaseFragment {

    DahboardFeedsPageAdapter adapter;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;
    Fragment selectFragment=null;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Most recent fragment created for frameLayout; the listener, setupInitialFragment and
     * setFragment all write it before passing it to setUpFragment.
     */
    Fragment fragment;


    public final static int DASHBOARD_DISPLAY_UPDATEPOPUP=0;
    public final static int DASHBOARD_HIDE_UPDATEPOPUP=1;
    public final static int DASHBOARD_HIDE_TUTORIALPOPUP=2;
    public final static int DASHBOARD_DISPLAY_SETTINGPOPUP=2;
    public final static int DASHBOARD_HIDE_SETTINGPOPUP=3;
    public final static int DASHBOARD_HIDE_PROMSPOPUP=4;
    public final static String DASHOBOARD_POPUP_TAG="dashoboardupdatepopup";
    public final static String DASHOBOARD_TUTORIAL_POPUP_TAG="dashoboardtutorialpopup";
    public final static String DASHOBOARD_SETTING_POPUP_TAG="dashoboardsettingpopup";
    public final static String DASHOBOARD_PROMS_POPUP_TAG="dashoboardpromspopup";


    /**
     * Inactive icons by tab position: 0 courses, 1 singles, 2 my activities, 3 dashboard, 4 more.
     */
    private int[] navIcons = new int[]{
            R.drawable.tab_courses,
            R.drawable.tab_singles,
            R.drawable.tab_myactivities,
            R.drawable.tab_dashboard,
            R.drawable.tab_more,

    };

    private int[] navLabels = new int[]{
            R.string.tab_course,
            R.string.tab_singles,
            R.string.tab_myactivities,
            R.string.tab_dashboard,
            R.string.tab_more,
    };

    /**
     * Active icons by the same positions as navIcons; onTabSelected and onTabUnselected swap
     * between the two arrays at the same index.
     */
    private int[] navIconsActive = new int[]{
            R.drawable.tab_course_active,
            R.drawable.tab_single_active,
            R.drawable.tab_myactivities_active,
            R.drawable.tab_dashboard_active,
            R.drawable.tab_more_active,
    };

    /**
     * Position of the tab shown before the current switch; it starts at 3 because the dashboard
     * tab is the default starting tab.
     */
    int previospos=3;
    private Animation animZoomInZoomOut;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with attachToRoot false leaves attaching to the framework, which adds the
        // returned view itself.
        this.view = inflater.inflate(R.layout.dashboard_feeds_tab_layout, container, false);
        ButterKnife.bind(this,view);
        // Needs the bound tabLayout, so it must run after ButterKnife.bind.
        setupUI();
        return view;
    }

    private void setupUI() {
        setupTabLayout();
        setUpDrawables();
        initOnClickListener();
    }

    private void initOnClickListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos=tab.getPosition();
                TabLayout.Tab tabSelected=tab;
                View tabView=tabSelected.getCustomView();
                TextView textView = (TextView)tabView.findViewById(R.id.nav_label);
                ImageView imageView = (ImageView)tabView.findViewById(R.id.nav_icon);
                LinearLayout linearLayout = (LinearLayout)tabView.findViewById(R.id.nav_tab);
                // Selected style: medicationunitcolor background, white text and the active icon,
                // the same style setUpDrawables gives the starting tab.
                linearLayout.setBackgroundColor(getResources().getColor(R.color.medicationunitcolor));
                textView.setTextColor(getResources().getColor(R.color.white));
                imageView.setImageResource(navIconsActive[tab.getPosition()]);
                // Positions follow the array order, so position 3 shows TodayFragment and position
                // 0 AllCoursesFragment.
                switch (pos) {
                    case 0:
                        fragment= new AllCoursesFragment();
                        setUpFragment(fragment);
                        break;
                    case 1:
                        fragment = new AllSinglesFragment();
                        setUpFragment(fragment); break;
                    case 2:
                        fragment= new MyActivitiesFragment();
                        setUpFragment(fragment);
                        break;
                    case  3:
                        fragment= new TodayFragment();
                        setUpFragment(fragment);break;
                    case  4:
                    {
                        fragment= new MoreFragment();
                        setUpFragment(fragment); }
                        break;
                    default:  throw new IllegalArgumentException("unrecognized section id");
                }
                // Updated only after setUpFragment has run, so that call still compares against
                // the previous tab when choosing the slide direction.
                previospos=pos;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.Tab tabUnselected=tab;
                View tabView=tabUnselected.getCustomView();
                TextView textView = (TextView)tabView.findViewById(R.id.nav_label);
                ImageView imageView = (ImageView)tabView.findViewById(R.id.nav_icon);
                LinearLayout linearLayout = (LinearLayout)tabView.findViewById(R.id.nav_tab);


                // Reverts to the unselected style that setUpDrawables gives every tab other than
                // the starting one.
                textView.setTextColor(getResources().getColor(R.color.mid_grey));
                imageView.setImageResource(navIcons[tab.getPosition()]);
                linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Left empty, so tapping the current tab neither restyles it nor replaces its
            // fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Loads the zoom animation again on each call, keeps it in animZoomInZoomOut and starts it on
     * the given view.
     */
    public void animate(View view)
    {
        animZoomInZoomOut =
                AnimationUtils.loadAnimation(
                        getContext(), R.anim.zoomin_zoom_out);
        view.startAnimation(animZoomInZoomOut);
    }

    public void setUpFragment(Fragment currentFragment)
    {
        // Reads the position already selected in tabLayout, so the tab must be selected before
        // this is called.
        int pos = tabLayout.getSelectedTabPosition();
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();

        // Moving to a lower position slides the new fragment in from the left: from 3 to 1 gives 3
        // > 1, while 3 to 4 or an equal position takes the else branch and slides in from the
        // right.
        if(previospos>pos)
        {transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right,
                R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            /*----------------- Reverse animations --------------------------------*/

        }  else {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right);


        }

        // Uses the fragment manager this fragment is attached to, the same one getCurrentFragment
        // queries. commit only schedules the replacement, so it is not yet visible to that query
        // when this method returns.
        transaction.replace(R.id.frameLayout, currentFragment);
        transaction.commit();
    }

    private void setUpDrawables() {
        // Defaults to 3, the dashboard; the PROGRAMMES source selects 2 and "courses" selects 0.
        // String.matches reads its argument as a regular expression.
        int selectTab=3;
        if(getArguments()!=null) {

            String from = getArguments().getString(Constants.FROM_KEY);
            if (from.matches(Constants.FROM.PROGRAMMES)) {

                selectTab = 2;
            }
            else if(from.matches("courses"))
            {
                selectTab = 0;
            }

        }

        // The bound of 5 matches the five tabs added in setupTabLayout and the five entries of
        // each icon and label array.
        for(int i = 0; i < 5; i++){
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated with no parent, so the layout params are set by hand on the next lines
            // before the view becomes the tab's custom view.
            @SuppressLint("InflateParams") LinearLayout v = (LinearLayout) inflater.inflate(R.layout.nav_tab, null);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            v.setLayoutParams(params);

            TextView textView = (TextView)v.findViewById(R.id.nav_label);
            ImageView imageView = (ImageView)v.findViewById(R.id.nav_icon);
            LinearLayout linearLayout = (LinearLayout)v.findViewById(R.id.nav_tab);
            textView.setText(getResources().getString(navLabels[i]));
            if(selectTab==i) {
                textView.setTextColor(getResources().getColor(R.color.white));
                imageView.setImageResource(navIconsActive[i]);
                linearLayout.setBackgroundColor(getResources().getColor(R.color.medicationunitcolor));
            }
            else
            {
                imageView.setImageResource(navIcons[i]);
                textView.setTextColor(getResources().getColor(R.color.mid_grey));
                linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // getTabAt(i) exists only because setupTabLayout has already added five tabs.
            tabLayout.getTabAt(i).setCustomView(v);
        }

        // Runs before initOnClickListener, so the clicks made in setupInitialFragment fire no
        // onTabSelected, and the fragment has to be placed here directly.
        setupInitialFragment();

    }

    private void setupInitialFragment() {

        if(getArguments()!=null) {
            String from = getArguments().getString(Constants.FROM_KEY);
            if (from.matches(Constants.FROM.PROGRAMMES)) {
                // The TabLayout's first child holds the tab views in position order. Clicking one
                // selects that tab, so setUpFragment's getSelectedTabPosition returns it.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                vg.getChildAt(2).performClick();
                fragment= new MyActivitiesFragment();

            }
            else if( from.matches("courses"))
            {
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                vg.getChildAt(0).performClick();
                fragment= new AllCoursesFragment();

                }
            else
            {
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                vg.getChildAt(3).performClick();
                fragment= new TodayFragment();
            }

        }
        else {
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            vg.getChildAt(3).performClick();
            fragment= new TodayFragment();

        }
        // previospos is still 3 at this point, so starting on tab 0 or 2 slides in from the left
        // and starting on the dashboard slides in from the right.
        setUpFragment(fragment);
    }


    /**
     * Adds exactly five tabs, one for each position used by the arrays and by the switch in
     * onTabSelected.
     */
    private void setupTabLayout() {
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
    }

    /**
     * Positions 0 to 2 start another screen, with 2 passing "dashboard" as FROM_KEY, and 3
     * switches to the courses tab. Any other value builds no intent and does nothing.
     */
    public void setFragment(int pos){
        Intent nextIntent=null;
        switch (pos)
        {
            case 0:
                nextIntent=new Intent(getActivity(),MyAppointmentsTabFragment.class);
                break;

            case 1:
                nextIntent=new Intent(getActivity(),MyMedicationsTabFragment.class);
                break;

            case  2:
                nextIntent=new Intent(getActivity(),FeedbackActivity.class);
                nextIntent.putExtra(Constants.FROM_KEY,"dashboard");
                break;
            case 3:
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                // The fragment is set explicitly afterwards because, if tab 0 is already selected,
                // onTabReselected does nothing and the click alone would not show it.
                vg.getChildAt(0).performClick();
                fragment= new AllCoursesFragment();
                setUpFragment(fragment);
                break;

        }

        if(nextIntent!=null)
            startActivity(nextIntent);
    }

    /**
     * Returns the view of the tab at position 0, the courses tab.
     */
    public View getFeedTab(){
        ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
        return vg.getChildAt(0);
    }

    /**
     * Returns whatever fragment currently fills frameLayout, read from the same fragment manager
     * that setUpFragment commits to.
     */
    public Fragment getCurrentFragment(){
        FragmentManager fm = getFragmentManager();
        return fm.findFragmentById(R.id.frameLayout);
    }


}
