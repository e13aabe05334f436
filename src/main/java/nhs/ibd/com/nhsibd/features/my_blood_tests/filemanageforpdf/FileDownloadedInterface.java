/*
 * Callback from a PDF download to its view: the finished file plus progress hooks.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf;

import android.widget.ImageView;

import java.io.File;

public interface FileDownloadedInterface {
    void fileDownloaded(ImageView view, File pdfFile);

    void showProgressDialog();

    void settProgress(int progresss);
}
