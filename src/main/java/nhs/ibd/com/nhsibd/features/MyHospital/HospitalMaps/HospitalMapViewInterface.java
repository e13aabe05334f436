/*
 * Screen callbacks for the maps logic: show the list, one map's image and name, an inner list, or
 * no maps.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;

public interface HospitalMapViewInterface {

    public void displayMaps(List<HospitalMap> hospitalMaps);

    public void displaySelectedMap(String imageLocation, String mapName);

    public void displayInternalHospitalMapsRecyclerAdapter(List<HospitalMap> hospitalMaps);

    public void noMapsToDisplay();

}
