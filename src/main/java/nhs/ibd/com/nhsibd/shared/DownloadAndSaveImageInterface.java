package nhs.ibd.com.nhsibd.shared;

/**
 * Success can arrive synchronously, when the file already exists, or later, after a download.
 */
public interface DownloadAndSaveImageInterface {
    /**
     * @param imagePath - absolute path to load the image
     */
    void successfullyDownloadedImage(String imagePath);

    /**
     * Download Image failed
     */
    void unsuccessfullyImageDownload();
}
