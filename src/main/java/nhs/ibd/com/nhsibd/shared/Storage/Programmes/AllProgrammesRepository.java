/*
 * Keeps programme storage off the calling thread. Reads run on the disk executor and hand their
 * result to the caller's callback on the main thread. Saves also run on the disk executor, with
 * nothing reported back.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Programmes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class AllProgrammesRepository {

    private AppExecutors mAppExecutors ;
    AllProgrammesDAO programmesDAO;
    public AllProgrammesRepository(AppExecutors appExecutors, AllProgrammesDAO allProgrammesList){
        this.programmesDAO = allProgrammesList;
        this.mAppExecutors = appExecutors;
    }

    public void getAllProgrammesList(AllProgrammesDataInterface.ProgrammesListLoadedCallback callback){

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The query blocks, so it runs here on the disk thread; the result is then posted
                // so that the callback runs on the main thread.
                final List<Allprogrammes> programeslist = programmesDAO.getAllProgrammes();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null list is reported as unavailable; any non-null list, including an
                        // empty one, goes to onAllProgrammesLoaded.
                        if (programeslist != null) {
                            callback.onAllProgrammesLoaded(programeslist);
                        } else {
                            callback.onProgrammesNotAvailable();
                        }
                    }
                });


            }
        };
        mAppExecutors.diskIO().execute(runnable);


    }

    public void saveProgrammes(List<Allprogrammes> allProgrammes){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The caller is not told when this write finishes or whether it failed.
                programmesDAO.saveProgrammes(allProgrammes);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }
}
