/*
 * Shows the user's upcoming appointments in a paged list and runs a step-by-step tutorial overlay
 * over it. onCreateView binds the views, injects the logic object and sets up the list, its scroll
 * listener and screen analytics. The logic is asked for pages through viewReady and answers
 * through the view-interface callbacks. Only the upcoming-with-year, stored-upcoming, message,
 * progress and no-appointments callbacks act; the past-appointment and plain-list callbacks do
 * nothing here. The overlay advances one stage per maskNextClicked call, tracked by
 * overlaynextcount.
 */
package nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.ListObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDIModule;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentRecyclerAdapter;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.DaggerAppointmentDIComponent;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsLogicInterface;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsViewInterface;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewUtils;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialListener;
import nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage.SkipTutorialPopup;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.RecyclerViewSpacingItemDecoration;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class UpcomingAppointmentsFragment extends BaseFhirFragment  implements ViewAppointmentsViewInterface, MaskViewInterface, SkipTutorialListener {
    @BindView(R.id.appointmentRV)RecyclerView appointmentRV;
    /**
     * Page number passed to logic.viewReady; onResume resets it to 1, and the display callbacks
     * use it to decide whether to clear the list.
     */
    int currentLoadedPage = 1;
    @Inject @Named ("upcomingAppointmentLogic") ViewAppointmentsLogicInterface logic;
    private AppointmentRecyclerAdapter appointmentRecyclerAdapter;
    /**
     * Guards the scroll-triggered load: it starts true and is cleared just before the request, so
     * later scroll events do not send the same request again.
     */
    private boolean loading = true;
    /**
     * Tutorial stage counter: 0, 1 and 2 select the overlay shown on the next click, and any
     * higher value shows nothing further.
     */
    int overlaynextcount =0;
    int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;
    @BindView (R.id.progressBarLayout) ViewGroup progressBarLayout;
    @BindView(R.id.rootView) ViewGroup rootView;
    @BindView (R.id.appointmentsemptylayout)RelativeLayout appointmentsemptylayout;
    /**
     * Set to the activity in onCreateView; the empty-state drawable lookup and the mask helpers
     * read it.
     */
    Context context;

    private MaskAnimatedView maskanimatedview;
    SkipTutorialPopup overlaySkipPopup;
    @BindString(R.string.important)String skippopuptitle;
    @BindString(R.string.skippopupbody)String skippopupbody;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.appointments_layout,container, false);
        // Must run before setupRecyclerView and onScrollSetup, because appointmentRV is only
        // filled by this binding.
        ButterKnife.bind(this, view);
        context=getActivity();
        // Injection has to come before onScrollSetup, and before onResume, since both call methods
        // on logic.
        initDependencies();
        setupRecyclerView();
        onScrollSetup();
        setUpFirebase();
        return view;
    }

    @Override
    public void manageFhir() {
        // The callback touches appointmentRecyclerAdapter, so this relies on setupRecyclerView
        // having run already. When disabling applies, clinician appointments are switched off and
        // given the contact-team listener instead.
        fhirManager.checkShouldDisable((shouldDisable) -> {
            if(shouldDisable){
                appointmentRecyclerAdapter.disableClinicianAppointments(getContactTeamClickListener());
            }
        });

    }

    private void setUpFirebase() {
        FirebaseAnalytics.getInstance(getActivity())
                .setCurrentScreen(getActivity(), "Appointments Upcoming", UpcomingAppointmentsFragment.class.getSimpleName());
    }


    private void initDependencies() {
        // Builds the component from the application's shared net component and a module that
        // receives the activity and this fragment as the view, then fills logic and the base-class
        // fields.
        DaggerAppointmentDIComponent.builder()
                .netComponent(((NhsApplication)getContext().getApplicationContext()).getNetComponent())
                .appointmentDIModule(new AppointmentDIModule(getActivity(), this))
                .build().inject(this);
    }

    private void setupRecyclerView() {
        appointmentRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        appointmentRV.addItemDecoration(new RecyclerViewSpacingItemDecoration(15));
        appointmentRecyclerAdapter=new AppointmentRecyclerAdapter(getActivity(), false);
        appointmentRV.setAdapter(appointmentRecyclerAdapter);
    }

    private void onScrollSetup() {
        appointmentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager=(LinearLayoutManager)recyclerView.getLayoutManager();
                // Child count, total count and first visible position together show whether the
                // last item is on screen.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    // Example: 5 visible children starting at position 15 with 20 items in total
                    // gives 5 + 15 = 20 ≥ 20, so the list end is reached and the current page is
                    // requested.
                    if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false;
                        logic.viewReady(currentLoadedPage);
                    }
                }
            }
        });
    }

    @Override
    public void displayUpcomingAppointments(List<AppointmentUpcoming> appointmentList, Integer status, Integer currentPage) {

    }

    @Override
    public void displayPastAppointments(List<AppointmentPast> appointmentList, Integer status, Integer currentPage) {

    }

    @Override
    public void displayPastAppointmentsWithYear(List<ListObject> recyclerList) {

    }

    @Override
    public void displayUpcomingAppointmentsWithYear(List<ListObject> recyclerList) {
        // Only page 1 empties the adapter first, so a fresh load replaces old entries; for any
        // other page the existing entries stay when the new list and page number are handed over.
        if(currentLoadedPage==1) appointmentRecyclerAdapter.clearAppointmentList();
        appointmentRecyclerAdapter.setAppointmentList(recyclerList, currentLoadedPage);
        appointmentRecyclerAdapter.notifyDataSetChanged();
        appointmentsemptylayout.setVisibility(View.GONE);
        appointmentRV.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPastStoredAppointments(List<ListObject> recyclerList) {

    }

    @Override
    public void displayUpcomingStoredAppointments(List<ListObject> recyclerList) {
        // Stored results always replace the whole list, whatever the current page is.
        appointmentRecyclerAdapter.clearAppointmentList();
        appointmentRecyclerAdapter.setAppointmentList(recyclerList, currentLoadedPage);
        appointmentRecyclerAdapter.notifyDataSetChanged();
        appointmentsemptylayout.setVisibility(View.GONE);
        appointmentRV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen starts over from page 1, and the display callback then clears
        // the old entries.
        currentLoadedPage=1;
        logic.viewReady(currentLoadedPage);
    }

    @Override
    public void displayMessage(String message) {
        // Shows the message only while the fragment is attached, visible and marked visible to the
        // user. requireContext would throw on a detached fragment.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            hideProgressBar();
            MessagesDisplayer.INSTANCE.displayInfo(requireContext(), message);
        }
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE, so the layout keeps its space.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The activity check is needed because setUpFirebase passes getActivity to Firebase, and
        // the hint can arrive while no activity is attached.
        if (isVisibleToUser && getActivity() != null) {
            setUpFirebase();
        }
    }

    @Override
    public void displayNoAppointments() {
        // Reuses a shared empty-state layout: its icon and text are set here, and then it takes
        // the list's place.
        TextView tvempty=appointmentsemptylayout.findViewById(R.id.tvnofeedtext);
        ImageView ivNoFeed = appointmentsemptylayout.findViewById(R.id.ivnofeed);
        ivNoFeed.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_empty_appointments));
        tvempty.setText(getString(R.string.noappointments));

        appointmentsemptylayout.setVisibility(View.VISIBLE);
        appointmentRV.setVisibility(View.GONE);


    }


    //CREATE ANIMATED MASK
    private void createAnimatedView() {
        // Waits 2000 ms before showing the animated intro mask; the text ends with an emoji built
        // from its code point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = getString(R.string.overlay_appointment_animatedtextstart)+" "+ MaskViewUtils.getEmojiByUnicode(0x1F60A);
                List<String> texts = new ArrayList<>();
                texts.add(text);
                createAnimatedMask(texts,null, R.drawable.overlay_right_girl,1, 0, 0);
            }
        }, 2000);
    }
    /**
     * Adds a full-screen animated mask to the activity window's content. It needs the fragment
     * attached, since getActivity is dereferenced. maskedView may be null, as the intro mask
     * passes.
     */
    public void createAnimatedMask(List<String> texts, View maskedView, int drawable, int offsetFromStart, int offsetLeft, int offsetRight){
        LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        maskanimatedview = MaskViewUtils.createAnimatedmask(context, getActivity().getWindow(), this, texts, maskedView, drawable, offsetFromStart, offsetLeft, offsetRight, null);
        getActivity().getWindow().addContentView(maskanimatedview, rparams);
    }
    /**
     * Like createAnimatedMask, but adds a static mask; canBeDismissed is passed on to the mask
     * helper.
     */
    public void createMask(View maskedView, String text, int errorColor, int fromMarginRight, boolean canBeDismissed){
        LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MaskView maskview = MaskViewUtils.createmask(context, getActivity().getWindow(), this, maskedView, text, errorColor, fromMarginRight, canBeDismissed);
        getActivity().getWindow().addContentView(maskview, rparams);
    }

    @Override
    public void skipallTutorials(boolean skipPopupEnabled) {
    }

    @Override
    public void setNextAnimatedTexts(String text) {
    }

    @Override
    public void typingFinished() {

    }

    @Override
    public void maskSkipClicked() {
        displayOverlaySkipPopUp();
    }

    @Override
    public void maskNextClicked() {
        // Dummy appointments are requested on every click, before the stage check, including
        // clicks after the last stage.
        logic.getDummyAppointments(context);
        if(overlaynextcount==0) {
            // Stage 0 removes the animated intro mask and shows the welcome mask with no
            // highlighted view.
            MaskViewUtils.removeAnimatedmask(maskanimatedview);
            createMask(null, getString(R.string.overlay_appointment_welcome), 0, 0, false);
        }else if(overlaynextcount==1){
            // findViewByPosition returns null when position 1 is not laid out, and the mask then
            // has no view to highlight.
            View itemToMaskView =appointmentRV.getLayoutManager().findViewByPosition(1);
            List<String> texts = new ArrayList<>();
            String text ="Lets get start on appointment";
            texts.add(text);
            createAnimatedMask(texts,itemToMaskView,R.drawable.overlay_right_girl, 1, 5, 0);
        }else if(overlaynextcount==2){
            View itemToMaskView =appointmentRV.getLayoutManager().findViewByPosition(1);
            // Stage 2 removes the animated mask from stage 1 and highlights the same item with a
            // static finger mask.
            MaskViewUtils.removeAnimatedmask(maskanimatedview);
            createMask(itemToMaskView,getString(R.string.overlay_appointment_welcome),R.drawable.icn_overlay_finger, 5, false);

        }
        // The counter keeps climbing past 2, so clicks after the third only fetch dummy data.
        overlaynextcount=overlaynextcount+1;

    }

    public void displayOverlaySkipPopUp() {
        // Title and body come from the bound string resources. The fragment registers itself as
        // listener, so the skip and cancel buttons report back here, where both currently do
        // nothing.
        overlaySkipPopup = SkipTutorialPopup.newInstance(skippopuptitle, skippopupbody);
        overlaySkipPopup.setLoadScreenListener(this);
        overlaySkipPopup.show(getFragmentManager(), "overlay_tag");
    }

    @Override
    public void okskipButtonClicked() {
    }

    @Override
    public void cancelskipButtonClicked() {

    }
}
