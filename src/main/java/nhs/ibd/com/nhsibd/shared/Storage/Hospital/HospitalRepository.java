package nhs.ibd.com.nhsibd.shared.Storage.Hospital;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the user's hospital. Runs DAO work on the disk executor and returns loaded data on the
 * main thread.
 */
public class HospitalRepository {

    private AppExecutors mAppExecutors;
    HospitalDAO hospitalDAO;

    public HospitalRepository(AppExecutors appExecutors, HospitalDAO hospitalDAO) {
        this.hospitalDAO = hospitalDAO;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Replaces the stored hospital, so only the one downloaded last is kept.
     */
    public void saveHospital(final Hospital hospital) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                hospitalDAO.deleteHospital();
                hospitalDAO.saveHospital(hospital);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    /**
     * Hands the stored hospital to onHospitalLoaded, or null when none is stored.
     */
    public void getHospital(final DownloadHospitalDetailsDataInterface.HospitalCallBack callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                final Hospital hospital = hospitalDAO.getHospital();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHospitalLoaded(hospital);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }

    /**
     * Hands the stored hospital's maps to onHospitalMapsLoaded, or null when no hospital or no
     * maps are stored.
     */
    public void getHospitalMaps(final DownloadHospitalDetailsDataInterface.HospitalCallBack callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                final Hospital hospital = hospitalDAO.getHospital();
                final List<HospitalMap> maps;
                if (hospital != null && hospital.getMaps() != null) {
                    maps = hospital.getMaps().getData();
                } else {
                    maps = null;
                }
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHospitalMapsLoaded(maps);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }
}
