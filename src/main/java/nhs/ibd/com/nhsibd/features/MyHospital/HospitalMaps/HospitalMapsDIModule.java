/*
 * Supplies the maps screen's objects from the context and view given to its constructor. Each
 * provide call creates a new object. The logic gets the stored view, which setViewInterface can
 * replace later, along with the repository and downloader passed in.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalMaps;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.DownloadAndSaveImage;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

@Module
public class HospitalMapsDIModule {

    Context context;

    private HospitalMapViewInterface view;

    public HospitalMapsDIModule(Context context, HospitalMapViewInterface view) {
        this.view = view;
        this.context = context;
    }


    @Provides
    public DownloadAndSaveImage provideDownloadAndSaveImage() {
        return new DownloadAndSaveImage(context);
    }

    @Provides
    public HospitalMapLogicInterface provideHospitalMapLogicInterface(HospitalRepository hospitalStorage, DownloadAndSaveImage downloadAndSaveImage) {
        return new HospitalMapLogicImpl(view, hospitalStorage, downloadAndSaveImage);
    }
}
