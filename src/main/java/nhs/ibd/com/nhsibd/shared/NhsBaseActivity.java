/*
 * Base activity that checks, each time it starts, whether the application flagged a return from
 * the background, and if so opens the splash screen. That flag is set by the application's
 * activity lifecycle tracker, and only while shouldcheckForBackground is true. killApp and
 * dontKillApp switch that check on and off. Subclasses also get fragment swapping into the
 * fragmentArea container and toolbar setup through the custom toolbar view.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;

/**
 * Provides a basic general activity class, meant for maintaining shared functionality
 * that most if not all activities will require.
 */

public class NhsBaseActivity extends ConnectionBaseActivity {

    public static final long DOUBLE_CLICK_TIME_DELTA = 500;


    /**
     * Turns the check back on, so the next time the first activity starts from zero, the
     * application marks it as opening from the background.
     */
    public void killApp(){
        NhsApplication.getInstance().shouldcheckForBackground(true);
    }

    /**
     * Turns the check off, so coming back to the foreground does not set the flag.
     */
    public void dontKillApp(){
        NhsApplication.getInstance().shouldcheckForBackground(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        checkIfFromBackground();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }
    @Override
    public void onPause() {
        super.onPause();


    }


    /**
     * killApp runs after the check whether or not the splash screen was started. A dontKillApp
     * call therefore lasts only until the next start of an activity of this type.
     */
    private void checkIfFromBackground() {
        if (NhsApplication.getInstance().isOpeningFromBackgroundState()) {

            Intent intent = new Intent(NhsBaseActivity.this, SplashScreenActivity.class);
            // The "base" value tells the splash screen it was opened from this check.
            intent.putExtra(Constants.FROM_KEY, "base");
            startActivity(intent);

        }     killApp();


    }
    @Override
    protected void onStop() {

        super.onStop();



    }

    /**
     * Replaces whatever is in fragmentArea, so the layout must contain that id. The back-stack
     * entry lets Back bring the previous fragment back, and commit applies the change later, not
     * at once.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentArea, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * Does nothing when the layout has no toolbar include. showHelpButton is passed straight to
     * isCloseButtonHidden.
     */
    public void setToolbarData(String title, InfoModel infoModel, boolean showHelpButton){

        CustomToolbarLayout customToolbarLayout = getCustomToolbarLayout();
        if(customToolbarLayout != null) {
            customToolbarLayout.setTitle(title);
            customToolbarLayout.setInfoModel(getSupportFragmentManager(), infoModel);
            customToolbarLayout.isCloseButtonHidden(showHelpButton);
        }
    }

    public void setToolbarData(String title, InfoModel infoModel){
        setToolbarData(title, infoModel, false);
    }
    /**
     * Returns null when the layout lacks the include.
     */
    public CustomToolbarLayout getCustomToolbarLayout(){
        return (CustomToolbarLayout)findViewById(R.id.customToolbarInclude);
    }
}
