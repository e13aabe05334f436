/*
 * Screen where the user asks for a medical-summary PDF to be sent to an email address.
 * onCreateView inflates and binds the layout, logs the screen to Firebase Analytics, injects the
 * logic, sets the title for the host activity and then tells the logic the view is ready. A button
 * click checks the network, shows the progress bar and hands the typed email to the logic. The
 * logic answers through the view-interface methods, which update the progress bar, the email
 * error, messages and navigation. onDestroyView detaches the fragment from the logic.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MedicalSummaryFragment extends BaseFragment implements MedicalSummaryViewInterface {

    @Inject
    MedicalSummaryLogicInterface logic;

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;

    @BindView(R.id.emailET)
    EditText emailET;

    @BindView(R.id.emailerrortext)
    View emailerrortext;

    /**
     * Kept only to set the current screen name once per view creation.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the host activity, set in setupUI. The error helpers and the success Intent use it, so
     * it is null before setupUI runs.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters. Bound fields are null until ButterKnife.bind runs, and logic is null
        // until initDependencies runs, yet setupUI calls logic.viewReady and may trigger view
        // callbacks that use both.
        View rootView = inflater.inflate(R.layout.medical_summary_layout, container, false);
        ButterKnife.bind(this, rootView);
        setUpFirebase();
        initDependencies();
        setupUI();
        return rootView;
    }

    private void initDependencies() {
        // Assumes the application object is an NhsApplication; any other application class fails
        // here with a ClassCastException.
        NhsApplication app = (NhsApplication) requireActivity().getApplicationContext();
        // A new component and module are built on each view creation, so every view instance gets
        // its own logic object bound to this fragment.
        DaggerMedicalSummaryComponent
            .builder()
            .netComponent(app.getNetComponent())
            .medicalSummaryDIModule(new MedicalSummaryDIModule(this))
            .build()
            .inject(this);
    }

    private void setupUI() {
        context = getActivity();
        //set titles w.r.t activity
        if (getActivity() instanceof MeAndMyTeamAllActivityParent) {
            ((MeAndMyTeamAllActivityParent) getActivity()).setTitles(getActivity().getResources().getString(R.string.medicalSummary));
        } else if (getActivity() instanceof NavDrawerActivity) {
            // Under the nav drawer the fragment sets and applies the toolbar title itself. Hosts
            // other than the two checked types get no title at all.
            setTittleRes(R.string.medicalSummary);
            applyToolbarData();
        }

        // Called last, after the title is set, so the logic starts with a fully prepared screen.
        logic.viewReady();
    }

    private void displayEditTextError(String errorCode) {
        // An invalid email ends the current attempt, so the spinner is cleared before the error is
        // shown.
        hideProgressBar();
        Utils.displayEditTextError(context, emailerrortext, emailET, errorCode);
    }

    private void hideErrorTestError() {
        Utils.hideEditTextError(context, emailET, emailerrortext);
    }

    private void setUpFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "(Me & My Team) Summary",
                MedicalSummaryFragment.class.getSimpleName());
    }

    @OnClick(R.id.createMedicalSummaryBTN)
    void onCreateMedicalSummaryBTNClicked(){
        // Offline, no progress bar is shown and the logic is not called. The no-network popup
        // appears only for the two known host types, and any other host gets no feedback.
        if (NhsApplication.getInstance().getNetworkState()) {
            displayProgressBar();
            // The text is passed exactly as typed. The fragment does no checking of its own and
            // shows an error only when invalidEmail is called back.
            logic.createSummaryPDF(emailET.getText().toString());
        } else {
            if (getActivity() instanceof NavDrawerActivity)
                ((NavDrawerActivity) getActivity()).showNoNetworkpopup(rootView);
            else if (getActivity() instanceof MeAndMyTeamAllActivityParent)
                ((MeAndMyTeamAllActivityParent) getActivity()).showNoNetworkpopup(rootView);
        }
    }

    @Override
    public void displayMessage(String info) {
        // Messages arriving while the fragment is detached, hidden or not user-visible are dropped
        // without touching any views.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            hideErrorTestError();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), info);
        }
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE, so the layout keeps the space the progress bar occupies.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void invalidEmail(String errorcode) {
        displayEditTextError(errorcode);
    }

    @Override
    public void successfullyCreatedMedicalSummary(String message) {
        hideProgressBar();
        hideErrorTestError();
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        // After success the user is sent to NavDrawerActivity with FROM_KEY set to CONDITIONS. The
        // fragment does not finish or pop itself here.
        Intent intent = new Intent(context, NavDrawerActivity.class);
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.CONDITIONS);
        startActivity(intent);
    }

    @Override
    public void setEmail(String email) {
        emailET.setText(email);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the logic's reference to this fragment once its views are torn down; a later view
        // creation builds and attaches a new logic object.
        logic.setViewInterface(null);
    }
}
