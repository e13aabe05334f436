/*
 * Shows a 24-hour TimePicker from time_picker_spinner_layout, preset from an "HH:mm" string, and
 * sends the confirmed hour and minute to a TimePickerDialogViewInterface. The arguments carry the
 * string from newInstance to onViewCreated, where it is parsed after onCreateView has bound the
 * picker. Unless the host is a NavDrawerActivity, onCreateView takes the host activity as the
 * receiver. Under NavDrawerActivity, setViewInterface(receiver) must supply one before confirm is
 * pressed.
 */
package nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;

public class TimePickerSpinnerDialog extends AppCompatDialogFragment {

    public static final String TIME_PICKER_POPUP_TAG = "TIME_PICKER_POPUP_TAG";
    private static final String TIME_KEY = "TIME";

    public static TimePickerSpinnerDialog newInstance(final String time) {
        TimePickerSpinnerDialog fragment = new TimePickerSpinnerDialog();
        Bundle args = new Bundle();
        args.putString(TIME_KEY, time);
        fragment.setArguments(args);
        return fragment;
    }

    private TimePickerDialogViewInterface viewInterface;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.time_picker_spinner_layout, container);
        ButterKnife.bind(this, view);

        // This runs after any receiver set before showing, so for other hosts the activity
        // replaces that receiver.
        if (!(getActivity() instanceof  NavDrawerActivity)) {
            setViewInterface();
        }

        timePicker.setIs24HourView(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A blank or missing string leaves the picker at its initial time; otherwise the untrimmed
        // string is parsed.
        String timeString = getArguments().getString(TIME_KEY);
        if (timeString != null && timeString.trim().length() > 0) {
            setTimePicker(timeString);
        }
    }

    private void setTimePicker(String timeString) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            // Whitespace is not stripped here, unlike in CustomTimePickerDialog. Parsing is
            // lenient and stops after the minutes, so "07:45:10" sets 07:45 and "24:00" rolls over
            // to 00:00.
            date = sdf.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Keep the picker's current time when the string could not be parsed
        if (date == null) {
            return;
        }
        // The Calendar shares the formatter's default time zone, so the hour and minute come back
        // as written.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
    }

    /**
     * The host activity must implement TimePickerDialogViewInterface; any other host makes this
     * cast throw ClassCastException.
     */
    public void setViewInterface() {
        viewInterface = (TimePickerDialogViewInterface) getActivity();
    }

    public void setViewInterface(TimePickerDialogViewInterface timePickerDialogViewInterface) {
        viewInterface = timePickerDialogViewInterface;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams vg = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(vg);

        // Uses NHSDatePickerDialogTheme with no custom window background, and the window wraps its
        // content.
        Dialog dialog = new Dialog(getContext(), R.style.NHSDatePickerDialogTheme);
        dialog.setContentView(relativeLayout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @BindView(R.id.timePicker) TimePicker timePicker;

    @OnClick(R.id.deleteButtonLayout)
    void onOkButtonLayoutClicked() {
        // getCurrentHour and getCurrentMinute return Integer values in 0–23 and 0–59. The receiver
        // must already be set, because it is called without a null check.
        viewInterface.newTimeSelected(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        dismiss();
    }

    @OnClick(R.id.cancelButtonLayout)
    void onCancelButtonLayoutClicked() {
        // Closes without reporting a time.
        dismiss();
    }
}
