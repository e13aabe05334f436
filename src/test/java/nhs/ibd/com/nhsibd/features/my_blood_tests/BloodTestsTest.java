/*
 * Checks blood-test results through the health record: adding one with a gallery photo or with a
 * PDF, opening a saved photo full size, being refused without a photo, and deleting one. addResult
 * holds the shared route. It registers a patient, grants the storage and camera permissions, and
 * fills in the title and the date 4 March 2025. It then simulates the file picker by returning a
 * file URI to the add screen and saves. The test files are made in the cache directory: an 8 by 8
 * blue PNG, and a one-page PDF whose left half is red. The pictures the app later shows are
 * checked by their pixel colours.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import backend.BloodTestApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.RecordHost;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Blood-test results with a photo or a PDF, added from the health record and shown again in
 * its photo pager; refused without one; deleted.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BloodTestsTest {

    @Test
    public void thePatientAddsABloodTestWithAPhotoFromTheGalleryAndSeesItAgain() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity record = addBluePhotoResult(email);

        // The save toast is looked up among all toasts shown since the test began.
        assertTrue(RecordHost.toasted("Your blood test results have been saved"));
        BloodTestApi.Result saved = BloodTestApi.resultsOf(email).get(0);
        // Title, date and file list are compared as one list, so a failure shows all three. Each
        // file is listed as its name with its kind in brackets.
        assertEquals(List.of("Liver function", "2025-03-04", List.of("results.png (image)")), List.of(saved.title(), saved.dateTaken(), saved.files()));
        // The record is left and brought back before its list is read.
        AppHost.leaveAndReturn(record);
        assertTrue(AppHost.visibleTexts(record).toString(), RecordHost.await(record, "Liver function") != null);
        Bitmap shown = reopen(record, "Liver function");
        // The source photo is blue everywhere, so the centre pixel of the shown picture must be
        // blue whatever its scale.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void thePatientAddsABloodTestWithAPdfFromTheirFilesAndSeesItsFirstPage() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        // A one-page document, 200 x 100 points, its left half red. Its name is new to this run: the
        // app keeps the PDFs it downloads by name in the shared temporary directory.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "results-" + System.nanoTime() + ".pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 100));
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                // Fills red from (0, 0) to (100, 100), which is the left half of the 200 by 100
                // page.
                content.setNonStrokingColor(1f, 0f, 0f);
                content.addRect(0, 0, 100, 100);
                content.fill();
            }
            document.save(pdf);
        }
        // The PDF comes through the files option, which must ask with ACTION_GET_CONTENT.
        Activity record = addResult(email, "Kidney function", "Choose a PDF from your files", Intent.ACTION_GET_CONTENT, pdf, "application/pdf");

        BloodTestApi.Result saved = BloodTestApi.resultsOf(email).get(0);
        assertEquals(List.of(pdf.getName() + " (pdf)"), saved.files());
        // The server keeps the very bytes of the file that was picked.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), saved.contents().get(0));
        AppHost.leaveAndReturn(record);
        Bitmap shown = reopen(record, "Kidney function");
        // The page is drawn at one pixel per point, 200 by 100. Pixel (50, 50) lies in the red
        // half, and (150, 50) in the unfilled half, which shows white.
        assertEquals(List.of(200, 100, Color.RED, Color.WHITE),
                List.of(shown.getWidth(), shown.getHeight(), shown.getPixel(50, 50), shown.getPixel(150, 50)));
    }

    /**
     * Opens a saved photo from its result screen in the full-size viewer. With nothing deleted,
     * the viewer's tick closes it at once.
     */
    @Test
    public void thePatientOpensASavedPhotoFullSizeAndLeavesItAsItWas() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        Activity record = addBluePhotoResult(email);
        AppHost.leaveAndReturn(record);
        AppHost.clickText(record.getWindow().getDecorView(), RecordHost.await(record, "Liver function").getText().toString());
        Activity result = AppHost.follow(record);
        // Waits until the result screen's picture view holds a loaded bitmap before tapping it.
        AppHost.await(() -> result.findViewById(R.id.pic_placeholder) instanceof ImageView page && page.getDrawable() instanceof BitmapDrawable);

        RecordHost.tap(result, R.id.pic_placeholder);
        Activity zoom = AppHost.follow(result);
        ImageView full = zoom.findViewById(R.id.ivselectedimage);
        assertTrue("the photo is not shown full size", AppHost.await(() -> full.getDrawable() instanceof BitmapDrawable));
        Bitmap shown = ((BitmapDrawable) full.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // with nothing deleted, the tick goes straight back without asking
        RecordHost.tap(zoom.findViewById(R.id.custom_toolbar), R.id.top_layout_action);
        assertTrue(zoom.isFinishing());
    }

    /**
     * A new patient adds a result with this title, dated 4 March 2025, from the health record: the
     * chooser's {@code option} asks for a file with {@code action}, and the file picked is given
     * back. Returns the health record once the result is saved.
     */
    private static Activity addResult(String email, String title, String option, String action, File file, String type) {
        AppHost.registerUser(email, "Secret123");
        // Granting these permissions up front keeps the app from showing permission requests
        // during the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String name = file.getName();
        // Registers the file's extension with its MIME type, so "results.png" maps "png" to
        // "image/png".
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(name.substring(name.lastIndexOf('.') + 1), type);
        Activity record = RecordHost.openProfileRow(email, "Health record");
        RecordHost.tap(record, R.id.bloods_add_layout);
        Activity add = AppHost.follow(record);

        AppHost.type(add, R.id.blood_title, title);
        RecordHost.tap(add, R.id.selectedDateTV);
        RecordHost.pickDate(2025, 3, 4);
        // The photo placeholder opens a dialog of options, and choose taps the one named by
        // option.
        RecordHost.tap(add, R.id.add_photo_placeholder);
        RecordHost.choose(option);
        // The intent the add screen started for a result is the picker request, which must use the
        // expected action.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(action, pick.getAction());
        // Hands the file back as if the picker had returned it with RESULT_OK.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecordHost.tap(add, R.id.btsave);
        // The add screen finishing marks the save as done, so callers can then read the server.
        AppHost.await(add::isFinishing);
        return record;
    }

    /** Opens the recorded result with this title from the health record; the picture its photo pager shows, once loaded. */
    private static Bitmap reopen(Activity record, String title) {
        // Taps the row by the full text of the view found for the title, which may hold more than
        // the title.
        AppHost.clickText(record.getWindow().getDecorView(), RecordHost.await(record, title).getText().toString());
        Activity result = AppHost.follow(record);
        ViewGroup pager = result.findViewById(R.id.viewPager);
        Bitmap[] shown = new Bitmap[1];
        AppHost.await(() -> {
            // Scans every page the pager has built and keeps the last picture found that has
            // finished loading.
            for (int i = 0; i < pager.getChildCount(); i++)
                if (((ImageView) pager.getChildAt(i).findViewById(R.id.pic_placeholder)).getDrawable() instanceof BitmapDrawable picture)
                    shown[0] = picture.getBitmap();
            return shown[0] != null;
        });
        // The wait may end without a picture, and this assertion reports that case.
        assertNotNull("the photo pager shows no picture", shown[0]);
        return shown[0];
    }

    @Test
    public void withoutAPhotoTheResultIsRefusedAndTheServerKeepsNothing() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        RecordHost.tap(record, R.id.bloods_add_layout);
        Activity add = AppHost.follow(record);

        AppHost.type(add, R.id.blood_title, "Liver function");
        RecordHost.tap(add, R.id.selectedDateTV);
        RecordHost.pickDate(2025, 3, 4);
        RecordHost.tap(add, R.id.btsave);

        // Saving without a file leaves the add screen open with this message, and nothing reaches
        // the server.
        AppHost.awaitText(add.getWindow().getDecorView(), "Please add a photo of your blood test results");
        assertTrue(BloodTestApi.resultsOf(email).isEmpty());
    }

    @Test
    public void thePatientDeletesABloodTestFromItsScreen() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        // Seeds one result with a photo file name, then opens it from the record.
        BloodTestApi.record(email, "Kidney function", "2024-11-20", "kidney.jpg");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        AppHost.clickText(record.getWindow().getDecorView(), RecordHost.await(record, "Kidney function").getText().toString());
        Activity blood = AppHost.follow(record);

        RecordHost.tap(blood, R.id.delete_blood_test_btn);
        // Confirms the delete dialog, then waits for the blood test's screen to finish.
        AppHost.clickText(AppHost.dialog(), "Proceed");

        AppHost.await(blood::isFinishing);
        assertTrue(RecordHost.toasted("Blood test deleted"));
        assertTrue(BloodTestApi.resultsOf(email).isEmpty());
    }

    /** Adds a "Liver function" result with a blue photo picked from the gallery. */
    private static Activity addBluePhotoResult(String email) throws Exception {
        // The file always has the same name, so the server's file list is checked as "results.png
        // (image)".
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "results.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap filled with blue and written out as PNG.
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLUE);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery option must ask with ACTION_PICK.
        return addResult(email, "Liver function", "Choose from gallery", Intent.ACTION_PICK, photo, "image/png");
    }
}
