/*
 * Shows a dialog that collects a gender and a date of birth and passes both to a listener when
 * confirm is tapped. newInstance turns the gender list into JSON in the arguments. onCreateView
 * binds the views and builds a three-column grid adapter, and onViewCreated then parses the list
 * and loads it into that adapter. Tapping the date field opens a child date picker whose
 * newDateSelected stores the date, checks that it is not in the future and shows or hides the
 * error. Every change runs validateAndEnableConfirm, which enables confirm only when there is a
 * gender and a valid date.
 */
package nhs.ibd.com.nhsibd.features.popUps.weeklypopup.profilepopups;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.GenderAdapter;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile.GenderSelectedInterface;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment;
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface;
import nhs.ibd.com.nhsibd.features.popUps.weeklypopup.ProfilePopupListener;
import nhs.ibd.com.nhsibd.shared.Utils;

public class ProfilePopup extends AppCompatDialogFragment implements DatePickerPopupViewInterface, GenderSelectedInterface {


    /**
     * Bundle key for the JSON gender list that newInstance writes and onViewCreated reads.
     */
    private static final String GENDERS = "genders";
    private static final String BODY_KEY = "body";
    private Dialog dialog;
    private ProfilePopupListener loadScreenListener;
    private GenderAdapter genderRecyclerAdapter;
    /**
     * The picked Date, used to preselect the picker and to test whether the date is in the future.
     */
    private Date newDOBSelected = null;
    /**
     * Set by the adapter through genderSelected; null until the user taps a gender.
     */
    GenderResponse selectedgenderresponse = null;
    /**
     * Sendable form of the date that is passed to the listener; it is set together with
     * newDOBSelected.
     */
    private String dobString = null;
    @BindView(R.id.tvskip)
    TextView tvskip;
    @BindView(R.id.tvconfirm)
    TextView tvconfirm;
    @BindView(R.id.relative_layout)
    RelativeLayout rootView;
    @BindView(R.id.etdob)
    EditText dobET;
    @BindView(R.id.rvgenders)
    RecyclerView rvgenders;
    @BindView(R.id.doberrortext)
    View doberror;


    public static ProfilePopup newInstance(List<GenderResponse> genderResponses) {

        ProfilePopup pop = new ProfilePopup();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(GENDERS, gson.toJson(genderResponses));
        pop.setArguments(args);
        return pop;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {

        View mainView = inflater.inflate(R.layout.profile_popup, viewGroup);
        ButterKnife.bind(this, mainView);
        // The adapter has to exist here because onViewCreated, which runs after onCreateView,
        // calls displayGenders on it.
        setUpRecyclerView();
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            String genderstring = getArguments().getString(GENDERS);
            // Parses the JSON array back into a fixed-size list in its original order.
            List<GenderResponse> genders = Arrays.asList(new GsonBuilder().create().fromJson(genderstring, GenderResponse[].class));
            displayGenders(genders);
        }
        // Sets the text back to black when the field gains focus; losing focus changes nothing.
        dobET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    dobET.setTextColor(ContextCompat.getColor(getActivity(),R.color.blacktext));
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(getContext());
        dialog.setContentView(layout);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Touching outside does not close the popup, so only skip and confirm close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setConfirmationListener(ProfilePopupListener listener) {
        this.loadScreenListener = listener;
    }

    @Override
    public void dismiss() {
        // Closes only the dialog; the date picker is not tracked here, unlike in the condition
        // popup.
        dialog.dismiss();
    }

    @OnClick({R.id.tvskip, R.id.tvconfirm, R.id.etdob})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvskip:
                loadScreenListener.cancelButtonClicked();
                dialog.dismiss();
                break;
            case R.id.tvconfirm:
                // Passes the gender and the date string in the first two slots and null in the
                // other three.
                loadScreenListener.okButtonClicked(selectedgenderresponse, dobString,null,null,null);
                dialog.dismiss();
                break;
            case R.id.etdob:
                showdobPopup();
                break;

        }
    }

    private void showdobPopup() {
        // Each tap builds a new picker and starts it at the date picked before, if there is one.
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        if (newDOBSelected != null)
            datePickerFragment.setDateToBeDisplayed(newDOBSelected);
        datePickerFragment.setCustomViewInterface(this);
        datePickerFragment.show(getChildFragmentManager(), "DATE_PICKER_POPUP_TAG");
    }

    @Override
    public void newDateSelected(Date newDate) {
        newDOBSelected = newDate;
        dobET.setText(Utils.getdisplayableDate(newDOBSelected));
        // dobString is stored even for a future date, but validateAndEnableConfirm still keeps
        // confirm disabled in that case.
        dobString = Utils.getSendableDate(newDOBSelected);

        // The date goes through the sendable string and is parsed back with the pattern yyyy-MM-dd
        // before being compared with now; for example, tomorrow's date counts as after now and
        // shows the error.
        Date selectedDate = Utils.getDateFormat(Utils.getSendableDate(newDate), "yyyy-MM-dd");
        if (newDOBSelected == null) {
            invalidDOB(getString(R.string.invalidDOBError));
        } else if (selectedDate.after(new Date()))
            invalidDOB(getString(R.string.invalidDOBError));
        else {
            validDOB();
        }

    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        // Fixed at three columns, laid out vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvgenders.setLayoutManager(gridLayoutManager);
        genderRecyclerAdapter = new GenderAdapter(getActivity(), this);
        rvgenders.setAdapter(genderRecyclerAdapter);
    }

    public void displayGenders(List<GenderResponse> genders) {
        genderRecyclerAdapter.setgenderNames(genders);
    }

    public void invalidDOB(String error) {

        // Shows the error on the field, then recomputes the confirm state.
        Utils.displayTextInputEditTextError(getActivity(), doberror, dobET, error);
        validateAndEnableConfirm();
    }

    public void validDOB() {
        // Hides the error, then recomputes the confirm state.
        Utils.hideTextInputEditTextError(getActivity(), dobET, doberror);
        validateAndEnableConfirm();

    }

    @Override
    public void genderSelected(GenderResponse genderName) {
        this.selectedgenderresponse = genderName;
        // Choosing or changing the gender runs the same check as a date change, so the order in
        // which the two are picked does not matter.
        validateAndEnableConfirm();

    }

    /**
     * Confirm is enabled at full opacity only when a gender is set, dobString is set and the date
     * is not after now; in every other case it is disabled at half opacity. For example, a gender
     * with tomorrow's date leaves it disabled.
     */
    private void validateAndEnableConfirm() {
        if (selectedgenderresponse != null && dobString != null) {
            if (newDOBSelected.after(new Date())) {
                tvconfirm.setClickable(false);
                tvconfirm.setEnabled(false);
                tvconfirm.setAlpha(0.5f);
            } else {
                tvconfirm.setClickable(true);
                tvconfirm.setEnabled(true);
                tvconfirm.setAlpha(1.0f);
            }
        } else {
            tvconfirm.setClickable(false);
            tvconfirm.setEnabled(false);
            tvconfirm.setAlpha(0.5f);
        }
    }
}
