/*
 * Supplies the pages of a tabbed medications screen, one page per entry in the section-id array.
 * Each entry is a string resource id. getItem maps ongoing, stopped and today each to a new
 * fragment of the matching type. The page count equals the array length, and any other id throws,
 * so the array may hold only those three.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Medications.OngoingMedications.OngoingMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.StoppedMedications.StoppedMedicationsFragment;
import nhs.ibd.com.nhsibd.features.Medications.TodayMedications.TodayMedicationsFragment;

class MedicationsPageAdapter extends FragmentPagerAdapter {
    private int[] sectionIds;

    public MedicationsPageAdapter(FragmentManager childFragmentManager, int[] sectionIds) {
        super(childFragmentManager);
        this.sectionIds = sectionIds;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // position must lie within the array's bounds. Otherwise the lookup throws before any id
        // check.
        int sectionId = sectionIds[position];
        if (sectionId == R.string.ongoing) {
            return new OngoingMedicationsFragment();
        } else if (sectionId == R.string.stopped) {
            return new StoppedMedicationsFragment();
        } else if (sectionId == R.string.today) {
            return new TodayMedicationsFragment();
        } else {
            throw new IllegalArgumentException("unrecognized section id");
        }
    }

    @Override
    public int getCount() {
        // Adding a tab needs both a new array entry and a matching branch in getItem.
        return sectionIds.length;
    }
}
