/*
 * Supplies the appointments pager with one fragment per entry of a section-ID array, turning each
 * string-resource ID into an upcoming or past appointments fragment.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.PastAppointments.PastAppointmentsFragment;
import nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments.UpcomingAppointmentsFragment;

class AppointmentsPageAdapter extends FragmentPagerAdapter {
    private int[] sectionIds;

    public AppointmentsPageAdapter(FragmentManager fragmentManager, int[] section_ids) {
        super(fragmentManager);
        sectionIds = section_ids;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the array, so the array's order decides page order: with
        // {R.string.upcoming, R.string.past}, position 0 yields UpcomingAppointmentsFragment and
        // position 1 yields PastAppointmentsFragment.
        switch (sectionIds[position]) {
            case R.string.upcoming :
                return new UpcomingAppointmentsFragment();

            case R.string.past :
                return new PastAppointmentsFragment();

            default :
                // Any ID other than the two handled resources throws here instead of producing a
                // page.
                throw new IllegalArgumentException("unrecognized section id");
        }

    }

    @Override
    public int getCount() {
        // The page count is the array length, so the array passed in fixes how many tabs the pager
        // can show.
        return sectionIds.length;
    }
}
