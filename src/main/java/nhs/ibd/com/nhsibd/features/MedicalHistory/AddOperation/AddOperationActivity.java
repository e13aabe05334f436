/*
 * Screen for adding, editing or deleting one operation in a medical-condition history, returning
 * the outcome to the caller as an activity result. The injected logic object owns validation and
 * state. The activity forwards user actions to it (type chosen, date picked, add pressed), and the
 * logic calls back through the view-interface methods to fill fields, show errors or finish. A
 * save returns the operation as JSON under "result" with the original "position". A confirmed
 * delete returns "position" with "delete" set to true. While it is the connectivity listener on
 * the application instance, the screen also shows or hides an offline banner.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener;
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp;
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class AddOperationActivity extends NhsBaseActivity implements AddOperationViewInterface, DatePickerPopupViewInterface, ConnectivityReceiver.ConnectivityReceiverListener, ConfirmationListener {

    @Inject
    AddOperationLogicInterface logic;

    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.selectedOperationTV)
    TextView typeOfOperationSpinner;
    @BindView(R.id.selectedDateTV)
    TextView dateOfOperationSpinner;
    @BindView(R.id.progressBarLayout)
    ViewGroup progressBarLayout;
    @BindView(R.id.networklayout)
    RelativeLayout networklayout;

    @BindView(R.id.selectedDateerrortext)
    View selectedDateerrortext;
    @BindView(R.id.selectedOperationerrortext)
    View selectedOperationerrortext;

    /**
     * Index of the edited item as passed in the intent, or -1 when none was given. It is echoed
     * back in both save and delete results so the caller can find the entry.
     */
    int position;
    /**
     * Set in onCreateOptionsMenu. displayDeleteIcon relies on it, so that call needs the options
     * menu to exist already.
     */
    private Menu menu;

    @BindString(R.string.deleteOperation)
    String deleteOperationHeader;
    @BindString(R.string.deleteOperationBody)
    String deleteOperationDescription;
    @BindString(R.string.proceed)
    String proceed;
    private ConditionOperationType operationdetails;
    Context context;
    private String MY_OPERATION_POPUP_TAG = "popup_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupUI, because setupUI calls logic.viewReady.
        initDependencies();
        setupUI();
    }

    private void initDependencies() {
        NetComponent netComponent = ((NhsApplication) getApplicationContext()).getNetComponent();

        DaggerAddOperationComponent.builder()
                .netComponent(netComponent)
                .addOperationDIModule(new AddOperationDIModule(this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        setContentView(R.layout.add_operation);
        ButterKnife.bind(this);
        context = this;
        setupToolbar();
        setUpFireBase("(Me & My Team) My Operation List");

        // getSerializableExtra yields null when the "operation" extra is absent, and getIntExtra
        // yields -1 for a missing "position". The logic receives these values as they are.
        String id = getIntent().getStringExtra("conditionid");
        operationdetails = (ConditionOperationType) getIntent().getSerializableExtra("operation");
        position = getIntent().getIntExtra("position", -1);
        logic.viewReady(id, operationdetails, position);
        // Registers as the connectivity listener so the offline banner follows network changes.
        // onResume and onPause keep this registration in step with visibility.
        NhsApplication.getInstance().setConnectivityListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.lineardate)
    void onDateOfOperationClickLayoutClicked() {
        DatePickerFragment datepicker = new DatePickerFragment();
        // Capping the picker at the current time keeps future dates from being chosen.
        datepicker.setMaxDate(System.currentTimeMillis());
        datepicker.show(getSupportFragmentManager(), "DATE_PICKER_POPUP_TAG");
    }

    @OnClick(R.id.linearoperation)
    void onOperationBTNClicked() {
        logic.displayOperationTypesInView();
    }

    @OnClick(R.id.addOperationBTN)
    void onAddOperationBTNClicked() {
        // The progress bar shown here is hidden by the error and message callbacks. On success the
        // screen finishes instead.
        displayProgressBar();
        logic.validateForOperations();
        setUpFireBase("(Me & My Team) Add Operation");
    }

    @Override
    public void displayOperationTypes(List<String> names) {
        // With an empty list no dialog opens, and the click does nothing.
        if (names.size() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(getString(R.string.select_operation));
            String[] itemList = new String[names.size()];
            for (int i = 0; i < names.size(); i++)
                itemList[i] = names.get(i);

            // A one-element array lets the anonymous listeners update the choice. It starts at 0,
            // so pressing Ok without touching the list selects the first name.
            final int[] checkedItem = {0};
            builder.setSingleChoiceItems(itemList, checkedItem[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkedItem[0] = which;
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The field shows the name at the chosen index and the logic gets the index
                    // itself. For example, picking the third row shows names.get(2) and sends 2.
                    typeOfOperationSpinner.setText(names.get(checkedItem[0]));
                    logic.operationTypeSelected(checkedItem[0]);
                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.getWindow().setBackgroundDrawableResource(R.drawable.white_bg_rounded_corners);
            alert.show();
        }
    }

    @Override
    public void successfullyAddedOperationDisplayToastAndCloseScreen(String message) {
        MessagesDisplayer.INSTANCE.displayInfo(this, message);
        finish();
    }

    @Override
    public void displayOperationName(String name) {
        typeOfOperationSpinner.setText(name);
    }

    @Override
    public void displayDeleteIcon() {
        menu.setGroupVisible(R.id.delete_group, true);
    }

    @Override
    public void displayOperationDate(List<String> date) {
        // Only the first element is shown, so the list must hold at least one entry.
        dateOfOperationSpinner.setText(date.get(0));
    }

    @Override
    public void displayDateError(String error) {
        hideProgressBar();
        Utils.displayEditTextError(context, selectedDateerrortext, dateOfOperationSpinner, error);
    }

    @Override
    public void displayOperationNameError(String error) {
        hideProgressBar();
        Utils.displayEditTextError(context, selectedOperationerrortext, typeOfOperationSpinner, error);
    }

    @Override
    public void inputFieldsValidated(OperationPost operationPost) {
        Intent intent = new Intent();
        Gson gson = new Gson();
        // The validated operation goes back as a JSON string, paired with the same position it
        // came in with, so the caller can parse it and locate the entry.
        String operationresult = gson.toJson(operationPost);
        intent.putExtra("result", operationresult);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void removeDateError() {
        Utils.hideEditTextError(context, dateOfOperationSpinner, selectedDateerrortext);
    }

    @Override
    public void removeOperationNameError() {
        Utils.hideEditTextError(context, typeOfOperationSpinner, selectedOperationerrortext);
    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        showBackendMessagepopUp(rootView, message);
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
    public void newDateSelected(Date date) {
        // The date is formatted twice: one form is shown in the field, and a separate sendable
        // form is passed to the logic.
        dateOfOperationSpinner.setText(Utils.getdisplayableDate(date));
        logic.newOperationDate(Utils.getSendableDate(date));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_appointment_menu, menu);
        // The delete group starts hidden; displayDeleteIcon reveals it when the logic asks.
        menu.setGroupVisible(R.id.delete_group, false);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // The menu resource is shared with appointment editing, so the delete item keeps that
            // id. It opens a confirmation popup rather than deleting directly.
            case R.id.deleteAppointment:
                displayPopUp("");
                break;
            // Any other menu id throws, so a new menu item needs a case here.
            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }
        return true;
    }

    /**
     * Shows a confirmation popup with this activity as its listener. Confirming lands in
     * okButtonClicked, and cancelling does nothing.
     */
    public void displayPopUp(String category) {
        ConfirmationPopUp confirmationPopUp = ConfirmationPopUp.newInstance(proceed,
                getString(android.R.string.cancel),
                deleteOperationHeader, deleteOperationDescription);
        confirmationPopUp.setConfirmationListener(this);
        confirmationPopUp.show(getSupportFragmentManager(), MY_OPERATION_POPUP_TAG);
    }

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

    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public void okButtonClicked(String category) {
        // A delete result carries only the position and the delete flag, with no "result" JSON;
        // that is how the caller can tell it apart from a save.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("delete", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        NhsApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the listener while paused stops the application instance from calling into a
        // screen that is not in front.
        NhsApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The logic received this activity as its view through the DI module. Here it is given
        // null in its place once the activity is destroyed.
        logic.setViewInterface(null);
    }
    private void setUpFireBase(String screenName) {
        // Reports screenName to analytics as both the screen name and the screen class name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(this, screenName, screenName);
    }

}
