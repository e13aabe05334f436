/*
 * Contract for capturing a photo into a given file with the default camera app.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

import java.io.File;

public interface TakePhotoWithDefaultCameraInterface {

    int REQUEST_IMAGE_CAPTURE = 1;
    int REQUEST_RESULT_CODE_OK = -1;


    void takePhotoWithCameraApp(File photoFile);
}
