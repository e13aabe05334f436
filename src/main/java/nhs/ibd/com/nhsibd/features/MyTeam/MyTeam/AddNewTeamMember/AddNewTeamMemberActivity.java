/*
 * Runs the "add team member" screen: it collects a name, job and phone number, lets the user
 * attach a photo from the camera or gallery, and shows validation errors and progress. Saving goes
 * to the injected logic through userHasEnteredAllStaffMemberDetails. The logic calls back into the
 * view methods here to read the fields, flag invalid or valid input, show messages or close the
 * screen. Photo choice runs in three stages: a permission check, then an option dialog, then
 * either the logic's camera flow or a gallery pick. Results come back through
 * onActivityResultFromLauncher.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.CircleTransformation;
import nhs.ibd.com.nhsibd.shared.ImagePathUtils;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class AddNewTeamMemberActivity extends NhsBaseActivity implements AddNewTeamMemberViewInterface, ActivityResultLauncherWrapper.OnActivityResultListener {

    /**
     * Bound by ButterKnife in setupUI, so these view fields are null until setContentView and bind
     * have run.
     */
    @BindView(R.id.nameET)
    EditText nameET;

    @BindView(R.id.jobET)
    EditText jobET;

    @BindView(R.id.phone_number_input)
    EditText phoneET;

    @BindView(R.id.coordinator_layout)
    ViewGroup rootView;

    @BindView(R.id.addTeamMemberPhotoIV)
    ImageView addTeamMemberPhotoIV;

    @BindView(R.id.nameerrortext)
    View nameerrortext;

    @BindView(R.id.joberrortext)
    View joberrortext;

    @BindView(R.id.phonerrortext)
    View phonerrortext;

    @BindView(R.id.progress_bar_layout)
    ViewGroup progressBarLayout;

    @BindView(R.id.headerTBLayout)
    CustomToolbarLayout customToolbar;

    /**
     * Assigned in onCreate before setupUI, because setupUI's analytics call and every later
     * dialog, error and message helper read it.
     */
    Context context;

    @Inject
    AddNewTeamMemberLogicInterface logic;

    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;

    private static final int REQUEST_GALLERY = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies are injected before the layout is built, so logic and the launcher exist
        // before any click handler can fire.
        initDependencies();
        context=AddNewTeamMemberActivity.this;
        setupUI();
    }

    private void initDependencies() {
        DaggerAddNewTeamMemberComponent
                .builder()
                .netComponent(((NhsApplication) getApplicationContext()).getNetComponent())
                .addNewTeamMemberDIModule(new AddNewTeamMemberDIModule(this))
                .takePhotoDIModule(new TakePhotoDIModule(this, this))
                .build()
                .inject(this);
    }

    private void setupUI() {
        setContentView(R.layout.add_team_member_layout);

        ButterKnife.bind(this);
        setupToolbar();

        setUpFireBase("(Me & My Team) Add Member");

        // Pre-fills the name when the starting intent carries a "name" extra; otherwise the field
        // stays empty.
        if (getIntent() != null && getIntent().getStringExtra("name") != null) {
            nameET.setText(getIntent().getStringExtra("name"));
        }
    }

    private void setupToolbar() {
        customToolbar.setCloseButtonImg(R.drawable.ic_blue_back_arrow);
        customToolbar.setTitle(getString(R.string.addTeamMember));
    }

    @OnClick(R.id.saveTeamMemberBTN)
    void onSaveTeamMemberBTNClicked() {
        // The progress bar stays visible until a callback hides it: any invalid* method or
        // displayMessage does so, while success simply finishes the activity.
        displayProgressBar();
        logic.userHasEnteredAllStaffMemberDetails();
    }

    @OnClick(R.id.addTeamMemberPhotoIV)
    void onAddTeamMemberPhotoClicked() {
        // Called before leaving for the photo flow, as openGallery and the camera option also do.
        dontKillApp();
        setUpPermissions();
    }

    @Override
    public void displayTakenPhoto(File imagePath) {
        if (imagePath != null && imagePath.exists()) {
            Picasso.get().load("file://" + imagePath.getPath()).resize(80, 80).transform(new CircleTransformation()).into(addTeamMemberPhotoIV);
        }
    }

    @Override
    public void invalidName(String errormessage) {
        // Each invalid* callback ends the spinner first, so a failed validation returns control to
        // the user with the error shown next to its field.
        hideProgressBar();
        Utils.displayEditTextError(context, nameerrortext, nameET, errormessage);
    }

    @Override
    public void invalidJob(String errormessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, joberrortext, jobET, errormessage);
    }

    @Override
    public void invalidTelephoneNumber(String errormessage) {
        hideProgressBar();
        Utils.displayEditTextError(context, phonerrortext, phoneET, errormessage);

    }


    @Override
    public void getUserEnteredDetails() {
        logic.receiveUserEnteredInformationFromView(
                nameET.getText().toString(),
                jobET.getText().toString(),
                phoneET.getText().toString()
        );
    }

    @Override
    public void successfullyAddedTeamMemberDisplayMessageAndCloseActivity(String staffMemberSuccessfullyAddedMessage) {
        MessagesDisplayer.INSTANCE.displayInfo(this, staffMemberSuccessfullyAddedMessage);
        finish();
    }

    @Override
    public void displayMessage(String message) {
        hideProgressBar();
        MessagesDisplayer.INSTANCE.displayInfo(context, message);

    }

    @Override
    public void displayProgressBar() {
        progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        progressBarLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * These functions determine what happens when the nav bar buttons are pressed.
     *
     * @param item
     * @return true
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled; any other item id throws IllegalArgumentException
        // instead of returning false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                throw new IllegalArgumentException("Unknown menu item passed");
        }

        return true;
    }

    @Override
    public void onActivityResultFromLauncher(int requestCode, int resultCode, Intent intent) {
        // 1 is the camera capture request code
        if (requestCode == 1) {
            // Camera results go to the logic whatever the resultCode, so the logic itself must
            // handle a cancelled capture.
            logic.onActivityResult(requestCode,resultCode);
        }else if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {

                Uri selectedImage = intent.getData();

                // The content Uri is turned into a file-system path so the logic receives a File;
                // the activity also loads that file directly at 150x150.
                File fileImage = new File(ImagePathUtils.getPath(context, selectedImage));
                logic.displayTakenPhoto(fileImage);
                  Picasso.get().load(fileImage).resize(150, 150).transform(new CircleTransformation()).into(addTeamMemberPhotoIV);

        }
    }

    /**
     * Requested together by setUpPermissions under request code PERMISSION_ALL; the order fixes
     * the indexes checked in grantResults.
     */
    String PERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static final int PERMISSION_ALL = 1;
    public static final int PERMISSION_STORAGE = 2;
    String STORAGEPERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void setUpPermissions() {
        if (hasPermissions(AddNewTeamMemberActivity.this, PERMISSIONS)) {
            showDialogForCameraAndGallery();
        } else {
            ActivityCompat.requestPermissions(AddNewTeamMemberActivity.this, PERMISSIONS, PERMISSION_ALL);
        }

    }

    private boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, or with a null context or array, the check is skipped and true is
        // returned, so the dialog opens without a runtime request.
        if (Build.VERSION.SDK_INT >= 23 && context!= null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    final CharSequence[] options = { "Take Photo", "Choose From Gallery","Cancel" };

    private void showDialogForCameraAndGallery() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Option");

        // The item index picks from options, so the three labels must stay in this order and
        // spelling for the branches to match.
        builder.setItems(options, (dialog, item) -> {
            if (options[item] == "Take Photo") {
                dialog.dismiss();
                dontKillApp();
                logic.onTakePhotoButtonClicked();
            } else if (options[item] == "Choose From Gallery") {
                dialog.dismiss();
                openGallery();
            } else if (options[item] == "Cancel") {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void openGallery() {
        dontKillApp();

        // ACTION_PICK on the external images collection; the result returns under REQUEST_GALLERY
        // to onActivityResultFromLauncher, because this activity is passed as the listener.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityResultLauncher.launchIntentForResult(this, photoPickerIntent, REQUEST_GALLERY,this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_ALL:
                // On Android Q and later the dialog opens whatever the grant results say; below Q
                // both storage and camera must be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    showDialogForCameraAndGallery();
                } else {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    showDialogForCameraAndGallery();
                } else {
                    MessagesDisplayer.INSTANCE.displayInfo(this,getString(R.string.camera_permission_text));
                } }
                break;

            case PERMISSION_STORAGE:
                // PERMISSION_STORAGE resumes the save flow: on Q and later it proceeds
                // unconditionally, and below Q only if storage was granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    displayProgressBar();
                    logic.userHasEnteredAllStaffMemberDetails();
                } else {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    displayProgressBar();
                    logic.userHasEnteredAllStaffMemberDetails();
                } else {
                    MessagesDisplayer.INSTANCE.displayInfo(this, getString(R.string.grant_permission_to_access_feature));
                } }
                break;
        }
    }

    @Override
    public File compressorFile(File actualImage){
        // If compression throws IOException, the uncompressed original is returned instead.
        File compressedImageFile = actualImage;
        try {
            compressedImageFile = new Compressor(context).compressToFile(actualImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImageFile;
    }

    @Override
    public Bitmap getFileFromDrawable(){
        // Supplies the bundled placeholder image as a Bitmap for the logic to use.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.add_team_member_no_photo_large_icon);
    }

    @Override
    public void validphone() {
        Utils.hideEditTextError(context, phoneET, phonerrortext);
    }

    @Override
    public void validJob() {
        Utils.hideEditTextError(context, jobET, joberrortext);
    }

    @Override
    public void validName() {
        Utils.hideEditTextError(context, nameET, nameerrortext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands null to the logic's view setter once the activity is gone.
        logic.setViewInterface(null);
    }
    private void setUpFireBase(String screenName) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(this , screenName, screenName);
    }
}
