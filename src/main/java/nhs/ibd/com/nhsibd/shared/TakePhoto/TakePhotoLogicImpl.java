package nhs.ibd.com.nhsibd.shared.TakePhoto;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;

/**
 * Takes one photo at a time with the camera app: creates the file it is written into, opens the
 * camera, and on a successful result hands that file to the caller of takePhoto. A cancelled or
 * failed capture removes the empty file and reports nothing.
 */
public class TakePhotoLogicImpl implements TakePhotoLogicInterface {

    private static final String TAG = "TakePhotoLogic";

    private final TakePhotoWithDefaultCameraInterface takePhotoWithDefaultCamera;
    private final PhotoFileUtils photoFileUtils;
    private final FragmentActivity activity;

    private TakePhotoResponseInterface takePhotoResponse;
    private File photoFile;

    public TakePhotoLogicImpl(TakePhotoWithDefaultCameraInterface takePhotoWithDefaultCamera,
                              PhotoFileUtils photoFileUtils,
                              FragmentActivity activity) {
        this.takePhotoWithDefaultCamera = takePhotoWithDefaultCamera;
        this.photoFileUtils = photoFileUtils;
        this.activity = activity;
    }

    @Override
    public void takePhoto(TakePhotoResponseInterface takePhotoResponseInterface) {
        this.takePhotoResponse = takePhotoResponseInterface;
        // A file left from an earlier capture that never returned is dropped if still empty.
        photoFileUtils.deleteIfEmpty(photoFile);
        try {
            photoFile = photoFileUtils.createImageFile(activity);
        } catch (IOException e) {
            Log.e(TAG, "Could not create a file for the photo", e);
            photoFile = null;
            return;
        }
        takePhotoWithDefaultCamera.takePhotoWithCameraApp(photoFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != TakePhotoWithDefaultCameraInterface.REQUEST_IMAGE_CAPTURE) {
            return;
        }
        File taken = photoFile;
        photoFile = null;
        if (resultCode == TakePhotoWithDefaultCameraInterface.REQUEST_RESULT_CODE_OK && taken != null) {
            if (takePhotoResponse != null) {
                takePhotoResponse.displayTakenPhoto(taken);
            }
        } else {
            photoFileUtils.deleteIfEmpty(taken);
        }
    }
}
