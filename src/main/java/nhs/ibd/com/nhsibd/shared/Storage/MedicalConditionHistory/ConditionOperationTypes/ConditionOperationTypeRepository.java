/*
 * Runs condition operation type reads and writes on the disk I/O executor so the DAO's database
 * work stays off the caller's thread. Saves hand the list over and return at once. Loads query on
 * the disk executor and then post the list to the main-thread executor. The callback fires only
 * when at least one row exists, so with an empty table the caller is never called back and cannot
 * tell "empty" from "not finished".
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class ConditionOperationTypeRepository {
    ConditionOperationsTypeDAO conditionDAO;
    private AppExecutors mAppExecutors;

    public ConditionOperationTypeRepository(AppExecutors appExecutors, ConditionOperationsTypeDAO conditionDAO) {
        this.conditionDAO = conditionDAO;
        mAppExecutors = appExecutors;
    }

    /**
     * The list is captured by reference, not copied, so changes the caller makes before the task
     * runs are what gets saved.
     */
    public void saveConditionOperationTypes(List<ConditionOperationType> conditionOperationTypes) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                conditionDAO.saveConditionOperationTypes(conditionOperationTypes);
            }
        };

        // Returns immediately, and nothing reports when the write finishes or whether it failed.
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    public void getConditionOperationTypes(AddOperationDataInterface.ConditionDataInterface callback) {

        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {

                final List<ConditionOperationType> conditionOperationTypelist = conditionDAO.getConditionOperationTypes();

                // The result is moved to the main-thread executor so the callback runs there
                // rather than on the disk thread.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        if (!conditionOperationTypelist.isEmpty()) {
                            callback.ConditionOperationTypesLoaded(conditionOperationTypelist);
                        }

                    }
                });

            }
        };

        mAppExecutors.diskIO().execute(getRunnable);

    }
}
