package nhs.ibd.com.nhsibd.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads an image through Picasso and saves it as a PNG. If a file with that name already
 * exists, the existing path is reported instead of downloading again.
 */
public class DownloadAndSaveImage {
    String imageDir = Environment.getExternalStorageDirectory().toString() + "/NHSIBD";
    private DownloadAndSaveImageInterface callback;
    // Picasso holds a Target only weakly: kept here, or a collection during the download drops its result.
    private Target target;
    // Every target still in flight, so an earlier one is not dropped when target is replaced.
    private final Set<Target> targets = new HashSet<>();
    private final Context context;
    private final static String TAG = "DownloadAndSaveImage";

    public DownloadAndSaveImage(Context _context) {
        context = _context;
    }

    /**
     * @param imageName - name of the image file to be saved for future reference
     * @return - returns a target to be used by the picaso library
     */
    public Target downloadWithPicassoTarget(String imageName) {
        final DownloadAndSaveImageInterface targetCallback = callback;
        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                targets.remove(this);
                // From Android 10 on, save into the app-specific pictures directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                }
                FileOutputStream ostream = null;
                // The result of mkdirs is not checked. A failure shows up only when the stream is
                // opened below.
                File file = new File(imageDir);
                try {
                    //If there is no file, create the directory
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The image name is used as given and resolved relative to imageDir.
                    file = new File(imageDir, imageName);
                    ostream = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                } catch (IOException e) {
                    e.printStackTrace();
                    targetCallback.unsuccessfullyImageDownload();
                    return;
                } finally {
                    try {
                        if (ostream != null) {
                            ostream.flush();
                            ostream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        targetCallback.unsuccessfullyImageDownload();
                        return;
                    }
                }
                targetCallback.successfullyDownloadedImage(file.getAbsolutePath());

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                targets.remove(this);
                targetCallback.unsuccessfullyImageDownload();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                //Not used
            }
        };
    }

    /**
     * This is the public method in the class to download and save an image
     *
     * @param imageName - imageName is the name of the file.
     * @param imageUrl - url to download the image
     * @param callback DownloadAndSaveImageInterface is the call back that will hold return to the main thread.
     */
    public void downloadAndSaveImage(String imageName, String imageUrl, DownloadAndSaveImageInterface callback) {
        // Each target captures the callback current when it is created, so a later call does not
        // redirect the results of downloads still in flight.
        this.callback = callback;
        // check if the image has already been downloaded
        if (!checkIfImageAlreadyDownloaded(imageName)) {
            //Initiate a new target overriding the onBitmapLoaded
            target = downloadWithPicassoTarget(imageName);
            targets.add(target);
            // Asynch download for the image, and the save it to storage.
            Picasso.get().load(imageUrl).into(target);
        }
    }

    /**
     * This method is to check if the image has already been downloaded
     *
     * @param imageName - imageName is the name of the file
     */
    private boolean checkIfImageAlreadyDownloaded(String imageName) {
        // Any existing file counts as downloaded; its content is not checked. The success callback
        // then fires synchronously, before downloadAndSaveImage returns.
        File file = new File(imageDir, imageName);
        boolean exist = file.exists();
        if (exist) {
            callback.successfullyDownloadedImage(file.getAbsolutePath());
            return true;
        }
        return false;
    }

}
