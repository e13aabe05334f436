/*
 * Downloads a URL into the JVM temp directory on a background thread, or reuses an existing file
 * of the same name there. It then hands the file and the target ImageView to a
 * FileDownloadedInterface on the main thread. Callers pass the URL and then the file name to
 * execute. Progress percentages go to the same callback while bytes arrive. The ImageView is held
 * only weakly, so a pending task does not keep a row's view alive.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadFile extends AsyncTask<String, Integer, File> {

    Context ctx;
    private File pdfFile;
    FileDownloadedInterface view;
    /**
     * One mebibyte read buffer for each task.
     */
    private static final int MEGABYTE = 1024 * 1024;
    /**
     * Weak reference, so get() may return null by the time the result is delivered.
     */
    private WeakReference vRef;

    /**
     * Leaves the callback and view reference null, so onPostExecute and onProgressUpdate do
     * nothing.
     */
    public DownloadFile() {
    }

    public DownloadFile(ImageView view, FileDownloadedInterface callback, Context context) {
        vRef = new WeakReference(view);
        this.view = callback;
        this.ctx = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected File doInBackground(String... params) {

        // Expects exactly the URL, then the file name; fewer than two params throws
        // ArrayIndexOutOfBoundsException.
        String fileUrl = params[0];
        String fileName = params[1];
        String extStorageDirectory = System.getProperty("java.io.tmpdir");

        // Reuse an already downloaded copy from the temp directory
        File cacheFile = new File(extStorageDirectory, fileName);
        // An existing file with this name skips the network entirely. Downloads that failed with a
        // general IOException were deleted, so they are fetched again.
        if (!cacheFile.exists()) {
            pdfFile = new File(extStorageDirectory, fileName);
            downloadFile(fileUrl, pdfFile);
        } else {
            pdfFile = new File(extStorageDirectory, fileName);
        }
        // The file is returned whether or not the download succeeded, so the callback may receive
        // a path with no file behind it.
        return pdfFile;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        if (view != null) {
            view.settProgress(progress[0]);
        }
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);

        if (view != null) {
            // Runs on the main thread, so the callback can touch views directly.
            view.fileDownloaded((ImageView) vRef.get(), result);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * The argument is ignored; this only clears the callback, so later progress and results are
     * dropped.
     */
    public void setView(Object currentView) {
        view = null;
    }


    private void downloadFile(String dwnload_file_path, File recent_file) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL url = new URL(dwnload_file_path);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(recent_file);
            // Content length is -1 when the server omits it, in which case no progress is
            // published.
            int totalSize = urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];

            int bufferLength;

            long total = 0;
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                if (isCancelled()) {
                    break;
                }
                // Example: with 400000 total bytes, after 100000 have been read,
                // (100000*100)/400000 publishes 25. The running total is a long, so the multiply
                // does not overflow.
                total += bufferLength;
                fileOutputStream.write(buffer, 0, bufferLength);
                if (totalSize > 0) {
                    publishProgress((int) ((total * 100) / totalSize));
                }
            }

            // A cancelled copy is removed, so a later task will not reuse a partial file.
            if (isCancelled()) {
                recent_file.delete();
            }
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // FileNotFoundException and MalformedURLException are caught first and skip this
            // delete; only other I/O errors remove the file.
            recent_file.delete();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
