/*
 * Drives the hospital maps screen. It loads maps from the repository and lists them, opens a map's
 * inner maps when it has any, and shows the chosen map's image, downloading it first when needed.
 * A selection needs the maps that viewReady stored. An inner selection needs a top-level pick that
 * opened an inner list first. The chosen map is held in a field that the download callbacks also
 * use.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.DownloadAndSaveImage;
import nhs.ibd.com.nhsibd.shared.DownloadAndSaveImageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

class HospitalMapLogicImpl implements HospitalMapLogicInterface, DownloadAndSaveImageInterface {

    private HospitalMapViewInterface view;
    private HospitalRepository hospitalStorage;
    private List<HospitalMap> hospitalMaps;
    /**
     * The map most recently picked from either list. Download results are applied to whatever map
     * is here.
     */
    private HospitalMap currentlySelectedHospitalMap;
    private List<HospitalMap> currentlySelectedInternalHospitalMaps;
    private DownloadAndSaveImage downloadAndSaveImage;

    public HospitalMapLogicImpl(HospitalMapViewInterface view, HospitalRepository hospitalStorage, DownloadAndSaveImage downloadAndSaveImage) {
        this.view = view;
        this.hospitalStorage = hospitalStorage;
        this.downloadAndSaveImage = downloadAndSaveImage;
    }

    @Override
    public void viewReady() {
        hospitalStorage.getHospitalMaps(new DownloadHospitalDetailsDataInterface.HospitalCallBack() {
            @Override
            public void onHospitalLoaded(Hospital h) {

            }

            @Override
            public void onHospitalMapsLoaded(List<HospitalMap> hospitalMap) {
                // A null list counts as no maps, and the view shows its no-maps state instead.
                hospitalMaps = hospitalMap;
                if (view != null) {
                    if (hospitalMaps != null) {
                        sortHospitalMaps();
                        view.displayMaps(hospitalMaps);
                    } else {
                        view.noMapsToDisplay();
                    }
                }
            }
        });
    }

    /**
     * Each map that has its own URL and some inner maps is added to the front of its inner list,
     * so the top-level map itself can also be picked. For example, A with a URL and inner maps [B,
     * C] becomes [A, B, C]. Maps without a URL or without inner maps stay unchanged.
     */
    private void sortHospitalMaps() {
        // if the map has internals, add the top level map to the internals
        for (HospitalMap hospitalMap : hospitalMaps) {
            if (hospitalMap.getMapURL() != null) {
                if (hospitalMap.getInternalHospitalMaps().size() > 0) {
                    hospitalMap.getInternalHospitalMaps().add(0, hospitalMap);
                }
            }
        }
    }

    @Override
    public void hospitalMapSelected(int position) {
        currentlySelectedHospitalMap = hospitalMaps.get(position);
        // A map with no inner maps is shown straight away. Otherwise its inner list is shown and
        // kept for internalHospitalMapsSelected to index into.
        if (currentlySelectedHospitalMap.getInternalHospitalMaps().size() == 0) {
            displayMapInView();
        } else {
            currentlySelectedInternalHospitalMaps = currentlySelectedHospitalMap.getInternalHospitalMaps();
            view.displayInternalHospitalMapsRecyclerAdapter(currentlySelectedInternalHospitalMaps);
        }
    }

    @Override
    public void internalHospitalMapSelected(int position) {
        currentlySelectedHospitalMap = currentlySelectedInternalHospitalMaps.get(position);
        displayMapInView();
    }

    @Override
    public void setViewInterface(HospitalMapViewInterface view) {
        this.view = view;
    }

    private void displayMapInView() {
        // An image that is already downloaded is shown from its stored file. Otherwise a download
        // needs both a URL and a name. Without them the view gets its no-maps state.
        if (currentlySelectedHospitalMap.isMapDownloaded()) {
            if (view != null) {
                view.displaySelectedMap(currentlySelectedHospitalMap.getMapImageFile(), currentlySelectedHospitalMap.getName());
            }
        } else if (currentlySelectedHospitalMap.getMapURL() != null && currentlySelectedHospitalMap.getName() != null) {
            downloadHospitalMap();
        } else {
            if (view != null) {
                view.noMapsToDisplay();
            }
        }
    }

    private void downloadHospitalMap() {
        // The file name joins the id and the name, e.g. id 3 and name Main give 3Main. This object
        // receives the outcome through the two callbacks below.
        String mapName = currentlySelectedHospitalMap.getId() + currentlySelectedHospitalMap.getName();
        String URL = currentlySelectedHospitalMap.getMapURL();
        downloadAndSaveImage.downloadAndSaveImage(mapName, URL, this);
    }

    @Override
    public void successfullyDownloadedImage(String imageFile) {
        // Marking the map downloaded and storing its file lets a later selection show it without
        // downloading again.
        currentlySelectedHospitalMap.setMapDownloaded(true);
        currentlySelectedHospitalMap.setMapImageFile(imageFile);
        if (view != null) {
            view.displaySelectedMap(imageFile, currentlySelectedHospitalMap.getName());
        }
    }

    @Override
    public void unsuccessfullyImageDownload() {
        if (view != null) {
            view.noMapsToDisplay();
        }
    }
}
