/*
 * Loads maps, handles picks from the top-level or inner list, and replaces the view.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

public interface HospitalMapLogicInterface {

    public void viewReady();

    public void hospitalMapSelected(int position);

    public void internalHospitalMapSelected(int position);

    public void setViewInterface(HospitalMapViewInterface view);

}
