/*
 * Keeps one Condition object in local storage and reads it back, with every database call made on
 * the disk executor from AppExecutors. Saving clears the table before inserting, so the stored
 * copy is replaced rather than added to. Loading hands the result to a callback on the main
 * thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class MedicalConditionHIstoryRepository {
    private AppExecutors mAppExecutors;
    MedicalConditionHistoryDAO conditionDAO;

    public MedicalConditionHIstoryRepository(AppExecutors mAppExecutors, MedicalConditionHistoryDAO conditionDAO ) {
        this.conditionDAO = conditionDAO;
        this.mAppExecutors = mAppExecutors;
    }


    /**
     * Both steps run in this order on one background task, so a later read finds only this
     * Condition.
     */
    public void deleteOldSaveNewMedicalConditions(Condition condition) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                conditionDAO.deleteMedicalConditionHistoryResponse();
                conditionDAO.saveAllMedicalConditions(condition);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    public void getAllMedicalConditionHistoryResponse(UpdateMedicalHistoryDataInterface.UserMedicalHistoryConditionCallBack callBack) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Condition condition = conditionDAO.getAllMedicalConditionHistoryResponse();

                // The callback is posted to the main thread and is skipped when the table is
                // empty, so callers get no call at all rather than a null.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (condition != null) {
                            callBack.userMedicalConditionHistoryLoaded(condition);
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
