/*
 * Fragment that shows past appointments in a scrolling list and serves as the view the logic
 * object reports to. On creation it binds its views, obtains the logic by injection with itself as
 * the view, sets up the list and a scroll listener, and records a screen view in Firebase
 * Analytics. Each resume resets to page 1 and asks the logic to load; the scroll listener asks
 * again when the end of the list is visible. Results arrive through the display callbacks, which
 * show either the adapter's list or the empty layout, and on view destruction the fragment
 * detaches itself from the logic.
 */
package nhs.ibd.com.nhsibd.features.Appointments.PastAppointments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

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
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class PastAppointmentsFragment extends Fragment implements ViewAppointmentsViewInterface {

    @BindView(R.id.appointmentRV)
    RecyclerView appointmentRV;
    /**
     * Filled in by initDependencies; onResume and the scroll listener use it, so onCreateView must
     * have run first.
     */
    @Inject
    @Named("pastAppointmentLogic")
    ViewAppointmentsLogicInterface logic;
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    @BindView(R.id.appointmentsemptylayout)
    RelativeLayout appointmentsemptylayout;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppointmentRecyclerAdapter appointmentRecyclerAdapter;
    /**
     * Page the next load requests; reset to 1 on every resume, and the display callbacks read it
     * to decide whether to clear the adapter first.
     */
    int currentLoadedPage =1;
    int totalItemCount;
    int visibleItemCount;
    int totalpages;
    int pastVisiblesItems;
    private int previousTotal = 0;
    /**
     * Starts true and is only ever set false, by the scroll listener, so scrolling triggers at
     * most one extra load per fragment instance.
     */
    private boolean loading = true;
    private int visibleThreshold = 5;
    /**
     * Set true once the fragment is reported visible and never cleared here; until then
     * displayMessage shows nothing.
     */
    boolean isvisible = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.appointments_layout, container, false);
        // Binding comes first because the following setup steps use the bound views.
        ButterKnife.bind(this, view);
        // Must precede any use of logic, since injection is what sets it.
        initDependencies();
        setupRecyclerView();
        onScrollSetup();
        setUpFirebase();
        return view;
    }


    /**
     * Builds the component from the application's network component and a module given the
     * activity and this fragment, then injects logic; it casts the application context to
     * NhsApplication and needs getContext() to be non-null.
     */
    private void initDependencies() {
        DaggerAppointmentDIComponent.builder()
                .netComponent(((NhsApplication) getContext().getApplicationContext()).getNetComponent())
                .appointmentDIModule(new AppointmentDIModule(getActivity(), this))
                .build()
                .inject(this);
    }

    private void setupRecyclerView() {
        appointmentRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made per view creation, so the list starts empty until a display
        // callback fills it.
        appointmentRecyclerAdapter = new AppointmentRecyclerAdapter(getContext(),true);
        appointmentRV.setAdapter(appointmentRecyclerAdapter);
    }

    private void setUpFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "(My Care Appointments) Appointments Past", PastAppointmentsFragment.class.getSimpleName());
    }

    private void onScrollSetup()
    {
        appointmentRV.addOnScrollListener(new RecyclerView.OnScrollListener()
                {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                    {
                        // The cast relies on the LinearLayoutManager installed in
                        // setupRecyclerView.
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.
                                getLayoutManager();
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                        // True when the visible range reaches the last item: four children visible
                        // from first position 16 in a list of 20 gives 4 + 16 = 20, which is at
                        // least 20, so a load is requested.
                        if (loading &&
                                visibleItemCount + pastVisiblesItems >= totalItemCount)
                        {
                            // Cleared before the call so further scroll events during the request
                            // do not repeat it.
                            loading = false;
                            logic.viewReady(currentLoadedPage);
                        }
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes the next page result replace the adapter's contents instead of
        // adding to them.
        currentLoadedPage = 1;
        logic.viewReady(currentLoadedPage);
    }

    @Override
    public void displayMessage(String message) {
        // While the fragment has not been reported visible, messages are dropped and the progress
        // bar is left as it is.
        if(isvisible)
        {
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
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isvisible = true;
            // This hint can arrive when the fragment is not attached to an activity, so Firebase
            // setup waits until getActivity() is non-null.
            if(getActivity() != null)
            {
                setUpFirebase();
            }
        }
    }

    @Override
    public void displayPastAppointments(List<AppointmentPast> appointmentList, Integer totalPage, Integer currentPage) {

    }

    @Override
    public void displayUpcomingAppointmentsWithYear(List<ListObject> appointmentList) {

    }

    @Override
    public void displayPastAppointmentsWithYear(List<ListObject> appointmentList) {
        // Page 1 clears the adapter first so a fresh load replaces the list rather than extending
        // it.
        if (currentLoadedPage == 1) {
            appointmentRecyclerAdapter.clearAppointmentList();
        }
        appointmentRecyclerAdapter.setAppointmentList(appointmentList, currentLoadedPage);
        appointmentRecyclerAdapter.notifyDataSetChanged();
        appointmentsemptylayout.setVisibility(View.GONE);
        appointmentRV.setVisibility(View.VISIBLE);

        // An empty first page turns the empty layout back on after it was hidden above.
        if (currentLoadedPage == 1 && appointmentList.size() == 0)
            displayNoAppointments();


    }

    @Override
    public void displayUpcomingAppointments(List<AppointmentUpcoming> appointmentList, Integer totalPage, Integer currentPage) {


    }

    @Override
    public void displayUpcomingStoredAppointments(List<ListObject> appointmentList) {

    }

    /**
     * The stored list always replaces the adapter's contents, whatever the current page.
     */
    @Override
    public void displayPastStoredAppointments(List<ListObject> appointmentList) {
        appointmentRecyclerAdapter.clearAppointmentList();
        appointmentRecyclerAdapter.setAppointmentList(appointmentList, currentLoadedPage);
        appointmentRecyclerAdapter.notifyDataSetChanged();
        appointmentsemptylayout.setVisibility(View.GONE);
        appointmentRV.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the empty layout's text and image each time before showing it and hiding the list.
     */
    @Override
    public void displayNoAppointments() {
        TextView tvnofeeds = (TextView) appointmentsemptylayout.findViewById(R.id.tvnofeedtext);
        ImageView ivnofeeds = (ImageView) appointmentsemptylayout.findViewById(R.id.ivnofeed);
        ivnofeeds.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.icon_empty_appointments));
        tvnofeeds.setText(getString(R.string.noappointments));
        appointmentsemptylayout.setVisibility(View.VISIBLE);
        appointmentRV.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches from the logic so callbacks arriving after the views are gone skip the display
        // calls.
        logic.setViewInterface(null);
    }



}
