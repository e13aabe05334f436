/*
 * Dagger module for the photo-taking feature: it keeps the activity and result listener given to
 * its constructor and passes them into the camera and logic objects it creates. Building the logic
 * object needs the camera object and a PhotoFileUtils, which Dagger resolves through the other two
 * provide methods.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

import androidx.fragment.app.FragmentActivity;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

@dagger.Module
public class TakePhotoDIModule {
    private final FragmentActivity activity;
    private final ActivityResultLauncherWrapper.OnActivityResultListener callback;

    public TakePhotoDIModule(FragmentActivity activity, ActivityResultLauncherWrapper.OnActivityResultListener callback)
    {
        this.activity = activity;
        this.callback = callback;
     }

    @Provides
    public TakePhotoWithDefaultCameraInterface provideTakePhotoWithDefaultCameraInterface(ActivityResultLauncherWrapper activityLauncher)
    {
        // Only the launcher wrapper comes from the graph; the activity and callback are this
        // module's fields, so one module instance ties each camera object to the same activity.
        return new TakePhotoWithDefaultCameraImpl(activity, activityLauncher, callback);
    }

    @Provides
    public PhotoFileUtils providePhotoFileUtils() {
        return new PhotoFileUtils();
    }

    @Provides
    public TakePhotoLogicInterface provideTakePhotoLogicInterface(TakePhotoWithDefaultCameraInterface takePhotoWithDefaultCameraInterface, PhotoFileUtils photoFileUtils)
    {
        return new TakePhotoLogicImpl(takePhotoWithDefaultCameraInterface, photoFileUtils, activity);
    }
}
