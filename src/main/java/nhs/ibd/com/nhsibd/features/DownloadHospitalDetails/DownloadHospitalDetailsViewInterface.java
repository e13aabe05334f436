/*
 * View contract notified through hospitalDetailsReceived once hospital details arrive.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface DownloadHospitalDetailsViewInterface extends ViewInterface {
    void hospitalDetailsReceived();
}
