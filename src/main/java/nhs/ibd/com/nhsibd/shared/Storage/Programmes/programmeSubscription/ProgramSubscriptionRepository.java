/*
 * Places subscription storage on the disk executor so that callers do not block. Saving and
 * deleting run there with no result reported. Reading runs there and then hands a found record to
 * the callback on the main thread. Each call schedules its own task, so the order in which they
 * reach the table depends on the executor.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription;

import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class ProgramSubscriptionRepository {

    private AppExecutors mAppExecutors;
    ProgramSubscriptionDAO programSubscriptionDAO;


    public ProgramSubscriptionRepository(AppExecutors appExecutors, ProgramSubscriptionDAO programSubscriptionDAO) {
        this.programSubscriptionDAO = programSubscriptionDAO;
        this.mAppExecutors = appExecutors;
    }


    public void saveProgram(final ProgramSubscriptionResponse program) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A null program is dropped: nothing is written and the caller is not told.
                if (program != null) {
                    programSubscriptionDAO.saveProgram(program);
                }
            }
        };

        mAppExecutors.diskIO().execute(runnable);

    }

    public void getProgram(final AllProgrammesDataInterface.ProgramCallBack callback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final ProgramSubscriptionResponse program = programSubscriptionDAO.getprogram();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // When no row is stored, the callback is never called, so a caller cannot
                        // count on hearing back.
                        if (program != null) {
                            callback.onProgramDetailsLoaded(program);
                        }
                    }
                });


            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    public void deleteProgram() {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Empties the whole table, not just one record.
                programSubscriptionDAO.deleteProgram();
            }
        };
        mAppExecutors.diskIO().execute(runnable);


    }
}
