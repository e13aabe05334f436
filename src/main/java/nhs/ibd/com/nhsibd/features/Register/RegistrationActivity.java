/*
 * Screen that runs the registration flow as a row of pages in a ViewPager2 with tab indicators.
 * After binding views it injects RegistrationLogic and decides which button started the flow. It
 * then asks the logic to work out the pages. The logic drives the screen back through the view
 * callbacks: setViewPager, navigateToPage, intentToComplete and goToStartScreen. While the screen
 * is started, events posted by the pages over EventBus are passed on to the logic. A connectivity
 * listener shows or hides a no-network banner.
 */
package nhs.ibd.com.nhsibd.features.Register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.di.registration.DaggerRegistrationComponent;
import nhs.ibd.com.nhsibd.features.Register.di.registration.RegistrationDIModule;
import nhs.ibd.com.nhsibd.features.Register.di.registration.RegistrationLogic;
import nhs.ibd.com.nhsibd.features.Register.di.registration.RegistrationView;
import nhs.ibd.com.nhsibd.features.Register.enums.RegistrationPage;
import nhs.ibd.com.nhsibd.features.Register.events.GdprDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.events.HospitalDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.events.PersonalDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.events.RegistrationDataFilledEvent;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.adapters.RegistrationPageAdapter;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.features.popUps.BackendErrorMessagepup;
import nhs.ibd.com.nhsibd.features.popUps.NoNetworkPopup;
import nhs.ibd.com.nhsibd.shared.ConnectionBaseActivity;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistrationActivity extends NhsBaseActivity implements RegistrationView, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Injected in initDependencies, which has to run before setupUI uses it.
     */
    @Inject
    RegistrationLogic logic;

    @BindView(R.id.register_view_pager)
    ViewPager2 viewPager;

    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;

    private RegistrationPageAdapter pageAdapter;
    /**
     * True between onPause and onResume; while true, showBackendMessagepopUp builds the popup but
     * does not show it.
     */
    private boolean onpausecalled =false;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @BindView(R.id.root_view)
    ViewGroup rootView;

    @BindString(R.string.no_network_title)
    String noNetworkTitle;
    @BindString(R.string.no_network_top)
    String noNetworkTop;
    @BindString(R.string.no_network_bottom)
    String noNetworkBottom;

    private NoNetworkPopup nonetworkpopup;
    private BackendErrorMessagepup messagepopup;
    private Handler handler;
    private Runnable runnable;

    /**
     * Which entry point opened registration; it is passed on to the logic for page selection and
     * for the registration and GDPR steps.
     */
    private String fromWhichButton=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);

        // Dependencies come before setupUI, and views are bound before both, because the logic may
        // call back into the pager at once.
        initDependencies();

        // Registers this screen so onNetworkConnectionChanged receives connectivity changes.
        NhsApplication.getInstance().setConnectivityListener(this);
        extractFromWhichButtonCalledExtra(getIntent(), savedInstanceState);
        setupUI();
    }

    private void initDependencies() {
        DaggerRegistrationComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .registrationDIModule(new RegistrationDIModule(this))
                .build()
                .inject(this);
    }


    /**
     * An intent extra wins, then a saved value, then REGISTRATION_BY_HOSPITAL. For example, an
     * intent without the extra and no saved state gives REGISTRATION_BY_HOSPITAL, and saved state
     * lacking the key gives the same default.
     */
    private void extractFromWhichButtonCalledExtra(Intent intent, Bundle savedInstanceState) {
        if(intent!=null && intent.hasExtra(Constants.FROM_KEY)){
            fromWhichButton = intent.getStringExtra(Constants.FROM_KEY);
        }else if(savedInstanceState!=null){
            fromWhichButton = savedInstanceState.getString(Constants.FROM_KEY, Constants.LOGIN.REGISTRATION_BY_HOSPITAL);
        }else{
            fromWhichButton = Constants.LOGIN.REGISTRATION_BY_HOSPITAL;
        }
    }

    public String getFromWhichButton(){
        return fromWhichButton;
    }

    /**
     * Written under FROM_KEY, the same key extractFromWhichButtonCalledExtra reads back from saved
     * state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString(Constants.FROM_KEY, fromWhichButton);
    }

    private void setupUI() {
        logic.calculateRegistrationPages(fromWhichButton);
    }

    @Override
    public void navigateToPageIndex(int index) {
        viewPager.setCurrentItem(index, true);
    }

    @Override
    public void goToStartScreen() {
        startActivity(new Intent(this, SplashScreenActivity.class));
        finishAffinity();
    }

    @Override
    public void navigateToPage(RegistrationPage page) {
        // The enum ordinal is used as the pager position. This lands on the right page only when
        // the pages array given to setViewPager is in enum order.
        navigateToPageIndex(page.ordinal());
    }

    @OnClick(R.id.backButtonLL)
    public void backPressed(){

        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is handed to the logic with the current page index. The default
        // behaviour applies only when the pager was never bound.
        if(viewPager!=null) {
            logic.manageOnBackPressed(viewPager.getCurrentItem());
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void setViewPager(RegistrationPage[] registrationPages) {
        // Keeping as many offscreen pages as there are pages keeps every page alive. Swiping is
        // disabled, so only the logic moves between pages.
        pageAdapter = new RegistrationPageAdapter(this, registrationPages);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOffscreenPageLimit(registrationPages.length);
        viewPager.setUserInputEnabled(false);

        // The mediator creates one tab per page, with a default icon and its view made
        // unclickable. Clearing the tab-selected listeners afterwards removes the one that would
        // move the pager when a tab is selected, so the tabs only follow the pager.
        new TabLayoutMediator(tabLayout, viewPager, true, true,  (tab, position) -> {
            tabLayout.setDefaultIcon(tab);
            Objects.requireNonNull(tab.view).setClickable(false);


        }).attach();
        tabLayout.clearOnTabSelectedListeners();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // A lost connection shows the banner; a restored one hides it.
        if(!isConnected) {
            showLayout();
        } else {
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

    @Override
    public void intentToComplete() {
        Intent intent = new Intent(this, RegistrationCompleteActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so back from the completion screen
        // cannot return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showNoNetworkpopup(View anchor) {
            nonetworkpopup = NoNetworkPopup.newInstance(noNetworkTitle,noNetworkTop,noNetworkBottom);
            nonetworkpopup.show(getSupportFragmentManager(),"noNetworkTag");

    }

    @Override
    public void showBackendMessagepopUp(View yourAnchorViewOrNull, String message) {
            // Shown only while the screen is not paused. A shown popup is dismissed after 5000 ms
            // if it is still visible, and onStop cancels that pending dismissal.
            messagepopup=BackendErrorMessagepup.newInstance(
                    message);
                            if(!onpausecalled) {
                messagepopup.show(getSupportFragmentManager(), ConnectionBaseActivity.MESSAGE__POPUP_TAG);
                handler = new Handler();
                runnable = () -> {
                    if (messagepopup.isVisible()) {
                        messagepopup.dismiss();
                    }
                };
                handler.postDelayed(runnable, 5000);
            }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so page events are handled only while the
        // screen is started, and always on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegistrationDataFilledEvent(RegistrationDataFilledEvent event) {
        // The event's action and the entry point go to the logic together.
        logic.registrationDataFilled(event.getAction(),fromWhichButton);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalDataFilledEvent(PersonalDataFilledEvent event) {
        logic.personalDataFilled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHospitalDataFilledEvent(HospitalDataFilledEvent event) {
        logic.hospitalDataFilled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGdprDataFilledEvent(GdprDataFilledEvent event) {
        logic.gdprDataFilled(fromWhichButton);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cleanup runs in this order. Any exception is printed and skips the remaining steps.
        try {
            EventBus.getDefault().unregister(this);
            if(handler!=null) {
                handler.removeCallbacks(runnable);
            }
            if(nonetworkpopup!=null){
                nonetworkpopup.dismiss();
            }
            if(messagepopup!=null){
                messagepopup.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        onpausecalled=true;
    }

    @Override
    public void onResume() {
        super.onResume();
        onpausecalled=false;
    }

}
