/*
 * Shows the My Team screen as two single-column lists: hospital staff the user hasn't picked, and
 * the user's own team members. onCreateView binds the views with ButterKnife, injects the logic
 * object through Dagger, attaches two adapters that are both given that logic, and logs the screen
 * to Firebase Analytics. Each onResume calls logic.viewReady(), which answers through
 * displayHospitalStaff and displayUsersTeamMembers, and onDestroyView detaches the fragment from
 * the logic again. A tutorial overlay is also driven from here: full-screen mask views added to
 * the activity window call back into maskNextClicked and maskSkipClicked.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters.HospitalStaffRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters.MyTeamStaffRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.StaffRecyclerAdapters.StaffRecyclerAdapterHelper;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialListener;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialPopup;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class MyTeamFragment extends Fragment implements MyTeamViewInterface, MaskViewInterface, SkipTutorialListener {

    /**
     * Key under which the logic reads the pop-up don't-show value from load-screen storage.
     */
    public static final String MY_TEAM_POPUP_TAG = "My_TEAM_POPUP_TAG";
    public static final int MY_TEAM_DISPLAY_POPUP = 0;
    /**
     * The logic compares the stored don't-show value with String.valueOf of this constant, so a
     * stored "1" hides the pop-up.
     */
    public static final int MY_TEAM_HIDE_POPUP = 1;
    @BindView(R.id.staffTeamRV)
    RecyclerView staffTeamRV;
    @BindView(R.id.myTeamMembersLayout)
    ViewGroup myTeamMembersLayout;
    @BindView(R.id.myTeamMembersRV)
    RecyclerView myTeamMembersRV;

    @Inject
    MyTeamLogicInterface logic;

    @BindView(R.id.myteamViewgroup)
    ViewGroup rootView;
    @BindString(R.string.MyTeamPopUpHeader)
    String myTeamPopUpHeader;
    @BindString(R.string.MyTeamPopUpBody)
    String myTeamPopUpBody;

    @BindString(R.string.important)
    String skippopuptitle;
    @BindString(R.string.skippopupbody)
    String skippopupbody;

    private HospitalStaffRecyclerAdapter staffRecyclerAdapter;
    private MyTeamStaffRecyclerAdapter myTeamRecyclerAdapter;
    SkipTutorialPopup overlaySkipPopup;
    /**
     * Tutorial step counter that starts at 0; maskNextClicked raises it by one after each press.
     */
    int overlaynextcount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.my_team_layout, container, false);

        // Binding must come first because setupUI uses the bound RecyclerViews.
        ButterKnife.bind(this, rootView);

        // Injection must come before setupUI because both adapters are handed logic; swapping
        // these calls would give them a null logic.
        initDependencies();
        setupUI();
        setUpFirebase();

        return rootView;
    }

    private void initDependencies() {
        DaggerMyTeamComponent
                .builder()
                .netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .myTeamDIModule(new MyTeamDIModule(this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        ((MeAndMyTeamAllActivityParent) requireActivity()).setTitles(requireActivity().getResources().getString(R.string.myTeam));
        setupRecyclerViews();
    }

    private void setupRecyclerViews() {
        // A span count of 1 makes the grid a single vertical column.
        staffTeamRV.setLayoutManager(new GridLayoutManager(getContext(), 1));
        staffRecyclerAdapter = new HospitalStaffRecyclerAdapter(getActivity(), new StaffRecyclerAdapterHelper(), logic);
        staffTeamRV.setAdapter(staffRecyclerAdapter);
        // Turning nested scrolling off keeps this list from taking part in nested scrolling with a
        // scrolling parent.
        staffTeamRV.setNestedScrollingEnabled(false);

        myTeamMembersRV.setLayoutManager(new GridLayoutManager(getContext(), 1));
        myTeamRecyclerAdapter = new MyTeamStaffRecyclerAdapter(getActivity(), new StaffRecyclerAdapterHelper(), logic);
        myTeamMembersRV.setAdapter(myTeamRecyclerAdapter);
        myTeamMembersRV.setNestedScrollingEnabled(false);
    }

    private void setUpFirebase() {
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "(Me & My Team) My Team List", MyTeamFragment.class.getSimpleName());
    }


    @Override
    public void displayHospitalStaff(List<HospitalStaff> staffList) {
        // Replaces the adapter's data and redraws every row; the logic builds a fresh list on each
        // load.
        staffRecyclerAdapter.setHospitalStaff(staffList);
        staffRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayUsersTeamMembers(List<HospitalStaff> staffList) {

        // The team section is made visible on every call, even when the list is empty.
        myTeamMembersLayout.setVisibility(View.VISIBLE);
        myTeamRecyclerAdapter.setHospitalStaff(staffList);
        myTeamRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so both lists are reloaded whenever the screen comes back.
        logic.viewReady();
    }

    @Override
    public void displayMessage(String message) {

        // Messages that arrive while the fragment is detached or hidden are dropped without being
        // shown.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is attached; the getActivity() check keeps
        // setUpFirebase from calling requireActivity(), which throws when the fragment is
        // detached.
        if (isVisibleToUser && getActivity() != null) {
            setUpFirebase();
        }
    }

    @Override
    public void displayPopUp() {

    }

    @Override
    public void hidePopUp() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view, so late callbacks in the logic, which check the view for null, don't
        // touch a destroyed layout.
        logic.setViewInterface(null);
    }

    private void createAnimatedView() {

        // The Handler is tied to the calling thread's Looper, and the mask is built 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                String animatedText = getString(R.string.overlay_myteam_animatedtext);

                List<String> animatedtexts = new ArrayList<>();
                animatedtexts.add(animatedText);
                createAnimatedMask(animatedtexts, getString(R.string.overlay_myteam_welcome), 0);
            }
        }, 2000);


    }
    public void createAnimatedMask(List<String> animationtext, String headerText ,int imageid) {
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The mask gets this fragment as its MaskViewInterface, so its next and skip buttons call
        // maskNextClicked and maskSkipClicked.
        MaskAnimatedView mask = MaskViewUtils.createAnimatedmask(requireActivity(), requireActivity().getWindow(), this,animationtext , null,R.drawable.overlay_right_girl, 1, 0,0,null);
        // addContentView layers the match-parent mask over the whole window content.
        requireActivity().getWindow().addContentView(mask, lParams);
    }
    public void createMask(View view, String headerText ,int imageid, int alignment, boolean removeTeam) {
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // view is the on-screen element the mask points at; alignment and removeTeam are passed to
        // MaskViewUtils unchanged.
        MaskView mask = MaskViewUtils.createmask(requireActivity(), requireActivity().getWindow(), this, view, headerText ,imageid, alignment, removeTeam);
        requireActivity().getWindow().addContentView(mask, lParams);
    }

    @Override
    public void maskSkipClicked() {
        displayOverlaySkipPopUp();
    }

    @Override
    public void maskNextClicked() {

        View featuredStaffview = staffTeamRV.getLayoutManager().findViewByPosition(0);



        // Worked trace: the first press finds the count at 0 and shows nothing; the second
        // highlights the favourite area of the first hospital-staff row; the third highlights the
        // first team-member row; later presses match no case and only raise the count.
        switch (overlaynextcount){


            case 0:

                break;
            case 1:

                View likes = featuredStaffview.findViewById(R.id.favouritedLayout);
                createMask(likes, getString(R.string.overlay_myteam_like), R.drawable.ic_stroke_blue_hard, 4, false);
                break;

            case 2:

                View team = myTeamMembersRV.getLayoutManager().findViewByPosition(0);
                createMask(team, getString(R.string.overlay_myteam_addmember), R.drawable.icn_overlay_finger, 4, true);
                break;

        }

        overlaynextcount = overlaynextcount + 1;
    }


    public  void displayOverlaySkipPopUp() {

        // The popup reports back through SkipTutorialListener, whose okskip and cancelskip
        // handlers are on this fragment.
        overlaySkipPopup = SkipTutorialPopup.newInstance(skippopuptitle ,skippopupbody);
        overlaySkipPopup.setLoadScreenListener(this);

        // Showing it on the child fragment manager ties the popup to this fragment's lifecycle.
        overlaySkipPopup.show(getChildFragmentManager(), "overlay_tag");
    }

    @Override
    public void setNextAnimatedTexts(String text) {

    }

    @Override
    public void typingFinished() {

    }

    @Override
    public void skipallTutorials(boolean dontshowagain) {

    }

    @Override
    public void okskipButtonClicked() {

    }

    @Override
    public void cancelskipButtonClicked() {

    }

    @Override
    public void displayProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }


}
