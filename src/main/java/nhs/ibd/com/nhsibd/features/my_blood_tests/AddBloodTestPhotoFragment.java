/*
 * Fragment for one blood test photo page that lets the user add a photo by camera or gallery once
 * storage and camera permissions are granted. Tapping the placeholder checks permissions, then
 * shows a three-option dialog. The camera path goes through the injected presenter logic, which
 * calls back into displayTakenPhoto, and that opens the multi-photo picker. Activity results
 * return through the injected launcher wrapper. dontKillApp is called on the host activity before
 * each external step, and killApp on every resume. Most view-interface callbacks have empty bodies
 * here.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule;
import nhs.ibd.com.nhsibd.shared.TakePhoto.customised_gallery.MultiPhotoSelectActivity;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer;

public class AddBloodTestPhotoFragment extends Fragment implements AddBloodTestViewInterface, ActivityResultLauncherWrapper.OnActivityResultListener {
    private static final int PICK_IMAGE_GALLERY = 2;
    private static final int MULTI_IMAGE_INTENT = 20;
    @BindView(R.id.pic_placeholder)
    ImageView pic_placeholder;
    Unbinder unbinder;
    public static final int PERMISSION_ALL = 1;
    @BindView(R.id.add_photo_placeholder)
    RelativeLayout add_photo_placeholder;
    Context context;
    /**
     * The dialog decides what to do by comparing the clicked label with these exact strings, so a
     * changed label needs the matching check in showDialogForCameraAndGallery changed too.
     */
    final CharSequence[] options = {"Take Photo", "Choose From Gallery","Cancel"};
    /**
     * The permission result handler reads grantResults[0] and [1] and depends on this two-entry
     * order.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Inject
    AddBloodTestLogicInterface logic;

    @Inject
    ActivityResultLauncherWrapper activityResultLauncher;

    /**
     * Stores the two values as fragment arguments; nothing in this class reads them back.
     */
    public static AddBloodTestPhotoFragment newInstance(int someInt, String someTitle) {
        AddBloodTestPhotoFragment fragmentFirst = new AddBloodTestPhotoFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blood_test_photo_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection runs after binding and before the click listener is set, so logic is ready
        // before any tap can reach it.
        initDependencies();
        initOnclickListener();
        return view;


    }

    private void initDependencies() {
        // This fragment is passed to both the blood test module and the take-photo module when the
        // component is built.
        DaggerAddBloodTestComponent.builder()
                .netComponent(((NhsApplication) requireActivity().getApplicationContext()).getNetComponent())
                .addBloodTestDIModule(new AddBloodTestDIModule(this))
                .takePhotoDIModule(new TakePhotoDIModule(requireActivity(), this))
                .build()
                .inject(this);

    }


    private void initOnclickListener() {
        add_photo_placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpPermissions();
            }
        });
    }

    private void setUpPermissions(){

        ((NhsBaseActivity) requireActivity()).dontKillApp();

        if (!hasPermissions(getActivity(), PERMISSIONS)){
            ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, PERMISSION_ALL);
        }
        else {
            showDialogForCameraAndGallery();
        }
    }

    private boolean hasPermissions(Context context, String... permissions) {

        // Below API 23, or with a null context or permission array, the check returns true,
        // because runtime permissions do not apply before that level.
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {

            for (String permission : permissions) {

                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On API 29 and above the camera flow starts whatever the user answered. Below that, both
        // entries must be granted; otherwise an info message explains the camera permission.
        if (requestCode == PERMISSION_ALL){

            if (Build.VERSION.SDK_INT >= 29) {
                logic.onTakePhotoButtonClicked();

            } else {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    logic.onTakePhotoButtonClicked();
                } else {
                    MessagesDisplayer.INSTANCE.displayInfo(requireContext(), getString(R.string.camera_permission_text));
                }
            }
        }
    }

    @Override
    public void onActivityResultFromLauncher(int requestCode, int resultCode, Intent data) {
        // Only results with request code 1 reach the logic. The gallery (2) and multi-photo (20)
        // launches use other codes, so their results stop here.
        if (requestCode == PERMISSION_ALL) {
            logic.onActivityResult(requestCode, resultCode);
        }
    }

    private void showDialogForCameraAndGallery(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Option");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Each choice dismisses the dialog before starting its action.
                if (options[item].equals("Take Photo")) {
                    dialog.dismiss();
                    openCamera();
                } else if (options[item].equals("Choose From Gallery")) {
                    dialog.dismiss();
                    openGallery();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }



    private void openGallery() {
        ((NhsBaseActivity) requireActivity()).dontKillApp();
        // ACTION_PICK on external image storage opens the system picker, and its result returns
        // with code PICK_IMAGE_GALLERY.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityResultLauncher.launchIntentForResult(requireActivity(), pickPhoto, PICK_IMAGE_GALLERY, this);
    }

    private void openCamera() {
        ((NhsBaseActivity) requireActivity()).dontKillApp();
        logic.onTakePhotoButtonClicked();
    }


    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the bound views are not held after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void displayMessage(String errorMessage) {

    }

    @Override
    public void displayProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void bloodTestUploadedSuccessfully() {

    }

    @Override
    public void bloodTestUploadedSuccessfully(boolean fromCarePlan) {

    }

    @Override
    public void showDateError(String dateError) {

    }

    @Override
    public void showValidDate() {

    }

    @Override
    public void showTitleError(String errorMessage) {

    }

    @Override
    public void showValidTitle() {

    }

    @Override
    public void showImageError(String errorMessage) {

    }

    @Override
    public void showValidImage() {

    }

    @Override
    public File compressorFile(File file) {
        // When this fragment is the view, the logic stores a null photo and never displays one,
        // because the compressed file it gets back is null.
        return null;
    }

    @Override
    public void positionClicked(int position) {
        // Every tap on a slot shows the maximum-images message with a limit of 5.
        MessagesDisplayer.INSTANCE.displayInfo(requireContext(), getString(R.string.upload_max_img, 5));
    }

    @Override
    public void showDeleteButton() {

    }

    @Override
    public void displayToastBloodDeletedSuccesfuly() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setDate(String date) {

    }

    @Override
    public void disableEditing(Boolean canEdit) {

    }

    @Override
    public void showImages(List<BloodFile> image) {

    }

    @Override
    public void displayTakenPhoto(File pictureFile) {
        // Instead of showing the given file, this opens MultiPhotoSelectActivity, whose result
        // returns with code MULTI_IMAGE_INTENT.
        Intent intent = new Intent(getActivity(),MultiPhotoSelectActivity.class);
        activityResultLauncher.launchIntentForResult(requireActivity(), intent, MULTI_IMAGE_INTENT, this);

    }

    @Override
    public void onResume(){
        // killApp runs on every resume, matching the dontKillApp calls made before leaving for the
        // camera, gallery or permission prompt.
        super.onResume();
        ((NhsBaseActivity) requireActivity()).killApp();
    }

}
