/*
 * Screen for picking custom medication dates. It reads the current selection from the starting
 * Intent, shows a CustomCalenderFragment with those dates and listens for CalenderSetEvent to
 * track changes. A non-empty selection shows a toolbar reset action. Reset or back, once the
 * calendar has been changed, both ask for confirmation in a bottom sheet, and okButtonClicked then
 * either clears the dates and reopens an empty calendar or finishes. The fragment's OK calls
 * sendBackDataAndFinish, which returns the current list with RESULT_OK.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Custom_calenderActivity extends NhsBaseActivity implements ConfirmationListener {
    List<EventDateSelectionBean> customisedDates;
    @BindView(R.id.fragmentArea)
    FrameLayout fragmentArea;
    public static int CUSTOMISED_REQUEST_CODE = 108;
    public static String CUSTOMISED_DATES = "customiseddates";
    /**
     * Set by any event that carries a list; after that, back asks for confirmation instead of
     * finishing at once.
     */
    private boolean calnedartouched = false;
    /**
     * Records which action opened the confirmation: 1 for reset and 2 for leaving on back.
     * okButtonClicked branches on it.
     */
    private int whatclicked = 1;
    List<EventDateSelectionBean> originalcustomisedDates;
    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpUI();
    }

    private void setUpUI() {
        setContentView(R.layout.meandmyteam_parent_layout);
        ButterKnife.bind(this);
        setupToolbar();
        getBundle();
    }

    private void setupToolbar() {
        customToolbar.setTitle(getString(R.string.customfrequency));
    }

    /**
     * Replaces the fragment area with a new calendar fragment that holds the given dates, and adds
     * the transaction to the back stack.
     */
    private void setOpeningFragment(int whichfragment, Serializable customiseddates) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment openingFragment = new CustomCalenderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CUSTOMISED_DATES, customiseddates);
        openingFragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.fragmentArea, openingFragment).addToBackStack("tag").commit();
    }

    private void showAreYouSureBottomSheet(String message, String dialogTag) {

        // Confirming goes to okButtonClicked, which resets the dates or finishes without setResult.
        new CustomBottomSheetDialogFragment(getString(R.string.areyousure), message,
                getString(R.string.ok),
                getString(R.string.cancel), null,
                () -> {
                    okButtonClicked(dialogTag);
                    return Unit.INSTANCE;
                }).show(getSupportFragmentManager(), dialogTag);
    }

    private Unit cancelResult() {
        finish();
        return Unit.INSTANCE;
    }

    private void getBundle() {

        originalcustomisedDates = (List<EventDateSelectionBean>) getIntent().getSerializableExtra(CUSTOMISED_DATES);
        customisedDates = (List<EventDateSelectionBean>) getIntent().getSerializableExtra(CUSTOMISED_DATES);
        // Throws if the Intent has no dates extra. With at least one date, the reset action is
        // offered.
        if (customisedDates.size() > 0) {
            showRefreshAction();
        }
        setOpeningFragment(getIntent().getIntExtra(Constants.WHICH_FRAGMENT, 0), getIntent().getSerializableExtra(CUSTOMISED_DATES));
    }


    private void showRefreshAction() {

        // The reset action only opens the confirmation, and the clearing happens in
        // okButtonClicked.
        customToolbar.setTopRightActionButton(view -> {
            whatclicked = 1;
            showAreYouSureBottomSheet(getString(R.string.changes_lost), "ARE_YOU_SURE");
        });
    }

    private void hideRefreshAction() {
        customToolbar.removeTopActionButton();
        customToolbar.removeInfo1();
    }


    @Override
    public void onBackPressed() {
        if (calnedartouched) {
            whatclicked = 2;
            showAreYouSureBottomSheet(getString(R.string.changes_lost_onback), "ARE_YOU_SURE_BACK");
        } else {
            finish();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalenderSetEvent(CalenderSetEvent event) {

        // Null-list events are paging signals for the fragment and are ignored here.
        if (event.listEvents != null) {
            customisedDates = event.listEvents;
            if (event.listEvents.size() > 0) {
                showRefreshAction();

            } else {
                hideRefreshAction();
            }
            calnedartouched = true;
        }
    }


    public void sendBackDataAndFinish() {
        Intent resultIntent = new Intent();
        // The list must be Serializable to go into the Intent extra. It is the latest list from an
        // event, or the one from the starting Intent.
        resultIntent.putExtra(CUSTOMISED_DATES, (Serializable) customisedDates);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    public void displayPopUp(String title, String message, String okB, String cancelB) {
        ConfirmationPopUp confirmationPopUp = ConfirmationPopUp.newInstance(title, message, okB, cancelB);
        // With this activity as listener, the popup's OK also goes through okButtonClicked and the
        // whatclicked branch.
        confirmationPopUp.setConfirmationListener(this);
        confirmationPopUp.show(getSupportFragmentManager(), "CALENDAR_TAG");
    }


    @Override
    public void okButtonClicked(String tag) {
        // Reset: the toolbar action is removed and the list is emptied. A fresh fragment is then
        // opened with a new empty list. Any other value finishes without setting a result.
        if (whatclicked == 1) {
            hideRefreshAction();
            customisedDates.clear();
            setOpeningFragment(0, new ArrayList<EventDateSelectionBean>());
        } else {
            finish();
        }

    }

    @Override
    public void cancelButtonClicked() {

    }
}
