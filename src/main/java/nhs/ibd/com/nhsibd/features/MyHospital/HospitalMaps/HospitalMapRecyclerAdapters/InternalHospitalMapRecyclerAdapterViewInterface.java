package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps.HospitalMapRecyclerAdapters;

public interface InternalHospitalMapRecyclerAdapterViewInterface {
    /**
     * position indexes the list last passed to updateInternalHospitalMapNames.
     */
    void internalHospitalMapSelected(int position);
}
