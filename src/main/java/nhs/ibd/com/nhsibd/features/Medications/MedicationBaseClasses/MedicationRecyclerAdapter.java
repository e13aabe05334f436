/*
 * Shows medications as rows in a RecyclerView, in one of three display modes chosen by an integer
 * given at construction. The owner supplies the list through setMedicationList. onBindViewHolder
 * fills each row with the name, dose and unit, plus an icon loaded through Picasso. It then shows
 * either a formatted start date (modes 0 and 1) or a reminder time with an AM/PM marker (mode 2).
 * In mode 2, consecutive rows that share a time show it only on the first row of the run. Tapping
 * a row reports the medication id to the view interface. Once setIsFhirUser is called, rows marked
 * FHIR are dimmed and labelled.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Utils;

public class MedicationRecyclerAdapter extends RecyclerView.Adapter<MedicationRecyclerAdapter.MedicationHolder> {

    private final MedicationRecyclerAdapterViewInterface view;
    /**
     * Used for start dates in modes 0 and 1: month abbreviation, day, year and 24-hour time, with
     * no seconds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm");
    /**
     * Formats the reminder time for mode 2 as 24-hour hours and minutes.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Only setIsFhirUser sets this, and nothing here sets it back to false.
     */
    private boolean fhirUser = false;

    private List<Medication> medicationList = new ArrayList<>();
    /**
     * Selects the display mode. 0 and 1 show start dates and 2 shows reminder times. Any other
     * value skips all three branches, so timeToShow stays null.
     */
    int whichfragment;
    Context context;

    public MedicationRecyclerAdapter(Context context, MedicationRecyclerAdapterViewInterface view, int whichfragment) {
        this.view = view;
        this.context = context;
        this.whichfragment = whichfragment;
    }

    @NonNull
    @Override
    public MedicationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medication_item_layout, parent, false);
        return new MedicationHolder(view);
    }

    /**
     * Parses a date string with seconds in the UK locale, trying up to four forms in turn. First
     * it tries the string as given, then the string with ":00" appended for values that lack
     * seconds. For strings starting with "Sep", it repeats both tries with "Sept" substituted,
     * matching a locale whose September abbreviation is "Sept". If dateStr is null or every try
     * fails, the current time is returned, so callers never receive null. For example, a value in
     * "MMM dd, yyyy HH:mm" form fails the first parse and succeeds once ":00" is added.
     */
    private Date convertStringtoDate(String dateStr) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date date = new Date();

        if (dateStr != null) {
            try {
                date = dateFormat.parse(dateStr);
            } catch (ParseException e) {
                try {
                    date = dateFormat.parse(dateStr + ":00");
                } catch (ParseException parseException) {
                    //retry with 'Sept' as the abbreviation for September
                    if (dateStr.startsWith("Sep")) {
                        String newDateString = dateStr.replace("Sep", "Sept");
                        try {
                            date = dateFormat.parse(newDateString);
                        } catch (ParseException parseException3) {
                            try {
                                date = dateFormat.parse(newDateString + ":00");
                            } catch (ParseException parseException4) {
                                parseException4.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        return date;
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationHolder holder, int position) {

        // position indexes the list most recently given to setMedicationList.
        Medication medication = medicationList.get(position);

        holder.medicationNameTV.setText(medication.getName());
        holder.medicationDosesTV.setText(String.valueOf(medication.getDosage()));
        holder.medicationUnitsTV.setText(medication.getUnit());

        // Picasso rejects an empty icon path with IllegalArgumentException. The catch then sets
        // the default pill icon directly.
        try {
            Drawable myIcon = Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.medication_pills_icon));

            // With no network, the icon is read only from Picasso's cache and cropped to a circle.
            // When online, it is loaded normally without the circle transform.
            if (!NhsApplication.getInstance().getNetworkState()) {
                Picasso.get()
                        .load(medication.getMedication_type_icon())
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(myIcon)
                        .transform(new CircleTransformation())
                        .fit()
                        .centerCrop()
                        .into(holder.IVmedication);
            } else {
                Picasso.get()
                        .load(medication.getMedication_type_icon())
                        .placeholder(myIcon)
                        .fit()
                        .centerCrop()
                        .into(holder.IVmedication);
            }
        } catch (IllegalArgumentException e) {
            //use the placeholder icon
            holder.IVmedication.setImageResource(R.drawable.medication_pills_icon);
            e.printStackTrace();
        }

        String timeToShow = null;
        String ampm;

        // Modes 0 and 1 hide the time fields and do not change start-date visibility, so the start
        // date keeps its layout setting.
        if (whichfragment == 0) {
            setTimeFieldsVisibility(holder, View.INVISIBLE);
            timeToShow = "" + dateFormat.format(convertStringtoDate(medication.getStartDate()));
        } else if (whichfragment == 1) {
            setTimeFieldsVisibility(holder, View.INVISIBLE);
            timeToShow = "" + dateFormat.format(convertStringtoDate(medication.getStartDate()));
        } else if (whichfragment == 2) {
            //logic to display time
            if (medication.isCustomised()) {
                // A customised medication uses its first selected time as plain text. Any other
                // medication formats its first reminder's time. Either list needs at least one
                // entry, or get(0) throws.
                timeToShow = "" + medication.getTime_selected().get(0);
            } else {
                timeToShow = "" + timeFormat.format(convertStringtoDate(medication.getMedicationReminders().get(0).getReminderTime()));
            }
            //logic to display am or pm
            if (medication.isCustomised()) {
                // The AM/PM marker uses the default locale, unlike the UK-locale parser in
                // convertStringtoDate.
                ampm = new SimpleDateFormat("aa").format(Utils.convertStringToDate(medication.getTime_selected().get(0), "HH:mm"));
            } else {
                ampm = new SimpleDateFormat("aa").format(convertStringtoDate(medication.getMedicationReminders().get(0).getReminderTime()));
            }

            // Mode 2 swaps the start date for the time fields. For every row except the first, the
            // check below may hide the time fields again.
            setStartDateVisibility(holder, View.GONE);
            setTimeFieldsVisibility(holder, View.VISIBLE);
            holder.tvtime.setText(timeToShow);
            holder.tvtimetype.setText(ampm);
        }

            //same time as the previous item?
            if (whichfragment == 2 && position != 0) {

                // In mode 2 this runs after the branch above, so it decides the final
                // time-field visibility for every item except the first. A time equal to the
                // previous item's time is hidden, so a run of items at the same time shows it
                // once.
                String otherTime = "", ourTime = "";

                // The previous row's first time is reduced to the same HH:mm text as this row's,
                // so the two can be compared.
                Medication lastMedication = medicationList.get(position - 1);

                if (medication.isCustomised()) {
                    if (medication.getTime_selected().size() > 0) {
                        ourTime = medication.getTime_selected().get(0);
                    }
                } else {
                    // An empty reminder list gives an empty string here instead of failing on
                    // get(0).
                    ourTime = medication.getMedicationReminders().size() > 0 ? new SimpleDateFormat("HH:mm").format(convertStringtoDate(medication.getMedicationReminders().get(0).getReminderTime())) : "";
                }

                if (lastMedication.isCustomised()) {
                    if (lastMedication.getTime_selected().size() > 0) {
                        otherTime = lastMedication.getTime_selected().get(0);
                    }
                } else {
                    otherTime = lastMedication.getMedicationReminders().size() > 0 ?
                            new SimpleDateFormat("HH:mm").format(convertStringtoDate(lastMedication.getMedicationReminders().get(0).getReminderTime())) : "";
                }
                // matches reads otherTime as a regular expression. Plain HH:mm text holds no
                // special characters, so this acts as equality. For example, "08:00" after "08:00"
                // hides the time, while after "07:30" it shows. An empty otherTime matches only an
                // empty ourTime.
                if (ourTime.matches(otherTime)) {
                    setTimeFieldsVisibility(holder, View.INVISIBLE);
                } else {
                    setTimeFieldsVisibility(holder, View.VISIBLE);
                }
            }

        // In mode 2 this hidden view still receives the reminder time text.
        holder.medicationStartDateTV.setText(timeToShow);

        // A row is dimmed and labelled only when both the adapter flag and the medication's own
        // FHIR mark are set. The else branch restores full opacity and hides the label on recycled
        // holders.
        if (fhirUser && medication.isFhir()) {
            holder.rootView.setAlpha(0.6f);
            holder.medicationFromHospitalRecord.setVisibility(View.VISIBLE);
        } else {
            holder.rootView.setAlpha(1f);
            holder.medicationFromHospitalRecord.setVisibility(View.INVISIBLE);
        }

        // The listener is reattached on every bind, so a recycled holder reports the medication it
        // currently shows.
        setHolderClickListener(holder, medication);
    }

    private void setStartDateVisibility(@NonNull MedicationHolder holder, int show) {
        holder.medicationStartDateTV.setVisibility(show);
        holder.medicationStartDate.setVisibility(show);
    }

    private void setTimeFieldsVisibility(@NonNull MedicationHolder holder, int visibility) {
        holder.tvtime.setVisibility(visibility);
        holder.tvtimetype.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        return medicationList.size();
    }

    /**
     * Keeps the caller's list reference. No notify call is made here.
     */
    public void setMedicationList(List<Medication> medicationList) {
        this.medicationList = medicationList;
    }

    private void setHolderClickListener(@NonNull MedicationHolder holder, Medication medication) {
        holder.rootView.setOnClickListener(v -> {
            // With a null view interface, taps are ignored.
            if (view != null)
                view.onMedicationSelected(medication.getId());
        });
    }

    public void setIsFhirUser() {
        this.fhirUser = true;
        // Rebinds every row, so the dimming takes effect without a new list.
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the generated binding class can assign them.
     * ButterKnife.bind fills them from the inflated row.
     */
    static class MedicationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        ViewGroup rootView;
        @BindView(R.id.medicationDosesTV)
        TextView medicationDosesTV;
        @BindView(R.id.medicationUnitsTV)
        TextView medicationUnitsTV;
        @BindView(R.id.medicationNameTV)
        TextView medicationNameTV;
        @BindView(R.id.medicationStartDateTV)
        TextView medicationStartDateTV;
        @BindView(R.id.medicationStartDate)
        TextView medicationStartDate;
        //TIME VIEWS
        @BindView(R.id.tvtime)
        TextView tvtime;
        @BindView(R.id.tvtimetype)
        TextView tvtimetype;
        @BindView(R.id.view)
        View dash;

        @BindView(R.id.tabletIV)
        ImageView IVmedication;

        @BindView(R.id.medicationFromHospitalRecord)
        TextView medicationFromHospitalRecord;

        public MedicationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
