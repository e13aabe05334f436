package nhs.ibd.com.nhsibd.shared.Storage.ClearStorage;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

/**
 * Wipes every table of the database on logout. The delete runs on the disk executor, after the
 * reads and writes already queued there.
 */
public class ClearStorageRepository {

    private final AppExecutors mAppExecutors;
    private final MyDatabase database;

    public ClearStorageRepository(AppExecutors appExecutors, MyDatabase database) {
        this.mAppExecutors = appExecutors;
        this.database = database;
    }

    public void deleteAllStorage() {
        Runnable deleteTask = new Runnable() {
            @Override
            public void run() {
                // Empties all tables in one transaction; the schema and its version stay.
                database.clearAllTables();
            }
        };
        mAppExecutors.diskIO().execute(deleteTask);
    }
}
