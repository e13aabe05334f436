/*
 * Turns string array resources into lists of strings through the given context. The first four
 * getters return Arrays.asList views, which are fixed in size, so adding or removing items throws
 * UnsupportedOperationException. The others copy into an ArrayList, which callers may grow or
 * shrink.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nhs.ibd.com.nhsibd.R;

/**
 * Provides lists built from string array resources.
 */

public class StoredArrays {

    private Context ctx;

    public StoredArrays(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Fixed-size list; set works, but add and remove throw.
     */
    public List<String> getAppointmentTypeVisit() {
        return Arrays.asList(ctx.getResources().getStringArray(R.array.typesOfVisit));
    }

    public List<String> getMedicationUnits() {
        return Arrays.asList(ctx.getResources().getStringArray(R.array.medicationUnits));
    }

    public List<String> getMedicationFrequency() {
        return Arrays.asList(ctx.getResources().getStringArray(R.array.medicationFrequency));
    }

    public List<String> getDaysOfTheWeek() {
        return Arrays.asList(ctx.getResources().getStringArray(R.array.daysOfTheWeek));
    }

    /**
     * This copy into an ArrayList can be changed freely.
     */
    public List<String> getReminders() { return new ArrayList<String>(Arrays.asList(ctx.getResources().getStringArray(R.array.reminders))); }

    public List<String> getStopMedicationReasons() { return new ArrayList<String>(Arrays.asList(ctx.getResources().getStringArray(R.array.stopMedicationReasons)));}

    public List<String> getMoods() {
        return new ArrayList<String>(Arrays.asList(ctx.getResources().getStringArray(R.array.moods)));
    }

    public List<String> getMedicationFrequencyIntervelCustom() {
        return new ArrayList<String>(Arrays.asList(ctx.getResources().getStringArray(R.array.medicationFrequencyIntervalsOptionscustom)));
    }

    public List<String> getTrackerItems() {
        return new ArrayList<String>(Arrays.asList(ctx.getResources().getStringArray(R.array.trackerItems)));
    }


}
