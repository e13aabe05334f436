package nhs.ibd.com.nhsibd.shared;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.obrenor.client.NexmoClient;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.security.GeneralSecurityException;

import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.shared.DI.AppModule;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule;
import nhs.ibd.com.nhsibd.shared.components.DaggerNetComponent;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

/**
 * Main application class that sets the instance of the application to a static variable so
 * it is accessible by all modules and activities in the application.
 */

public class NhsApplication extends Application {

    private static NhsApplication mInstance;
    private NetComponent mNetComponent;
    private String token;
    private String fbtoken;
    private String userid;
    private String tutorialshownvalue;
    private boolean networkbool;
    private long feddbackDateValue;
    MaskAnimatedView maskanimatedview;

    Boolean frombackground = false;
    private boolean shouldcheckForBackground = true;
    boolean backgrounded = false;

    private LifecycleObserver lifecycleListener =
            new ForegroundBackgroundListener();
    private String whichlogin;
    boolean cmstype = false;
    private SharedPreferences encryptedSharedPreferences;

    /**
     * Method that is run to setup for the applications life.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so getInstance() is non-null for the rest of onCreate and anything it
        // triggers.
        mInstance = this;

        mNetComponent = DaggerNetComponent.builder()
                // list of modules that are part of this component need to be created here
                .appModule(new AppModule(this))
                .sharedDIModule(new SharedDIModule(this))
                .storageDIModule(new StorageDIModule(this))
                .build();
        // Counts started activities to tell when the whole app enters or leaves the foreground.
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        setupEncryptedSharedPreferences();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // An empty builder installs a VM policy with no checks and no penalties.
        StrictMode.setVmPolicy(builder.build());
        initialiseImageLoader();
        setupLifecycleListener();
        new NexmoClient.Builder().build(this);
        initStetho();
    }

    /**
     * On GeneralSecurityException or IOException the error is only printed and
     * encryptedSharedPreferences stays null. getEncryptedSharedPreferences() can then return null.
     */
    private void setupEncryptedSharedPreferences() {
        try {
            // Creates the master key in the Android Keystore on first run and reuses the same
            // alias afterwards.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            encryptedSharedPreferences =
                    EncryptedSharedPreferences.create(
                            "secret_shared_prefs",
                            masterKeyAlias,
                            this,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    );

            encryptedSharedPreferences.edit().putString("password_key", "YOUR_PASSWORD_16").apply();
            encryptedSharedPreferences.edit().putString("calpro_key", "YOUR_CALPROKEY16").apply();
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }

    private void initStetho() {
    }

    /**
     * Gets the dependency injection component.
     *
     * @return the network component
     */
    public NetComponent getNetComponent() {
        return mNetComponent;
    }

    /**
     * Gets the application instance.
     *
     * @return the instance of the application
     */
    public static synchronized NhsApplication getInstance() {
        return mInstance;
    }

    /**
     * Set the connectivity listener for internet connection switching on or off.
     *
     * @param connectivityReceiverListener the connection receiver
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener connectivityReceiverListener) {
        // The listener is a static field on ConnectivityReceiver, so each call replaces the
        // previous listener for every receiver.
        ConnectivityReceiver.connectivityReceiverListener = connectivityReceiverListener;
    }

    /**
     * Set the network state.
     *
     * @param isConnected true if the application is connected
     */
    public void setNetworkState(boolean isConnected) {
        // Only stores the value passed in; it does not query connectivity itself.
        networkbool = isConnected;
    }

    /**
     * Gets the network state.
     *
     * @return true if the application is connected
     */
    public boolean getNetworkState() {
        return networkbool;
    }

    /**
     * Set the authentication token from logging in.
     *
     * @param auth authentication token
     */
    public void setToken(String auth) {
        token = auth;
    }

    /**
     * Get the authentication token.
     *
     * @return authentication token
     */
    public String getToken() {
        return token;
    }

    /**
     * Set the userid from the log in.
     *
     * @param userid which is used for various retrievals from the server
     */
    public void setUserId(String userid) { this.userid = userid; }


    /**
     * Set up the image loader for loading images into image views.
     */
    public void initialiseImageLoader() {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(getApplicationContext());
        // NORM_PRIORITY - 2 is 3, so image loading threads run below normal priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps one decoded size per image in the memory cache instead of one per target view
        // size.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache file names are the MD5 hash of the image URI, so any URI maps to a valid file
        // name.
        config.discCacheFileNameGenerator(new Md5FileNameGenerator());
        // Memory cache limit in bytes, about 1.4 MB.
        config.memoryCacheSize(1500000);
        config.threadPoolSize(3);

        ImageLoaderConfiguration configurations = config.build();
        ImageLoader.getInstance().init(configurations);
    }

    /**
     * Sets the firebase token from the firebase messaging service.
     *
     * @param token the client token used for adding a client to firebase.
     */
    public void setFirebaseToken(String token) {
        fbtoken = token;
        this.token = this.token;
    }

    /**
     * Gets the firebase token.
     * @return client token
     */
    public String getFirebaseToken() {
        return fbtoken;
    }

    public void setOpeningFromBackgroundState(Boolean fBackground) {
        frombackground = fBackground;
    }

    public void setOpenedFromScreen(String whichLogin) {
        this.whichlogin = whichLogin;
    }

    public String getOpenedFromScreen() {
        return whichlogin;
    }

    /**
     * Boxed Boolean; it starts as false, so it is null only if null was passed to the setter.
     */
    public Boolean isOpeningFromBackgroundState() {
        return frombackground;
    }

    /**
     * When false, the next return to the foreground does not set the opening-from-background flag.
     * NhsBaseActivity sets it back to true on every onStart.
     */
    public void shouldcheckForBackground(boolean bool) {
        this.shouldcheckForBackground = bool;
    }

    public void setTutorialValue(String bool) {
        this.tutorialshownvalue = bool;
    }

    public void setFeedbackDateValue(long date) {
        this.feddbackDateValue = date;
    }

    public long getFeedbackDateValue() {
        return feddbackDateValue;
    }

    public String getTutorialValue() {
        return tutorialshownvalue;
    }

    public boolean getBackgrounded() {
        return backgrounded;
    }

    public void setMaskAnimatedView( MaskAnimatedView anim){
        this.maskanimatedview=anim;
    }

    public MaskAnimatedView getMaskAnimatedView(){
        return maskanimatedview;
    }

    private void setupLifecycleListener() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }

    /**
     * Moving between activities starts the new one before stopping the old one. The count
     * therefore reaches 0 only when no activity of the app is visible.
     */
    private class AppLifecycleTracker implements ActivityLifecycleCallbacks {

        private int numStarted = 0;

        @Override
        public void onActivityStarted(Activity activity) {

            if (numStarted == 0) {
                // When checking is turned off the flag keeps its previous value; it is never
                // cleared here.
                if (shouldcheckForBackground) {
                    // app went to foreground
                    setOpeningFromBackgroundState(true);
                }
                // Cleared even when the background check is off, so getBackgrounded() reflects the
                // real state.
                backgrounded = false;
            }
            numStarted++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            numStarted--;
            if (numStarted == 0) {
                // app went to background
                backgrounded = true;
            }
        }


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public void setCmstype(boolean bool) {
        this.cmstype = bool;
    }

    public boolean getCmstype() {
        return cmstype;
    }

    public SharedPreferences getEncryptedSharedPreferences() {
        return encryptedSharedPreferences;
    }

}
