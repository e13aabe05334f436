/*
 * Screen that shows appointments in two tabs, Upcoming and Past, with a button to add an
 * appointment. onCreate inflates the layout, binds views, injects the logic through
 * MyAppointmentDIComponent, then sets up the toolbar, tabs and pager before telling the logic the
 * view is ready. Injection must come before setup, because setupToolbar and setupUI call into
 * logic. The logic answers through the view interface with the toolbar info model, pop-up text and
 * network-layout toggles. Listeners in both directions keep the tabs and pager in step.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment.AddOrEditAppointmentFhirActivity;
import nhs.ibd.com.nhsibd.features.Appointments.DaggerMyAppointmentDIComponent;
import nhs.ibd.com.nhsibd.features.Appointments.MyAppointmentDIComponent;
import nhs.ibd.com.nhsibd.features.Appointments.MyAppointmentDIModule;
import nhs.ibd.com.nhsibd.features.Appointments.MyAppointmentLogicInterface;
import nhs.ibd.com.nhsibd.features.Appointments.MyAppointmentViewInterface;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment1;

public class MyAppointmentsTabFragment extends NhsBaseActivity implements MyAppointmentViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Set to this activity in onCreate; used to build the DI component and to launch the add
     * screen.
     */
    Context context;

    // constants
    /**
     * Integer representing a request to hide the popup
     */
    public final static int MY_APPOINTMENT_HIDE_POPUP = 1;

    /**
     * String representing the popup tag
     */
    public final static String MY_APPOINTMENT_POPUP_TAG = "MY_APPOINTMENT_POPUP_TAG";

    // logic
    @Inject
    MyAppointmentLogicInterface logic;
    /**
     * The "My Appointment" header for the popup
     */
    @BindString(R.string.myAppointmentsPopUpHeader)
    String myAppointmentsPopUpHeader;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Button for adding a new appointment
     */
    @BindView(R.id.addAppointmentBTN)
    AppCompatButton addAppointmentBTN;

    /**
     * Field containing the root view.  Used for showing popups.
     */
    @BindView(R.id.rootView)
    ViewGroup rootView;

    /**
     * RelativeLayout that holds network layout
     */
    @BindView(R.id.networkLayout)
    RelativeLayout networklayout;

    /**
     * Custom Toolbar.
     */
    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_appointments_layout);

        // Must follow setContentView so the bound views exist, and must precede setupUI, which
        // uses tabLayout and viewPager.
        ButterKnife.bind(this);

        context = this;

        // Fills logic; everything in setupUI depends on it being non-null.
        initDependencies();

        setupUI();
    }

    /**
     * Handles UI initialisation.
     */
    private void setupUI() {
        // Initialise toolbar
        setupToolbar();
        // Initialise tabLayout
        setupTabLayout();
        // Initialise ViewPager and PagerAdapter
        setupViewPager();

        // Called last, so the logic's callbacks find the tabs, pager and toolbar already in place.
        logic.viewReady();
    }

    /**
     * Handle injection.
     */
    private void initDependencies() {
        // The shared NetComponent comes from the application object, and the module receives this
        // activity both as the Context and as the view the logic calls back into.
        final MyAppointmentDIComponent component = DaggerMyAppointmentDIComponent.builder().
                netComponent(((NhsApplication)context.getApplicationContext()).getNetComponent()).
                myAppointmentDIModule(new MyAppointmentDIModule(context, this)).
                build();
        component.inject(this);
    }

    /**
     * Set up the custom toolbar.
     */
    private void setupToolbar() {
        // The toolbar is not filled here; the logic answers through setProvidedInfoModel.
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel model) {
        // The toolbar title is always the appointments string; the model supplies the rest of the
        // toolbar data.
        setToolbarData(getString(R.string.appointments), model);
    }

    @OnClick(R.id.addAppointmentBTN)
    void onAddAppointmentBTNClicked() {
        // Network state is read from the application singleton at click time; when offline, a
        // pop-up is shown on rootView instead of opening the add/edit screen.
        if (NhsApplication.getInstance().getNetworkState()){
            startActivity(new Intent(context, AddOrEditAppointmentFhirActivity.class));
        }else {
            showNoNetworkpopup(rootView);
        }
    }

    private void setupTabLayout() {
        // Add titles to tabs
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.upcoming)));
        // Tab order must match section_ids in setupViewPager, because the tabs and the pager share
        // positions.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.past)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position maps directly to the pager page index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupViewPager() {
        // Each ID picks the fragment the adapter creates at that position.
        final int[] section_ids = {R.string.upcoming, R.string.past};
        AppointmentsPageAdapter pageAdapter = new AppointmentsPageAdapter(getSupportFragmentManager(), section_ids);
        viewPager.setAdapter(pageAdapter);
        // Swiping pages updates the selected tab, which completes the two-way link with the tab
        // listener above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    public View getAddAppointmentButton() {
        return addAppointmentBTN;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home/up item is handled, and it closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        throw new IllegalArgumentException("Unknown menu item passed");
    }

    @Override
    public void displayPopUp(String popupText) {
        // The text from the logic goes to a bottom sheet whose OK action closes this screen.
        showAreYouSureBottomSheet(myAppointmentsPopUpHeader, popupText);
    }

    @Override
    public void hidePopUp() {
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // When offline the network layout is shown; when online it is hidden.
        if (!isConnected){
            showLayout();
        }else {
            hideLayout();
        }
    }
    @Override
    public void showLayout() {
        networklayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLayout() {
        networklayout.setVisibility(View.GONE);
    }

    /**
     * Instantiates and shows an instance of {@link CustomBottomSheetDialogFragment1}
     *
     * @param header - The popup header (not shown; the title is R.string.myAppointments)
     * @param message - The popup message
     */
    private void showAreYouSureBottomSheet(String header, String message) {
        // The callback returns Unit.INSTANCE because the dialog takes a Kotlin function; tapping
        // OK finishes the activity.
        CustomBottomSheetDialogFragment1 customBottomSheetDialogFragment1 = new CustomBottomSheetDialogFragment1(getString(R.string.myAppointments), message, getString(R.string.ok), null, null, () -> {
            finish();
            return Unit.INSTANCE;
        });
        // The message also serves as the dialog fragment's tag.
        customBottomSheetDialogFragment1.show(getSupportFragmentManager(), message);
    }
}
