/*
 * Starts a hospital-details download; the outcome goes to callback.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

public interface DownloadHospitalDetailsLogicInterface {
    void downloadHospitalDetails(DownloadHospitalsCallBack callback);
}
