/*
 * Supplies the pages of the hospital tab pager: the section id array passed in sets both the page
 * count and, position by position, which fragment each page holds.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital.ContactHospitalFragment;
import nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses.HospitalAddressesFragment;
import nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapsFragment;

public class MyHospitalTabsPageAdapter extends FragmentPagerAdapter {
    private final int[] sectionIds;

    public MyHospitalTabsPageAdapter(@NonNull FragmentManager fm,
                                     int[] sectionIds) {
        super(fm);
        this.sectionIds = sectionIds;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each entry must be one of the three string resource ids below, and any other value
        // throws; a position past the array end fails on indexing. For example, sectionIds
        // {contactHospital, map} gives two pages, ContactHospitalFragment then
        // HospitalMapsFragment.
        switch (sectionIds[position]){
            case R.string.contactHospital:
                return new ContactHospitalFragment();
            case R.string.hospitalAddress:
                return new HospitalAddressesFragment();
            case R.string.map:
                return new HospitalMapsFragment();
            default:
                throw new IllegalArgumentException("unrecognized section id");
        }
    }

    @Override
    public int getCount() {
        return sectionIds.length;
    }
}
