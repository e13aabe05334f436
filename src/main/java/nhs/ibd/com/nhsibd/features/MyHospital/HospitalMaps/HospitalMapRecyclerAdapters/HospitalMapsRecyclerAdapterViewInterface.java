/*
 * Callback that receives the list index of the hospital map a user picks.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters;

public interface HospitalMapsRecyclerAdapterViewInterface {
    void hospitalMapSelected(int position);
}
