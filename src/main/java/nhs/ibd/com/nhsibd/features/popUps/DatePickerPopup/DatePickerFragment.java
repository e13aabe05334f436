package nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;

/**
 * The system date picker as a dialog fragment. The picked day goes to the interface set with
 * setCustomViewInterface; without one, to the fragment that showed it through its child fragment
 * manager, or else to the activity, when they implement DatePickerPopupViewInterface.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String DATE_KEY = "date_to_be_displayed";
    private static final String MAX_DATE_KEY = "max_date";
    private static final long NO_MAX_DATE = Long.MIN_VALUE;

    private DatePickerPopupViewInterface customViewInterface;
    private Date dateToBeDisplayed;
    private long maxDate = NO_MAX_DATE;

    public DatePickerFragment() {
    }

    /**
     * Not kept when the fragment is recreated; the day then goes to the parent fragment or the
     * activity.
     */
    public void setCustomViewInterface(DatePickerPopupViewInterface customViewInterface) {
        this.customViewInterface = customViewInterface;
    }

    /**
     * The day the picker opens on. Without it, the picker opens on today.
     */
    public void setDateToBeDisplayed(Date dateToBeDisplayed) {
        this.dateToBeDisplayed = dateToBeDisplayed;
    }

    /**
     * The last day that can be picked, in milliseconds since the epoch.
     */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(DATE_KEY)) {
                dateToBeDisplayed = new Date(savedInstanceState.getLong(DATE_KEY));
            }
            maxDate = savedInstanceState.getLong(MAX_DATE_KEY, NO_MAX_DATE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dateToBeDisplayed != null) {
            outState.putLong(DATE_KEY, dateToBeDisplayed.getTime());
        }
        outState.putLong(MAX_DATE_KEY, maxDate);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        if (dateToBeDisplayed != null) {
            calendar.setTime(dateToBeDisplayed);
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (maxDate != NO_MAX_DATE) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        Date selected = calendar.getTime();

        DatePickerPopupViewInterface receiver = findReceiver();
        if (receiver != null) {
            receiver.newDateSelected(selected);
        }
    }

    private DatePickerPopupViewInterface findReceiver() {
        if (customViewInterface != null) {
            return customViewInterface;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof DatePickerPopupViewInterface) {
            return (DatePickerPopupViewInterface) parent;
        }
        if (getActivity() instanceof DatePickerPopupViewInterface) {
            return (DatePickerPopupViewInterface) getActivity();
        }
        return null;
    }
}
