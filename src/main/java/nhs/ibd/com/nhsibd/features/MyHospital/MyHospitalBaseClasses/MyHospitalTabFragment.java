/*
 * Shows the user's hospital in three tabs and runs the change-hospital flow, acting as the view
 * that MyHospitalLogicInterface reports back to. When the view is created, it binds widgets,
 * builds the injection component with itself passed to the module, and then sets up the toolbar,
 * tabs and pager. Tapping the edit button asks the logic for a care-plan check, and the logic
 * replies through showUnableToChangeHospitalCarePlan or changeHospital. When online,
 * changeHospital confirms and then opens a hospital picker. The picked hospital is kept in a field
 * and sent to the logic, and hospitalupdatedsuccessfully later reads that field to choose the
 * message and navigation.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import kotlin.Unit;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopUpListener;
import nhs.ibd.com.nhsibd.features.SelectHospital.SelectHospitalDialogFragment;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.shared.BaseFragment;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MyHospitalTabFragment extends BaseFragment implements HospitalNotRegisteredPopUpListener, HospitalViewInterface {

    Context context;
    @BindView(2131363646) ViewPager viewPager;
    @BindView(R.id.progress_bar) ViewGroup progressBarLayout;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.frgment_rootlayout) ViewGroup rootView;
    @BindView(R.id.edit_hospital_btn) ViewGroup editHospitalBtn;

    /**
     * Set by the picker callback before the logic is told, and read in
     * hospitalupdatedsuccessfully; it stays null until a hospital has been picked in this
     * fragment.
     */
    Hospital hospital;

    @BindString(R.string.updated) String updated;
    @BindString(R.string.hospitalupdated) String hospitalupdatedname;
    @BindString(R.string.hospital_not_signed) String hospital_not_signed;
    @BindString(R.string.hospitalbodypopup) String hospitalbodypopup;
    @BindString(R.string.hospitalnotinListBody) String hospitalnotinListBody;

    /**
     * Filled by component.inject in initDependencies; it is null until onCreateView reaches that
     * call.
     */
    @Inject MyHospitalLogicInterface logic;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tabs_layout, container, false);
        ButterKnife.bind(this, view);
        // context must be set before initDependencies, which reads the application from it.
        context = getActivity();
        // Injection must come before setupUI, because the toolbar setup calls
        // logic.provideInfoModel.
        initDependencies();
        setupUI();

        return view;
    }

    private void setParentToolbar() {
        logic.provideInfoModel();
    }

    @Override
    public void setProvidedInfoModel(InfoModel infoModel) {
        // Called back from logic.provideInfoModel. The title and info model are both set before
        // the toolbar is refreshed from them.
        setTitleResId(R.string.my_hospital_title);
        setInfoModel(infoModel);
        applyToolbarData();
    }

    private void setupUI() {
        setParentToolbar();
        setupTabLayout();
        setupViewPager();
        editHospitalBtn.setVisibility(View.VISIBLE);
    }

    private void initDependencies() {
        MyHospitalComponent component = DaggerMyHospitalComponent.builder()
                .myHospitalDIModule(new MyHospitalDIModule(this))
                .netComponent(((NhsApplication) context.getApplicationContext()).getNetComponent())
                .build();
        component.inject(this);
    }

    private void setupTabLayout() {
        // Clearing first stops tabs from piling up when the view is created again for the same
        // fragment.
        tabLayout.removeAllTabs();
        // Tab order must match titlesInt in setupViewPager, because tab positions and pager pages
        // are linked by index in both directions.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.map)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.hospitalAddress)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.contactHospital)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The logic's answer comes back through changeHospital or
        // showUnableToChangeHospitalCarePlan, not through this listener.
        editHospitalBtn.setOnClickListener(v -> {
            logic.checkForCarePlan();
        });
    }


    private void setupViewPager() {
        int[] titlesInt = {R.string.map, R.string.hospitalAddress, R.string.contactHospital};

        MyHospitalTabsPageAdapter tabAdapter = new MyHospitalTabsPageAdapter(getChildFragmentManager(), titlesInt);

        viewPager.removeAllViews();
        viewPager.setAdapter(tabAdapter);

        // Pager swipes update the selected tab, while the tab listener moves the pager, so the two
        // stay in step.
        final TabLayout.TabLayoutOnPageChangeListener tl = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tl);
    }

    @Override
    public void onContinue() {

    }

    @Override
    public void changeHospital() {
        // When offline, no dialog opens and the activity's no-network popup is shown over rootView
        // instead; the cast requires the host activity to be an NhsBaseActivity.
        if (NhsApplication.getInstance().getNetworkState()) {
            CustomBottomSheetDialogFragment customDialog = new CustomBottomSheetDialogFragment(
                    getString(R.string.changeHospital),
                    getString(R.string.changeHospitalWarning),
                    getString(R.string.proceed),
                    getString(R.string.cancel),
                    null,
                    this::okChangeHospital,
                    this::cancelDontChangeHospital
            );

            customDialog.show(getChildFragmentManager(), "CHANGE_HOSPITAL_POPUP_TAG");
        } else {
            ((NhsBaseActivity) requireActivity()).showNoNetworkpopup(rootView);
        }
    }

    @Override
    public void showUnableToChangeHospitalCarePlan() {
        // Builds the listener from the base class and fires it at once with rootView, so the
        // message appears without a tap.
        View.OnClickListener onClickListener =  getUnableToChangeHospitalCarePlanClickListener();
        onClickListener.onClick(rootView);
    }

    /**
     * Returns Unit so it can be passed as a method reference to the dialog's callbacks. The
     * selected hospital is recorded before newHospitalSelected, so it is set by the time the
     * success callback arrives.
     */
    public Unit okChangeHospital() {
        SelectHospitalDialogFragment dialog = new SelectHospitalDialogFragment((hospitalSelected) -> {
            this.hospital = hospitalSelected;
            logic.newHospitalSelected(hospitalSelected);
        });
        dialog.show(getChildFragmentManager(), SelectHospitalDialogFragment.class.getCanonicalName());
        return Unit.INSTANCE;
    }

    public Unit cancelDontChangeHospital() {
        return Unit.INSTANCE;
    }

    public void intentToNavDrawer(int whichfragment) {
        // Opens the parent activity at the given fragment selector and finishes the hosting
        // activity, so Back does not return here.
        Intent intent1 = new Intent(context, MeAndMyTeamAllActivityParent.class);
        intent1.putExtra(Constants.FROM_KEY, Constants.FROM.ME_AND_MY_TEAM);
        intent1.putExtra(Constants.WHICH_FRAGMENT, whichfragment);
        startActivity(intent1);
        requireActivity().finish();
    }

    @Override
    public void hospitalupdatedsuccessfully() {
        hideProgressBar();
        // Relies on hospital having been set in okChangeHospital. A licensed hospital also gets a
        // confirmation message with its name, and the two branches navigate with different
        // fragment selectors.
        boolean hospitalislicenced = hospital.getIslicensed();
        if(hospitalislicenced) {
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), hospitalupdatedname +" "+ hospital.getName());
            intentToNavDrawer(8);
        }
        else {
            intentToNavDrawer(12);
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
        // INVISIBLE keeps the progress layout's space reserved in the layout.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching makes late callbacks in the logic skip the view, since the logic checks for
        // null before each view call.
        logic.setViewInterface(null);
    }
}
