/*
 * Keeps one UserMedicalConditionHistory in local storage through the DAO. Every database call runs
 * on the disk executor, so the calling thread is not blocked by storage. Saving empties the table
 * first, and reading delivers the result to a callback on the main thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class UserMedicalConditionRepository {

    private AppExecutors mAppExecutors;
    UserMedicalConditionDAO userMedicalDAO;

    public UserMedicalConditionRepository(AppExecutors appExecutors, UserMedicalConditionDAO userMedicalDAO) {
        this.userMedicalDAO = userMedicalDAO;
        this.mAppExecutors = appExecutors;
    }

    public void saveUsersMedicalCondition(UserMedicalConditionHistory userMedicalConditionHistory) {
        // The delete runs before the insert on the same background task, so the table ends with at
        // most this one object. The object is serialized to JSON with Gson and saved only when
        // that string is non-empty.
        Runnable runnable = () -> {
            userMedicalDAO.deleteUsersMedicalCondition();
            Gson gson = new Gson();
            String s = gson.toJson(userMedicalConditionHistory);
            if (!(s.isEmpty())) {
                userMedicalDAO.saveUsersMedicalCondition(userMedicalConditionHistory);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    public void deleteUsersMedicalCondition() {
        Runnable runnable = () -> userMedicalDAO.deleteUsersMedicalCondition();
        mAppExecutors.diskIO().execute(runnable);
    }

    public void getUsersMedicalCondition(UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack callBack) {
        Runnable runnable = () -> {
            UserMedicalConditionHistory userMedicalCondition = userMedicalDAO.getUsersMedicalCondition();
            mAppExecutors.mainThread().execute(() -> {
                // Unlike the Condition repository, this passes null through when the table is
                // empty, so callers must handle a null history.
                callBack.userMedicalConditionLoaded(userMedicalCondition);
            });
        };
        mAppExecutors.diskIO().execute(runnable);

    }
}
