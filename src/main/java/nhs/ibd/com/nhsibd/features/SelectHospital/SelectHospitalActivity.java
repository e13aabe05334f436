/*
 * Shows a searchable hospital list, sorted by name, and returns the chosen hospital to the caller
 * with RESULT_OK under the SELECTED_HOSPITAL extra. onCreate injects the logic, binds the views,
 * shows the progress bar and then asks the logic for hospitals. The logic answers through the
 * view-interface methods displayHospitals, displayNotInListButton and displayMessage. Every edit
 * in the search field is forwarded to logic.searchForHospital. An unlicensed hospital opens a
 * popup first, and the popup's onContinue returns the hospital stored in selectedhospital. A lost
 * connection shows the network layout.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopUpListener;
import nhs.ibd.com.nhsibd.features.Register.HospitalNotRegisteredPopup;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class SelectHospitalActivity extends NhsBaseActivity implements SelectHospitalViewInterface,
        SelectHospitalRecyclerViewInterface, ConnectivityReceiver.ConnectivityReceiverListener, HospitalNotRegisteredPopUpListener {

    public static final String SELECTED_HOSPITAL = "SELECTED_HOSPITAL";
    public static final int SELECT_HOSPITAL_REQUEST_CODE = 600;

    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.customToolbar)
    CustomToolbarLayout customToolbar;
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView hospitalsRV;
    @BindView(R.id.searchHospitalACTV)
    AutoCompleteTextView searchHospitalACTV;

    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @BindView(R.id.tvhospitalnotinlist)
    TextView tvhospitalnotinlist;

    private SelectHospitalRecyclerAdapter selectHospitalRecyclerAdapter;

    // Display messages
    @BindString(R.string.hospitalnotinListBody)
    String hospitalnotinListBody;
    @BindString(R.string.hospitalNotInList)
    String hospitalNotInList;
    @BindString(R.string.hospitalbodypopup)
    String hospitalbodypopup;
    @BindString(R.string.hospital_not_signed)
    String hospital_not_signed;

    @Inject
    SelectHospitalLogicInterface logic;

    /**
     * Set by the logic through displayNotInListButton. Tapping the not-in-list text does nothing
     * while this is still null, because hospitalSelected ignores null.
     */
    Hospital hospitalNotiInListSelected;

    /**
     * Remembered on each tap so onContinue can still return it after the popup closes.
     */
    Hospital selectedhospital = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because logic is null until then. setupUI also runs before
        // getHospitals, so the adapter and progress bar already exist when the logic calls back.
        initDependencies();
        setupUI();

        logic.getHospitals();

        setupToolbar();
        setUpFireBase();
    }

    @Override
    public void onPause() {
        super.onPause();
        dontKillApp();
    }

    private void initDependencies() {
        NetComponent netComponent = ((NhsApplication) getApplicationContext()).getNetComponent();
        DaggerSelectHospitalComponent.builder()
                .netComponent(netComponent)
                .selectHospitalDIModule(new SelectHospitalDIModule(this))
                .build().inject(this);
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the inflated
     * layout. The progress bar stays visible until displayHospitals or displayMessage hides it.
     */
    private void setupUI() {
        setContentView(R.layout.select_hospital_layout);
        ButterKnife.bind(this);

        displayProgressBar();
        setupRecyclerView();
        // The string resource is rendered as HTML markup, not shown as plain text.
        tvhospitalnotinlist.setText(Html.fromHtml(hospitalNotInList));

        searchHospitalACTV.addTextChangedListener(setSearchTextWatcher());

        // Registers this activity with the application so onNetworkConnectionChanged runs when
        // connectivity changes.
        NhsApplication.getInstance().setConnectivityListener(this);

    }

    private void setupToolbar() {
        customToolbar.setTitle(getString(R.string.searchHospitaltitle));
    }

    @OnClick(R.id.tvhospitalnotinlist)
    void onHospitalNotInList() {

        hospitalSelected(hospitalNotiInListSelected);

    }

    private void setupRecyclerView() {
        hospitalsRV.setLayoutManager(new LinearLayoutManager(this));
        selectHospitalRecyclerAdapter = new SelectHospitalRecyclerAdapter(this);
        hospitalsRV.setAdapter(selectHospitalRecyclerAdapter);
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
                // Fires after every edit, including clearing the field, in which case the logic
                // receives an empty string.
                logic.searchForHospital(s.toString());

            }
        };
    }

    @Override
    public void hospitalSelectedSuccessfullyCloseView() {

        finish();

    }

    /**
     * The progress bar is hidden even when the list is null; a null list leaves the adapter
     * unchanged. The list is sorted in place, so the caller's list object is reordered as well.
     */
    @Override
    public void displayHospitals(List<Hospital> hospitalList) {
        hideProgressBar();
        if (hospitalList != null) {
            selectHospitalRecyclerAdapter.setHospitalNames(orderHospitalByName(hospitalList));
            selectHospitalRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayNotInListButton(Hospital hospital) {
        hospitalNotiInListSelected = hospital;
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
    public void displayMessage(String message) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Null is ignored. A licensed hospital is returned at once. For an unlicensed one, the
     * lower-cased name is matched as a regex against the whole string. For example, "Hospital Not
     * In List" becomes "hospital not in list", matches, and opens mode 2 with an empty title; any
     * other unlicensed name opens mode 1.
     */
    @Override
    public void hospitalSelected(Hospital selectedhospital) {

        if(selectedhospital!=null) {
            this.selectedhospital = selectedhospital;
            if (selectedhospital.getIslicensed() == false) {
                if(selectedhospital.getName().toLowerCase().matches("hospital not in list"))
                {
                    displayPopUp("", hospitalnotinListBody, 2);
                }else{
                    displayPopUp(hospital_not_signed, hospitalbodypopup, 1);
                }
            }else {

                intentBackToMainScreen(selectedhospital);
            }
        }

    }

    /**
     * This activity is registered as the popup's listener, so the popup's continue action reaches
     * onContinue.
     */
    public void displayPopUp(String title, String body, int mode)
    {
        HospitalNotRegisteredPopup popup = HospitalNotRegisteredPopup.newInstance(title, body,mode);
        popup.setLoadScreenListener(this);
        popup.show(this.getSupportFragmentManager(), "tag");
    }

    /**
     * The result intent carries the hospital as an extra, so Hospital must be a type that putExtra
     * accepts. The activity closes right after setting the result.
     */
    public void intentBackToMainScreen(Hospital hospital) {
        Intent myIntent = new Intent();
        myIntent.putExtra(SELECTED_HOSPITAL, hospital);

        setResult(Activity.RESULT_OK, myIntent);
        finish();
    }


    /**
     * Only the toolbar home item is handled. Any other id throws IllegalArgumentException instead
     * of falling back to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }
    }

    /**
     * Names are compared upper-cased, so case does not affect order. For example, "belmont"
     * becomes BELMONT and sorts before "Carlisle" (CARLISLE), whereas a plain comparison would put
     * "Carlisle" first because capitals sort before lower case.
     */
    private List<Hospital> orderHospitalByName(List<Hospital> hospitalList) {
        Collections.sort(hospitalList, (hospital1, hospital2) -> hospital1.getName().toUpperCase()
                .compareTo(hospital2.getName().toUpperCase()));
        return hospitalList;
    }

    /**
     * Shows the offline layout when the connection is lost and removes it from the layout (GONE)
     * when the connection returns.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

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


    /**
     * Passes null to logic.setViewInterface to detach this activity from the logic as it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        logic.setViewInterface(null);
    }

    private void setUpFireBase() {
        FirebaseAnalytics.getInstance(this)
                .setCurrentScreen(this, "(Me & My Team) Hospital List", "(Me & My Team) Hospital List");
    }

    /**
     * Called from the popup. If no hospital was stored, the screen stays open.
     */
    @Override
    public void onContinue() {
        if(selectedhospital!=null)
            intentBackToMainScreen(selectedhospital);
    }
}
