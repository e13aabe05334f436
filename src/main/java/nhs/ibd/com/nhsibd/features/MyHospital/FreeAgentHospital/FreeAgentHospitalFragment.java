/*
 * Shows the user's hospital screen and runs the flow for switching to another hospital.
 * onCreateView binds the views, builds the Dagger component with this fragment as the view so the
 * logic is injected, and records the screen in Firebase Analytics. It then asks the logic for an
 * info model, which comes back through setProvidedInfoModel to fill the toolbar. Tapping the edit
 * button asks the logic to check for a care plan, and the HospitalViewInterface callbacks either
 * warn that the hospital can't change or run changeHospital, which confirms, opens the hospital
 * picker and passes the pick to the logic. When success is reported for a licensed hospital, the
 * fragment opens MeAndMyTeamAllActivityParent and finishes its activity.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses.DaggerMyHospitalComponent;
import nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses.HospitalViewInterface;
import nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses.MyHospitalDIModule;
import nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses.MyHospitalLogicInterface;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalDialogFragment;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class FreeAgentHospitalFragment extends BaseFragment implements HospitalViewInterface {
    @Inject
    MyHospitalLogicInterface logic;

    @BindView(R.id.edit_hospital_btn)
    ViewGroup editHospitalBtn ;

    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    @BindView(R.id.my_nhs_root_view)
    ViewGroup rootView;


    /**
     * Host activity. It is set in onCreateView before initDependencies reads the application
     * context from it, and intentToNavDrawer later uses it to build the navigation intent.
     */
    Context context;

    /**
     * Hospital picked in the selection dialog. hospitalupdatedsuccessfully reads its licence flag
     * and name, so it has to be set before the logic reports success.
     */
    Hospital hospital;

    @BindString(R.string.hospital_not_signed)
    String hospital_not_signed;

    @BindString(R.string.hospitalbodypopup)
    String hospitalbodypopup;

    /**
     * Prefix of the success message; it is joined to the hospital name with a single space.
     */
    @BindString(R.string.hospitalupdated)
    String hospitalupdatedname;

    @BindString(R.string.hospitalnotinListBody)
    String hospitalnotinListBody;

    @BindString(R.string.updated)
    String updated;



    public FreeAgentHospitalFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters here: views are bound first, context is set before initDependencies uses
        // it, and the logic is injected before setParentToolbar calls it.
        View v = inflater.inflate(R.layout.hospita_free_agent, container, false);
        ButterKnife.bind(this, v);
        context = requireActivity();
        initDependencies();
        setUpFirebase();
        setParentToolbar();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    private void setParentToolbar() {
        // The logic answers through setProvidedInfoModel, which sets the title and applies the
        // toolbar data.
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        // Set the title.
        setTitleResId(R.string.my_hospital_title);
        setInfoModel(infoModel);

        applyToolbarData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the bound button and the injected logic exist by this point, because onCreateView
        // has already run.
        editHospitalBtn.setOnClickListener((view1 -> logic.checkForCarePlan()));
    }

    private void initDependencies() {
        DaggerMyHospitalComponent.builder()
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .myHospitalDIModule(new MyHospitalDIModule(this))
                .build()
                .inject(this);
    }

    private void setUpFirebase() {
        // Use FirebaseAnalytics for Screen Names.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        // Set screen name.
        firebaseAnalytics.setCurrentScreen(requireActivity(), FreeAgentHospitalFragment.class.getSimpleName() , FreeAgentHospitalFragment.class.getSimpleName());
    }


    @Override
    public void changeHospital() {
        // With no network the confirm sheet is never shown. The no-network popup is anchored to
        // the root view, and the cast throws ClassCastException unless the host activity is an
        // NhsBaseActivity.
        if (NhsApplication.getInstance().getNetworkState()) {
            // Proceed runs okChangeHospital and cancel runs cancelDontChangeHospital. Both are
            // passed as method references that return Unit, matching the Kotlin function types the
            // sheet takes.
            new CustomBottomSheetDialogFragment(getString(R.string.changeHospital), getString(R.string.changeHospitalWarning), getString(R.string.proceed), getString(R.string.cancel), null, this::okChangeHospital, this::cancelDontChangeHospital)
                    .show(getChildFragmentManager(), "CHANGE_HOSPITAL_POPUP_TAG");
        }
        else {
            ((NhsBaseActivity) requireActivity()).showNoNetworkpopup(rootView);
        }


    }

    @Override
    public void showUnableToChangeHospitalCarePlan() {
        // Takes the base fragment's click listener and fires it straight away with the root view,
        // so its action runs without a user tap.
        View.OnClickListener infoOnClick = getUnableToChangeHospitalCarePlanClickListener();
        infoOnClick.onClick(this.rootView);
    }

    /**
     * The picker callback stores the chosen hospital before handing it to the logic, so
     * hospitalupdatedsuccessfully can read it later. Returning Unit.INSTANCE satisfies the Kotlin
     * function type.
     */
    public Unit okChangeHospital() {

        SelectHospitalDialogFragment selectHospitalDialogFragment = new SelectHospitalDialogFragment(hospital -> {
            this.hospital = hospital;
            logic.newHospitalSelected(hospital);
        });
        String tag = SelectHospitalDialogFragment.class.getCanonicalName();
        selectHospitalDialogFragment.show(getChildFragmentManager(), tag);
        return Unit.INSTANCE;
    }

    /**
     * Cancelling does nothing beyond returning Unit.
     */
    public Unit cancelDontChangeHospital() {
        return Unit.INSTANCE;
    }

    /**
     * Starts MeAndMyTeamAllActivityParent with the ME_AND_MY_TEAM origin and the request as the
     * fragment selector. It then finishes the current activity, so Back doesn't return to this
     * screen.
     */
    public void intentToNavDrawer(int request) {
        Intent intent = new Intent(context, MeAndMyTeamAllActivityParent.class);
        intent.putExtra(Constants.FROM_KEY, Constants.FROM.ME_AND_MY_TEAM);
        intent.putExtra(Constants.WHICH_FRAGMENT, request);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void hospitalupdatedsuccessfully() {
        // The progress bar is hidden for licensed and unlicensed hospitals alike, but only a
        // licensed one gets the message and the navigation. For example, a licensed hospital named
        // X shows the updated string, a space, then X, and navigates with request 8.
        hideProgressBar();
        if(hospital.getIslicensed()) {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), hospitalupdatedname + " " +hospital.getName());

            intentToNavDrawer(8);
        }

    }

    @Override
    public void complain(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
    }

    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);


    }
    public void hideProgressBar() {
        // INVISIBLE, unlike GONE, keeps the bar's space in the layout.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the logic's reference to this fragment once its views are destroyed.
        logic.setViewInterface(null);
    }


}
