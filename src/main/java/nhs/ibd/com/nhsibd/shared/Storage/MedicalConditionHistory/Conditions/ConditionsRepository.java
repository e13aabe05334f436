/*
 * Moves condition name storage off the caller's thread. A save hands the list to the disk I/O
 * executor and returns at once. A load queries on that executor and then posts the result to the
 * main-thread executor. The callback fires only when the table holds at least one condition, so
 * with an empty table the caller never hears back.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class ConditionsRepository {
    ConditionsDAO conditionDAO;
    private AppExecutors mAppExecutors;

    public ConditionsRepository(AppExecutors appExecutors, ConditionsDAO conditionsDAO) {
        this.conditionDAO = conditionsDAO;
        mAppExecutors = appExecutors;
    }

    /**
     * The list is captured, not copied, so changes made by the caller before the task runs are
     * saved too.
     */
    public void saveAllConditions(List<ConditionNames> conditionsList) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                conditionDAO.saveAllConditions(conditionsList);
            }
        };

        // No completion or failure signal reaches the caller.
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    public void getAllConditions(SelectMedicalConditionDataInterface.MedicalConditionsCallback callback) {

        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {

                final List<ConditionNames> medicalConditionList = conditionDAO.getAllConditions();

                // The callback is delivered through the main-thread executor instead of running on
                // the disk thread.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!medicalConditionList.isEmpty()) {
                            callback.medicalConditionsLoaded(medicalConditionList);
                        }
                    }
                });

            }
        };

        mAppExecutors.diskIO().execute(getRunnable);

    }
}
