/*
 * Shows the user's medications in three tabs (today, ongoing, stopped), with a ViewPager and a
 * TabLayout kept in step in both directions, and a button that opens the add-medication screen
 * only when the app reports a network connection. onCreate binds the views, injects the logic
 * object and then builds the toolbar, tabs and pager before calling logic.viewReady().
 * setProvidedInfoModel fills the toolbar, and displayPopUp opens a bottom sheet whose callback
 * closes the screen. A tutorial overlay moves one step further each time maskNextClicked fires,
 * tracked by overlaynextcount. Network changes show or hide a banner layout.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationFhirActivity;
import nhs.ibd.com.nhsibd.features.Medications.DaggerMyMedicationsComponent;
import nhs.ibd.com.nhsibd.features.Medications.MyMedicationsDIModule;
import nhs.ibd.com.nhsibd.features.Medications.MyMedicationsLogicInterface;
import nhs.ibd.com.nhsibd.features.Medications.MyMedicationsViewInterface;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialListener;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialPopup;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment1;

public class MyMedicationsTabFragment extends NhsBaseActivity implements MyMedicationsViewInterface, MaskViewInterface, SkipTutorialListener, ConnectivityReceiver.ConnectivityReceiverListener {

    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.addAppointmentBTN)
    AppCompatButton addNewMedicationBTN;

    /**
     * Holds this activity. It is set before initDependencies because the Dagger builder reads
     * context.getApplicationContext().
     */
    Context context;
    /**
     * Null until initDependencies runs, so any code that calls logic must run after injection.
     */
    @Inject MyMedicationsLogicInterface logic;

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindString(R.string.myMedicationsPopUpHeader)
    String myMedicationsPopUpHeader;

    @BindString(R.string.addNewMedication)
    String addNewMedication;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    public static final int MY_MEDICATIONS_DISPLAY_POPUP = 0;
    public static final int MY_MEDICATIONS_HIDE_POPUP = 1;

    public static final String MY_MEDICATIONS_POPUP_TAG = "MY_MEDICATIONS_POPUP_TAG";

    private MaskView maskview;
    private MaskAnimatedView maskanimatedview;
    private String MY_OVERLAY_POPUP_TAG = "overlay_tag";
    SkipTutorialPopup overlaySkipPopup;
    /**
     * Index of the next tutorial step. It starts at 0 and goes up after every maskNextClicked
     * call. Only the values 0 to 5 trigger an action.
     */
    int overlaynextcount = 0;

    @BindString(R.string.important)
    String skippopuptitle;

    @BindString(R.string.skippopupbody)
    String skippopupbody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_appointments_layout);
        // Must follow setContentView, because binding looks up views in the window's decor view.
        ButterKnife.bind(this);
        context = this;
        // Injection comes before setupUI because setupToolbar and viewReady both call logic.
        initDependencies();
        setupUI();

    }

    private void setupUI(){
        setupToolbar();
        setupTabLayout();
        setupViewPager();
        addNewMedicationBTN.setText(addNewMedication);
        // Called last, once the toolbar, tabs and pager already exist.
        logic.viewReady();
    }

    private void initDependencies(){
        // Builds the component from the app-wide net component (the application context must be an
        // NhsApplication) and a module that gets this activity as both context and view. It then
        // fills the logic field.
        DaggerMyMedicationsComponent
                .builder()
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .myMedicationsDIModule(new MyMedicationsDIModule(context, this))
                .build()
                .inject(this);
    }

    private void setupToolbar(){
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        setToolbarData(getString(R.string.myMedications), infoModel);
    }

    @OnClick(R.id.addAppointmentBTN)
    void onAddAppointmentBTNClicked(){
        // With no network, the add screen is not opened and the no-network popup is shown over
        // rootView instead.
        if(NhsApplication.getInstance().getNetworkState()){
            Intent intent = new Intent(context.getApplicationContext(), AddOrEditMedicationFhirActivity.class);
            startActivity(intent);
        }else{
            showNoNetworkpopup(rootView);
        }

    }

    private void setupTabLayout(){
        // The tab order must match tabTitlesResource in setupViewPager, because tab positions are
        // used directly as pager indices.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.today)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.ongoing)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.stopped)));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab 2 (stopped) moves the pager to page 2.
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

    private void setupViewPager(){
        // Page 0 is today, 1 is ongoing and 2 is stopped, the same order as the tabs.
        int[] tabTitlesResource = {R.string.today, R.string.ongoing, R.string.stopped};
        MedicationsPageAdapter pageAdapter = new MedicationsPageAdapter(getSupportFragmentManager(), tabTitlesResource);
        viewPager.setAdapter(pageAdapter);
        // Swiping the pager selects the matching tab, which closes the loop with the tab listener
        // above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }


    @Override
    public void displayPopUp(String message) {
        showAreYouSureBottomSheet(myMedicationsPopUpHeader, message);
    }

    /**
     * Builds an animated overlay with this activity as its listener and adds it full-screen on top
     * of the window. The reference is kept so that tutorial step 0 can remove it.
     */
    public void createAnimatedMask(List<String> list, View view, int image, int aligment,int xshift,int yshift) {
        LinearLayout.LayoutParams linearparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        maskanimatedview = MaskViewUtils.createAnimatedmask(context, getWindow(), this, list, view, image, aligment, xshift,yshift, null);

        getWindow().addContentView(maskanimatedview, linearparams);

    }

    /**
     * Adds a full-screen mask that focuses focusView, or nothing when it is null. The reference is
     * kept in maskview.
     */
    public void createMask(View focusView, String message, int image_id, int message_pointer, boolean shouldClick) {
        LinearLayout.LayoutParams linearparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        maskview = MaskViewUtils.createmask(context, getWindow(), this, focusView, message, image_id, message_pointer, shouldClick);
        getWindow().addContentView(maskview, linearparams);
    }

    /**
     * Each call runs one tutorial step. Call 1 (count 0) removes the animated mask and shows the
     * welcome mask with no focus. Calls 2 to 4 click tabs 0, 1 and 2 in turn and point the finger
     * image at the tab bar. Call 5 animates over the add button, and call 6 presses it.
     */
    @Override
    public void maskNextClicked() {
        if(overlaynextcount==0){
            // Expects maskanimatedview to have been created by an earlier createAnimatedMask call.
            MaskViewUtils.removeAnimatedmask(maskanimatedview);
            createMask(null, getString(R.string.overlay_dashboard_welcome), 0,0,false);

        }else if (overlaynextcount==1){


            // The TabLayout's first child is the strip that holds the tab views. Clicking child 0
            // selects the first tab, and through the tab listener it also moves the pager.
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            vg.getChildAt(0).performClick();
            createMask(tabLayout, getString(R.string.overlay_dashboard_welcome), R.drawable.icn_overlay_finger,0,false);

        }else if (overlaynextcount==2){


            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            vg.getChildAt(1).performClick();
            createMask(tabLayout, getString(R.string.overlay_dashboard_welcome), R.drawable.icn_overlay_finger,0,false);

        }else if (overlaynextcount==3){


            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            vg.getChildAt(2).performClick();
            createMask(tabLayout, getString(R.string.overlay_dashboard_welcome), R.drawable.icn_overlay_finger,0,false);

        }else if (overlaynextcount==4){



            List<String> list = new ArrayList<>();
            list.add("button will be displayed here");
            createAnimatedMask(list, addNewMedicationBTN, R.drawable.overlay_right_girl, 1,5,0);

        }else if (overlaynextcount==5){

            // Goes through onAddAppointmentBTNClicked, so the network check still applies.
            addNewMedicationBTN.performClick();

        }

        // The count also rises past 5, so any later calls do nothing.
        overlaynextcount++;

    }

    @Override
    public void maskSkipClicked() {
        displayOverlaySkipPopUp();
    }

    @Override
    public void cancelskipButtonClicked() {
    }

    /**
     * Passes this activity as listener, so the popup's ok, cancel and skip-all results come back
     * to the methods here.
     */
    public void displayOverlaySkipPopUp() {
        overlaySkipPopup = SkipTutorialPopup.newInstance(skippopuptitle, skippopupbody);
        overlaySkipPopup.setLoadScreenListener(this);
        overlaySkipPopup.show(getSupportFragmentManager(), MY_OVERLAY_POPUP_TAG);
    }

    @Override
    public void setNextAnimatedTexts(String text) {

    }

    @Override
    public void typingFinished() {

    }

    @Override
    public void skipallTutorials(boolean isSkipAll) {

    }




    @Override
    public void hidePopUp() {
    }

    /**
     * Only the home (up) item is handled, and it closes the screen. Any other id throws
     * IllegalArgumentException, so each new menu item needs its own case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }

    }

    @Override
    public void okskipButtonClicked() {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // false shows the offline banner and true hides it.
        if (!isConnected){
            showLayout();
        }else{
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

    private void showAreYouSureBottomSheet(String header, String message) {

        // Shows one OK button and passes cancelResult as the callback. The message also serves as
        // the fragment tag.
        new CustomBottomSheetDialogFragment1(
                header,
                message,
                getString(R.string.ok),
                null,
                null,
                this::cancelResult
        ).show(getSupportFragmentManager(), message);
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits a Kotlin function type that returns Unit.
     * It closes the screen.
     */
    private Unit cancelResult() {
        finish();
        return Unit.INSTANCE;

    }
}
