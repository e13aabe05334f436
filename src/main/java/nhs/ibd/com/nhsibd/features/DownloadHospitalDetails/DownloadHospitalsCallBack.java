/*
 * Receives the download outcome as one Boolean, which is false on any failure.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

public interface DownloadHospitalsCallBack {
    void hospitaldownloaded(Boolean isHospitalPresent);
}
