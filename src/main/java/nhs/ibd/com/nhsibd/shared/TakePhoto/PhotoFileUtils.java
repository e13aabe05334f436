package nhs.ibd.com.nhsibd.shared.TakePhoto;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates the files that the camera app writes taken photos into, and removes them again when
 * no photo was taken.
 */
public class PhotoFileUtils {

    /**
     * Name of the folder photos go to: the app's own external pictures folder when external
     * storage is there, otherwise the same name under the app's internal files folder.
     */
    static final String PHOTO_DIR_NAME = Environment.DIRECTORY_PICTURES;

    /**
     * Creates a new empty file named after the current time, e.g. JPEG_20240131_142501_123.jpg.
     */
    public File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.UK).format(new Date());
        String prefix = "JPEG_" + timeStamp + "_";
        return File.createTempFile(prefix, ".jpg", getPhotoDir(context));
    }

    /**
     * Deletes the file when the camera left it empty (cancelled or failed capture).
     */
    public void deleteIfEmpty(File photoFile) {
        if (photoFile != null && photoFile.exists() && photoFile.length() == 0) {
            photoFile.delete();
        }
    }

    private File getPhotoDir(Context context) throws IOException {
        File dir = context.getExternalFilesDir(PHOTO_DIR_NAME);
        if (dir == null) {
            dir = new File(context.getFilesDir(), PHOTO_DIR_NAME);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Could not create photo folder " + dir);
        }
        return dir;
    }
}
