/*
 * Shows a dialog with a wheel of minute values from 0 to 300, starting at the value given to
 * newInstance. When OK is pressed, it reports the chosen value to a listener. newInstance stores
 * the start value in the arguments Bundle, onCreate reads it back, and onCreateDialog builds the
 * picker inside an AlertDialog. Cancel just closes the dialog.
 */
package nhs.ibd.com.nhsibd.shared;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import nhs.ibd.com.nhsibd.R;

public class MinutesPickerDialog extends DialogFragment {

    private int maxnum;
    private int minnum;
    private int metrics;
    private int numberOnpicker;
    private NumberPicker.OnValueChangeListener valueChangeListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The 301 labels cover 0 to 300 inclusive, so each picker value has its own label; for
        // example, value 45 shows "45 minutes".
        String[] nums = new String[301];
        for(int i=0; i<nums.length; i++)
            nums[i] = String.valueOf(i) + " minutes";

        final NumberPicker numberPicker = new NumberPicker(getActivity());
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(300);
        numberPicker.setValue(numberOnpicker);
        numberPicker.setDisplayedValues(nums);

      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(gettitle(metrics));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Old and new values are both the final selection. setValueChangeListener must be
                // called before OK is pressed, because the listener is invoked without a null
                // check.
                valueChangeListener.onValueChange(numberPicker, numberPicker.getValue(), numberPicker.getValue());
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.setView(numberPicker);
        return builder.create();
    }

    public NumberPicker.OnValueChangeListener getValueChangeListener() {
        return valueChangeListener;
    }

    public void setValueChangeListener(NumberPicker.OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        numberOnpicker = getArguments().getInt("numberOnpicker");
    }

    public static MinutesPickerDialog newInstance(int param1) {
        MinutesPickerDialog fragment = new MinutesPickerDialog();
        Bundle args = new Bundle();
        args.putInt("numberOnpicker", param1);

        fragment.setArguments(args);
        return fragment;
    }

    public String gettitle(int type) {
        String pretitle = "Please select";
        return pretitle + " minutes";
    }
}
