/*
 * Shows a searchable list of appointment types passed in by the caller and returns the one the
 * user taps. onCreate builds the views, reads the list from the "appointmentlist" extra and gives
 * it to the adapter. Each edit of the search box runs searchForAppointment, which filters that
 * same list and passes the result back to the adapter through displayAppointments. A tap comes
 * back from the adapter through onAppointmentSelected, which sets RESULT_OK with the chosen type
 * and finishes. Connectivity changes show or hide a network notice.
 */
package nhs.ibd.com.nhsibd.features.Appointments.selectAppointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class SelectAppointmentActivity extends NhsBaseActivity implements SelectAppointmentAdapterViewInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Request code a caller can use when starting this activity for a result; SELECTED_APPOINTMENT
     * is the extra key of the returned type.
     */
    public static final int SELECT_APPOINTMENT_REQUEST_CODE = 143;
    public static final String SELECTED_APPOINTMENT = "SELECTED_APPOINTMENT";

    @BindView(R.id.rootView)
    ViewGroup rootView;

    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;

    @BindView(R.id.searchAppointmentACTV)
    AutoCompleteTextView searchAppointmentACTV;

    @BindView(R.id.appointmentsRV)
    RecyclerView appointmentsRV;

    private SelectAppointmentRecyclerAdapter selectAppointmentRecyclerAdapter;

    /**
     * Full list from the intent; every search filters this list, not an earlier result, so
     * deleting characters widens the list again.
     */
    List<AppointmentType> appointmenttypelist;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUI();
        // The extra may be absent, giving null; the adapter then reports zero items and searches
        // do nothing.
        appointmenttypelist = (List<AppointmentType>) getIntent().getSerializableExtra("appointmentlist");
        displayAppointments(appointmenttypelist);
    }

    /**
     * Order matters: views must be inflated before ButterKnife binds the fields, and the progress
     * bar and adapter setup use those bound fields. The adapter must exist before onCreate calls
     * displayAppointments.
     */
    private void setupUI() {
        setContentView(R.layout.select_appoitnment_layout);
        ButterKnife.bind(this);
        displayProgressBar();
        setupToolbar();
        setupRecyclerView();
        searchAppointmentACTV.addTextChangedListener(setSearchTextWatcher());
        NhsApplication.getInstance().setConnectivityListener(this);
    }

    private void setupToolbar() {
        customToolbar.setTitle(getString(R.string.selectAppointment));
    }

    private void setupRecyclerView() {
        appointmentsRV.setLayoutManager(new LinearLayoutManager(this));

        selectAppointmentRecyclerAdapter = new SelectAppointmentRecyclerAdapter(this);
        appointmentsRV.setAdapter(selectAppointmentRecyclerAdapter);
    }

    private TextWatcher setSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including each typed or deleted character and pasted
                // text.
                searchForAppointment(s.toString());
            }
        };
    }

    /**
     * Hands the given list itself to the adapter and redraws every row; it also hides the progress
     * bar that setupUI showed.
     */
    public void displayAppointments(List<AppointmentType> list)
    {
        hideProgressBar();
        selectAppointmentRecyclerAdapter.setAppointmentsList(list);
        selectAppointmentRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, unlike the GONE used by hideLayout.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAppointmentSelected(AppointmentType appointmentType) {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_APPOINTMENT, appointmentType);
        // The caller receives RESULT_OK and reads the type back under SELECTED_APPOINTMENT.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back arrow finishes without setResult, so the caller gets RESULT_CANCELED; any
            // other item id ends in an IllegalArgumentException.
            case android.R.id.home:
                finish();
                return true;
        }
        throw new IllegalArgumentException("Unknown menu item passed");
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing the connection shows the notice; reconnecting removes it with GONE so it takes no
        // space.
        if (!isConnected) {
            showLayout();
        } else {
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


    public void searchForAppointment(String s)
    {
        if(appointmenttypelist!=null)
        {
            boolean checker =false;
            // Names are collected in list order, so index i here matches index i in
            // appointmenttypelist, which the loop below uses to pick the matching type.
            List<String> medications = new ArrayList<String>();
            // Receives matching types in their original order; with no match it stays empty and
            // the list shows no rows.
            List<AppointmentType> newapptlist = new ArrayList<AppointmentType>();
            for(int iterator=0;iterator< appointmenttypelist.size();iterator++)
            {
                medications.add(appointmenttypelist.get(iterator).getName());
            }

            // Keep only letters, digits and spaces so the query can be used inside a regex
            String myString = s.replaceAll("[^\\dA-Za-z ]","");

            // A query of only spaces, or only characters stripped above, counts as empty and
            // restores the full list.
            if(myString.trim().length()>0)
            {
                // Matching ignores case because both the name and the pattern are lowercased, and
                // matches must cover the whole name, hence the (.*) on each side. Example:
                // "Clinic!" becomes "Clinic", giving "(.*)clinic(.*)", which matches "IBD Clinic
                // Review". The query is not trimmed here, so "clinic " only matches names with a
                // space after "clinic".
                String regex  = "(.*)"+myString+"(.*)";
                if(!(medications.isEmpty())) {
                    for (int i = 0; i < medications.size(); i++) {
                        if (medications.get(i).toLowerCase().matches(regex.toLowerCase())) {
                            newapptlist.add(appointmenttypelist.get(i));
                            checker = true;
                        }
                    }
                }

                if(checker)
                {
                    displayAppointments(newapptlist);
                }
                else
                {
                    displayAppointments(newapptlist);
                }
            }
            else {
                displayAppointments(appointmenttypelist);
            }
        }




    }
}
