package nhs.ibd.com.nhsibd.shared.TakePhoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

/**
 * Opens the device's camera app to take one photo into a given file. The result comes back to
 * the listener given at construction under REQUEST_IMAGE_CAPTURE.
 */
public class TakePhotoWithDefaultCameraImpl implements TakePhotoWithDefaultCameraInterface {

    private static final String TAG = "TakePhotoDefaultCamera";
    /**
     * The camera app gets the file through the app's FileProvider, whose authority is the
     * package name plus this suffix (declared in the manifest with xml/photo_file_paths).
     */
    static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider";

    private final FragmentActivity activity;
    private final ActivityResultLauncherWrapper activityLauncher;
    private final ActivityResultLauncherWrapper.OnActivityResultListener callback;

    public TakePhotoWithDefaultCameraImpl(FragmentActivity activity,
                                          ActivityResultLauncherWrapper activityLauncher,
                                          ActivityResultLauncherWrapper.OnActivityResultListener callback) {
        this.activity = activity;
        this.activityLauncher = activityLauncher;
        this.callback = callback;
    }

    @Override
    public void takePhotoWithCameraApp(File photoFile) {
        Uri photoUri = FileProvider.getUriForFile(activity,
                activity.getPackageName() + FILE_PROVIDER_AUTHORITY_SUFFIX, photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activityLauncher.launchIntentForResult(activity, takePictureIntent, REQUEST_IMAGE_CAPTURE, callback);
        } catch (ActivityNotFoundException e) {
            // No camera app: reported like a cancelled capture.
            Log.e(TAG, "No camera app to take the photo", e);
            callback.onActivityResultFromLauncher(REQUEST_IMAGE_CAPTURE, Activity.RESULT_CANCELED, null);
        }
    }
}
