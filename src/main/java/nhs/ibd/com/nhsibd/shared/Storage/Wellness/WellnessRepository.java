/*
 * Moves Wellness storage work off the caller's thread. Each method wraps one WellnessDAO call in a
 * Runnable for the disk executor from AppExecutors, and the read hands its result back on the
 * main-thread executor through a callback. Save and delete return at once without reporting
 * completion.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Wellness;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class WellnessRepository {

    WellnessDAO wellnessDAO;
    private AppExecutors mAppExecutors;

    public WellnessRepository(AppExecutors appExecutors, WellnessDAO wellnessDAO){
        this.wellnessDAO = wellnessDAO;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Returns at once; the insert happens later on the disk executor and gives no completion
     * signal.
     */
    public void saveWellness(List<Wellness> wellnesslist){

        Runnable saveWellnessTask = new Runnable() {
            @Override
            public void run() {
                wellnessDAO.saveWellness(wellnesslist);
            }
        };
        mAppExecutors.diskIO().execute(saveWellnessTask);

    }

    public void getWellnessList(final WellnessDataInterface.WellnessCallback callback){
        Runnable getWellness = new Runnable() {
            @Override
            public void run() {
                final List<Wellness> wellnessList = wellnessDAO.getWellnessList();

                // The result is posted back so the callback runs on the main thread rather than
                // the disk thread.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty list both route to onNoWellnessset; only a list with at
                        // least one row reaches onWellnessLoaded.
                        if(wellnessList != null && wellnessList.size() != 0){
                            callback.onWellnessLoaded(wellnessList);
                        }else{
                            callback.onNoWellnessset();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getWellness);
    }

    public void deleteWellnessScores() {
        Runnable deleteAll = new Runnable() {
            @Override
            public void run() {
               wellnessDAO.deleteAllWellness();
            }
        };

        mAppExecutors.diskIO().execute(deleteAll);
    }
}
