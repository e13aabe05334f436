package nhs.ibd.com.nhsibd.features.my_blood_tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BloodTestApi;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.AppRunner;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.RecordHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J28: blood-test results with a photo, added from the health record; refused without one; deleted. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BloodTestsTest {

    @Test
    public void thePatientAddsABloodTestWithAPhotoFromTheGallery() throws Exception {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        RecordHost.tap(record, R.id.bloods_add_layout);
        Activity add = AppHost.follow(record);

        AppHost.type(add, R.id.blood_title, "Liver function");
        RecordHost.tap(add, R.id.selectedDateTV);
        RecordHost.pickDate(2025, 3, 4);
        RecordHost.tap(add, R.id.add_photo_placeholder);
        RecordHost.choose("Choose from gallery");
        File photo = new File(add.getCacheDir(), "results.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecordHost.tap(add, R.id.btsave);

        AppHost.await(add::isFinishing);
        assertTrue(RecordHost.toasted("Your blood test results have been saved"));
        BloodTestApi.Result saved = BloodTestApi.resultsOf(email).get(0);
        assertEquals(List.of("Liver function", "2025-03-04", List.of("results.png (image)")), List.of(saved.title(), saved.dateTaken(), saved.files()));
        AppHost.leaveAndReturn(record);
        assertTrue(AppHost.visibleTexts(record).toString(), RecordHost.await(record, "Liver function") != null);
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

        AppHost.awaitText(add.getWindow().getDecorView(), "Please add a photo of your blood test results");
        assertTrue(BloodTestApi.resultsOf(email).isEmpty());
    }

    @Test
    public void thePatientDeletesABloodTestFromItsScreen() {
        String email = AppHost.uniqueEmail("sam");
        AppHost.registerUser(email, "Secret123");
        BloodTestApi.record(email, "Kidney function", "2024-11-20", "kidney.jpg");
        Activity record = RecordHost.openProfileRow(email, "Health record");
        AppHost.clickText(record.getWindow().getDecorView(), RecordHost.await(record, "Kidney function").getText().toString());
        Activity blood = AppHost.follow(record);

        RecordHost.tap(blood, R.id.delete_blood_test_btn);
        AppHost.clickText(AppHost.dialog(), "Proceed");

        AppHost.await(blood::isFinishing);
        assertTrue(RecordHost.toasted("Blood test deleted"));
        assertTrue(BloodTestApi.resultsOf(email).isEmpty());
    }
}
