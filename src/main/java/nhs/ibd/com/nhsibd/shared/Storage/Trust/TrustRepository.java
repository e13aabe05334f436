package nhs.ibd.com.nhsibd.shared.Storage.Trust;

import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Stores the trust of the user's hospital, doing the DAO work on the disk executor.
 */
public class TrustRepository {

    private AppExecutors mAppExecutors;
    TrustDAO trustDAO;

    public TrustRepository(AppExecutors appExecutors, TrustDAO trustDAO) {
        this.trustDAO = trustDAO;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Replaces the stored trust, so only the trust of the hospital downloaded last is kept.
     */
    public void saveTrust(final Trust trust) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                trustDAO.deleteTrust();
                trustDAO.saveTrust(trust);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }
}
