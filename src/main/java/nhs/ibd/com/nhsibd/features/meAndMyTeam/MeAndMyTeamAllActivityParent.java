/*
 * Shows one screen chosen by an int intent extra. onCreate inflates the layout, binds its views
 * and sets the toolbar title. It then either swaps a fragment into fragmentArea or starts a
 * separate activity. Date picks and activity results go to whatever fragment sits in fragmentArea.
 * Both the toolbar home button and system back finish the activity instead of popping fragments.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedsFragment;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionFragmentNew;
import nhs.ibd.com.nhsibd.features.MedicalSummary.MedicalSummaryFragment;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MyMedicationsTabFragment;
import nhs.ibd.com.nhsibd.features.Messages.MessagesTabActivity;
import nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital.FreeAgentHospitalFragment;
import nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses.MyHospitalTabFragment;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam.MyTeamFragmentFreeAgent;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses.MyTeamTabFragment;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileFhirFragment;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories.AllCoursesFragment;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

public class MeAndMyTeamAllActivityParent extends NhsBaseActivity implements DatePickerPopupViewInterface {

    /**
     * Filled by ButterKnife.bind in setUpUI; null before that call.
     */
    @BindView(R.id.fragmentArea)
    FrameLayout fragmentArea;

    @BindView(R.id.custom_toolbar)
    CustomToolbarLayout customToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpUI();
    }

    private void setUpUI() {
        // The layout must be set before ButterKnife.bind can find its ids, and setupToolbar needs
        // customToolbar to be bound already.
        setContentView(R.layout.meandmyteam_parent_layout);
        ButterKnife.bind(this);

        setupToolbar();

        // A missing extra reads as 0, so the first branch whose value equals 0 is taken.
        int whichfragment = getIntent().getIntExtra(Constants.WHICH_FRAGMENT, 0);

        setOpeningFragment(whichfragment);

    }

    private void setupToolbar() {
        customToolbar.setTitle(getString(R.string.app_name));
    }

    // Shows the screen chosen by the "whichfragment" extra, either as a fragment or as a new activity.
    private void setOpeningFragment(int whichfragment) {

        // The transaction is begun before the value is checked; the branches that start an
        // activity, and any unmatched value, never commit it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (whichfragment == Constants.TEAM.HOME) {

            // The fragment is added to the back stack, but onBackPressed finishes the activity, so
            // back never pops to an earlier entry here.
            transaction.replace(R.id.fragmentArea, new TodayFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.PROFILE) {

            transaction.replace(R.id.fragmentArea, new EditProfileFhirFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.CONDITION) {

            transaction.replace(R.id.fragmentArea, new SelectMedicalConditionFragmentNew()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.HOSPITAL) {

            transaction.replace(R.id.fragmentArea, new MyHospitalTabFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.MEDICALSUMMARY) {

            transaction.replace(R.id.fragmentArea, new MedicalSummaryFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.MYTEAM) {

            transaction.replace(R.id.fragmentArea, new MyTeamTabFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.UNLICENSEDTEAM) {

            transaction.replace(R.id.fragmentArea, new MyTeamFragmentFreeAgent()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.UNLICENSEDHOSPITAL) {

            transaction.replace(R.id.fragmentArea, new FreeAgentHospitalFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.ALLCOURSES) {

            transaction.replace(R.id.fragmentArea, new AllCoursesFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.FEED) {

            transaction.replace(R.id.fragmentArea, new FeedsFragment()).addToBackStack("tag").commit();

        } else if (whichfragment == Constants.TEAM.BLOOD) {

            // Passes two intent extras through to the fragment: the serializable "bloodDetails",
            // which is null if absent, and the care plan action id, which defaults to 0.
            AddBloodTestFragment f = new AddBloodTestFragment();
            Bundle args = new Bundle();
            args.putSerializable("bloodDetails", getIntent().getSerializableExtra("bloodDetails"));
            args.putInt(TodayFragment.CARE_PLAN_ACTION_ID, getIntent().getIntExtra(TodayFragment.CARE_PLAN_ACTION_ID, 0));
            f.setArguments(args);

            transaction.replace(R.id.fragmentArea, f).addToBackStack("tag").commit();
        } else if (whichfragment == 2) {
            startActivity(new Intent(this, MessagesTabActivity.class));
        } else if (whichfragment == 0) {
            startActivity(new Intent(this, MyMedicationsTabFragment.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the toolbar home item is handled; every other item returns false without reaching
        // the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    /**
     * Lets a hosted fragment replace the app-name title that setupToolbar sets.
     */
    public void setTitles(String title) {
        customToolbar.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // Calls finish instead of the superclass method, so back closes the whole activity even
        // when fragments sit on the back stack.
        finish();
    }

    @Override
    public void newDateSelected(Date date) {
        // Only EditProfileFhirFragment and AddBloodTestFragment receive the picked date; with any
        // other fragment the date is dropped.
        if (getCurrentFragment() instanceof EditProfileFhirFragment)
            ((EditProfileFhirFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentArea)).newDateSelected(date);

        if (getCurrentFragment() instanceof AddBloodTestFragment)
            ((AddBloodTestFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentArea)).newDateSelected(date);
    }

    Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentArea);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the current fragmentArea fragment after the base activity has seen
        // it, whatever its request code.
        getSupportFragmentManager().findFragmentById(R.id.fragmentArea).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
