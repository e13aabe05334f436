package nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Blocking copy of a URL into a file, with no progress and no cancel. It must run off the main
 * thread, because Android rejects network calls there. A copy that fails part way is deleted, so
 * the caller finds no file.
 */
public class FileDownloader {

    private static final int MEGABYTE = 1024 * 1024;

    public static void downloadFile(String downloadFilePath, File recent_file) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL url = new URL(downloadFilePath);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(recent_file);
            urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];

            int bufferLength;

            while ((bufferLength = inputStream.read(buffer)) > 0) {
               fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            recent_file.delete();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
