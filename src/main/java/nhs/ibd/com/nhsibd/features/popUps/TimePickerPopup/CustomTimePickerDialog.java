/*
 * Shows a 24-hour TimePicker preset from an "HH:mm" string and, on confirm, passes the chosen hour
 * and minute to a TimePickerDialogViewInterface. The string travels from newInstance through the
 * fragment arguments and is parsed in onViewCreated, after onCreateView has bound the picker. The
 * receiver comes from the host activity, which onCreateView picks up unless it is a
 * NavDrawerActivity, or from setViewInterface or setCustomViewInterface. Cancel, or confirm with
 * no receiver, dismisses without reporting a time.
 */
package nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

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

public class CustomTimePickerDialog extends AppCompatDialogFragment {

    /**
     * This holds the same string as TimePickerSpinnerDialog.TIME_PICKER_POPUP_TAG.
     */
    public static final String TIME_PICKER_POPUP_TAG = "TIME_PICKER_POPUP_TAG";
    private static final String TIME_KEY = "TIME";

    public static CustomTimePickerDialog newInstance(final String time) {
        CustomTimePickerDialog fragment = new CustomTimePickerDialog();
        Bundle args = new Bundle();
        args.putString(TIME_KEY, time);
        fragment.setArguments(args);
        return fragment;
    }

    private TimePickerDialogViewInterface viewInterface;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.time_picker_layout, container);
        ButterKnife.bind(this, view);

        // This runs after any setter called before showing. A non-NavDrawerActivity host that
        // implements the interface therefore replaces a receiver set earlier, while under
        // NavDrawerActivity the caller's receiver is kept.
        if (!(getActivity() instanceof  NavDrawerActivity)) {
            setViewInterface();
        }

        timePicker.setIs24HourView(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String timeString = getArguments().getString(TIME_KEY);

        // A null or blank string skips parsing and leaves the picker at its initial time.
        if (timeString != null && timeString.trim().length() > 0) {
            setTimePicker(timeString);
        }
    }

    private void setTimePicker(String timeString) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // All whitespace is removed first, so " 9 : 05 " becomes "9:05" and sets 09:05.
        String modted = timeString.replaceAll("\\s+", "").trim();
        try {
            // Parsing is lenient and ignores trailing text: "25:70" rolls over to 02:10, and
            // "09:30:00" gives 09:30.
            date = sdf.parse(modted);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Keep the picker's current time when the string could not be parsed
        if (date == null) {
            return;
        }
        // Calendar.getInstance uses the same default time zone as the formatter, so the hour and
        // minute read back match the parsed text.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
    }

    public void setViewInterface() {
        if (getActivity() instanceof TimePickerDialogViewInterface) {
            viewInterface = (TimePickerDialogViewInterface) getActivity();
        }
    }

    public void setCustomViewInterface(TimePickerDialogViewInterface dialogViewInterface) {
        viewInterface = dialogViewInterface;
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
        // requireContext throws if the fragment is not attached. The window gets the rounded gray
        // background drawable and wraps its content.
        Dialog dialog = new Dialog(requireContext(), R.style.MyTimePickerStyle);
        dialog.setContentView(relativeLayout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.solid_gray_scale_bg_with_rounded_corners));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }

        return dialog;
    }

    @BindView(R.id.timePicker) TimePicker timePicker;

    @OnClick(R.id.deleteButtonLayout)
    void onOkButtonLayoutClicked() {
        // A receiver set by now is notified before the dialog is dismissed.
        if (viewInterface != null) {
            // getHour and getMinute return values in 0–23 and 0–59, boxed to Integer for the
            // interface.
            viewInterface.newTimeSelected(timePicker.getHour(), timePicker.getMinute());
        }
        dismiss();
    }

    @OnClick(R.id.cancelButtonLayout)
    void onCancelButtonLayoutClicked() {
        // Closes without reporting a time.
        dismiss();
    }

}
