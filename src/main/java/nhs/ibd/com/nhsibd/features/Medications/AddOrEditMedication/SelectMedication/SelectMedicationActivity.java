/*
 * Screen that lists medication names, lets the user search and scroll to load more pages, and
 * returns the chosen name to the caller. onCreate injects the logic object, builds the views, and
 * asks for page 1 with an empty query. The logic answers through displayMedications or
 * displayMessage. Paging state (currentLoadedPage, loading, searchquery) is shared by the scroll
 * listener, the debounced search watcher and displayMedications. Picking an item finishes the
 * activity with RESULT_OK and the chosen name under SELECTED_MEDICATION.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.SelectMedicationAdapterViewInterface;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.AddOrEditMedicationRecyclerAdapters.SelectMedicationRecyclerAdapter;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class SelectMedicationActivity extends NhsBaseActivity implements
        SelectMedicationViewInterface ,
        SelectMedicationAdapterViewInterface,
        ConnectivityReceiver.ConnectivityReceiverListener{

    @BindView(R.id.medicationsRV) RecyclerView medicationsRV;
    @BindView(R.id.searchMedicationACTV) AutoCompleteTextView searchMedicationACTV;
    @BindView(R.id.progressBarLayout) ViewGroup progressBarLayout;
    @BindView(R.id.rootView) ViewGroup rootView;
    @BindView(R.id.customToolbar) CustomToolbarLayout customToolbar;
    @Inject SelectMedicationLogicInterface logic;
    public static final int SELECT_MEDICATION_REQUEST_CODE = 143;
    /**
     * Extra key under which onMedicationSelected puts the chosen name in the result Intent.
     */
    public static final String SELECTED_MEDICATION = "SELECTED_MEDICATION";
    private SelectMedicationRecyclerAdapter selectMedicationRecyclerAdapter;



    int totalItemCount,totalpages;
    int visibleItemCount,pastVisiblesItems;
    /**
     * Page number sent on the next scroll request; displayMedications advances it past the page
     * just received while more pages remain.
     */
    int currentLoadedPage = 1;

    /**
     * Gate for the scroll listener: true lets one more page be requested. It is cleared when a
     * scroll request starts. It is set true again only when a response shows more pages remain, or
     * when a message arrives.
     */
    private boolean loading = true;

    String searchquery  = "";
    private Timer timer = new Timer();
    /**
     * Milliseconds between the last text change and the search request.
     */
    private final long DELAY = 500;

    @BindView(R.id.networklayout) RelativeLayout networklayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before setupUI, because setupUI calls logic.getMedications.
        initDependencies();
        setupUI();
    }

    private void initDependencies() {
        DaggerSelectMedicationComponent.builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .selectMedicationDIModule(new SelectMedicationDIModule(this))
                .build()
                .inject(this);

    }

    private void setupUI(){
        setContentView(R.layout.select_medication_layout);
        // Binding must follow setContentView, since the views are looked up in that layout;
        // anything that touches a view before this would find null fields.
        ButterKnife.bind(this);
        displayProgressBar();
        setupToolbar();
        setupRecyclerView();

        searchMedicationACTV.addTextChangedListener(setSearchTextWatcher());

        // Initial load: empty query, page 1.
        logic.getMedications(searchquery, currentLoadedPage);
        // Registers this activity for connectivity changes, which show or hide networklayout.
        NhsApplication.getInstance().setConnectivityListener(this);
        onScrollSetup();
    }

    private void setupToolbar(){
        customToolbar.setTitle(getString(R.string.selectMedication));
    }



    private void setupRecyclerView(){
        medicationsRV.setLayoutManager(new LinearLayoutManager(this));
        selectMedicationRecyclerAdapter = new SelectMedicationRecyclerAdapter(this);
        medicationsRV.setAdapter(selectMedicationRecyclerAdapter);
    }

    private void onScrollSetup(){
        medicationsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                visibleItemCount = Objects.requireNonNull(layoutManager).getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // Example: 10 children shown, first visible position 40, and 50 items in total
                // gives 10 + 40 >= 50, so the list end is on screen and the next page is
                // requested.
                if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                    // Cleared before the request so further scroll events don't send duplicates
                    // while it is pending.
                    loading = false;

                    logic.getMedications(searchquery,currentLoadedPage);

                }
            }
        });

    }


    private TextWatcher setSearchTextWatcher(){

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchquery = s.toString();
                // A new query restarts paging at page 1.
                currentLoadedPage = 1;

                // A cancelled Timer cannot schedule again, so a new one replaces it. Only the last
                // change within DELAY leads to a request, and the Timer runs that request on its
                // own background thread rather than the main thread.
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                logic.getMedications(searchquery, 1);
                            }
                        },
                        DELAY
                );
            }
        };
    }

    @Override
    public void displayMedications(List<String> medications, int totalpages, int currentpage) {
        hideProgressBar();
        try{
            // The adapter gets the page number held before this response is applied.
            selectMedicationRecyclerAdapter.setMedicationsList(medications,currentLoadedPage);
            this.totalpages = totalpages;
            currentLoadedPage = currentpage;
            // Example: with totalpages 5 and currentpage 2, the next scroll request asks for page
            // 3 and loading is set true. On page 5 of 5, loading goes false and scrolling stops
            // requesting.
            if(totalpages > currentLoadedPage){
                currentLoadedPage++;
                loading = true;
            }else{
                loading = false;
            }
            selectMedicationRecyclerAdapter.notifyDataSetChanged();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        // Re-arms loading so that scrolling to the end tries again after an error or info message.
        loading = true;
        MessagesDisplayer.INSTANCE.displayInfo(SelectMedicationActivity.this, message);
    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the layout space, unlike the GONE used for networklayout.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onMedicationSelected(String selectedItem) {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_MEDICATION,selectedItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        if (isConnected == false) {                             // Connection lost
            showLayout();

        } else {
            hideLayout();                        // Connection is established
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the logic and stops any pending debounced search.
        logic.setViewInterface(null);
        timer.cancel();
    }
}
