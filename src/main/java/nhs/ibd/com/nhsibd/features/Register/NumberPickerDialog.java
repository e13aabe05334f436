/*
 * Dialog fragment that lets the user pick an integer from a range and reports the choice through a
 * NumberPicker value-change listener. newInstance packs the maximum, minimum, a units code and the
 * starting value into arguments. onCreate copies them into fields before onCreateDialog builds an
 * alert dialog around a NumberPicker. The units code only selects the dialog title through
 * gettitle.
 */
package nhs.ibd.com.nhsibd.features.Register;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import nhs.ibd.com.nhsibd.R;

public class NumberPickerDialog extends DialogFragment {

    /**
     * Filled from the arguments in onCreate, which runs before onCreateDialog.
     */
    private int maxnum, minnum,metrics, numberOnpicker;
    private OnValueChangeListener valueChangeListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final NumberPicker picker = new NumberPicker(getActivity());
        // NumberPicker rejects negative bounds, so min and max passed to newInstance must be zero
        // or more.
        picker.setMinValue(minnum);
        picker.setMaxValue(maxnum);
        picker.setValue(numberOnpicker);

        AlertDialog.Builder builder = new  AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(gettitle(metrics));
        // OK reports the current value as both old and new, e.g. 72 selected gives
        // (picker, 72, 72); Cancel only closes the dialog. The listener must be set before OK is tapped.
        builder.setPositiveButton(getText(R.string.ok), (DialogInterface dialogInterface, int i) -> valueChangeListener.onValueChange(picker, picker.getValue(), picker.getValue()));
        builder.setNegativeButton(getText(R.string.cancel), null);
        builder.setView(picker);
        Dialog dialog = builder.create();
        // Rounded grey background and a window that wraps its content rather than filling the
        // screen.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.solid_gray_scale_bg_with_rounded_corners));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public OnValueChangeListener getValueChangeListener() {
        return valueChangeListener;
    }

    public void setValueChangeListener(OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not created through newInstance; a missing
        // key reads as 0.
        maxnum = requireArguments().getInt("max");
        minnum = requireArguments().getInt("min");
        metrics = requireArguments().getInt("metrics");
        numberOnpicker = requireArguments().getInt("numberOnpicker");
    }

    /**
     * The parameter order is max first and then min; metrics is a units code passed to gettitle.
     */
    public static NumberPickerDialog newInstance(int max, int min, int metrics, int numberOnpicker){
        Bundle args = new Bundle();
        args.putInt("max", max);
        args.putInt("min", min);
        args.putInt("metrics", metrics);
        args.putInt("numberOnpicker", numberOnpicker);

        NumberPickerDialog dialog = new NumberPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Maps the units code to a question string: 0 cm, 1 feet, 2 inches, 3 pounds, 4 kilograms, 5
     * stone and 99 times per day. Any other code, e.g. 7, falls back to the general height
     * question. getString needs the fragment to be attached.
     */
    public String gettitle(int units){
        String title;
            switch (units){
                case  0:
                    title = getString(R.string.que_height_cm);
                    break;
                case  1:
                    title =  getString(R.string.que_height_ft);
                    break;
                case  2:
                    title =  getString(R.string.que_height_in);
                    break;
                case  3:
                    title =  getString(R.string.que_weight_lbs);
                    break;
                case  4:
                    title =  getString(R.string.que_weight_kg);
                    break;
                case 5:
                    title =  getString(R.string.que_weight_stone);
                    break;
                case 99:
                    title =  getString(R.string.que_times_per_day);
                    break;
                default:
                    title =  getString(R.string.que_height);
                    break;
            }
        return title;
    }
}
