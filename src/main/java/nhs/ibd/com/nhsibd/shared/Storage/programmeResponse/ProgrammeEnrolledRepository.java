/*
 * Runs the enrolled-programme DAO on the AppExecutors disk-I/O executor. The load posts its answer
 * to a ProgrammesEnrolledListLoadedCallback on the main-thread executor. The list save replaces
 * the whole table, while the single save only adds or overwrites one row.
 */
package nhs.ibd.com.nhsibd.shared.Storage.programmeResponse;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class ProgrammeEnrolledRepository {

    private final AppExecutors mAppExecutors;
    ProgrammeEnrolledDAO programmesDAO;

    public ProgrammeEnrolledRepository(AppExecutors appExecutors, ProgrammeEnrolledDAO programmesDAO) {
        this.programmesDAO = programmesDAO;
        mAppExecutors = appExecutors;
    }

    public void getEnrolledProgrammesList(final AllProgrammesDataInterface.ProgrammesEnrolledListLoadedCallback callback) {
        Runnable getProgrammesRunnable = () -> {
            final List<ProgramsEnrollResponse> programs = programmesDAO.getAllEnrolledProgrammes();
            mAppExecutors.mainThread().execute(() -> {
                // A null result and an empty table are both reported as not available; only a
                // non-empty list is delivered.
                if (programs == null || programs.isEmpty()){
                    callback.onEnrolledProgrammesNotAvailable();
                } else {
                    callback.onEnrolledProgrammesLoaded(programs);
                }
            });
        };
        mAppExecutors.diskIO().execute(getProgrammesRunnable);
    }

    public void saveEnrolledProgrammes(final List<ProgramsEnrollResponse> programs){
        Runnable saveProgrammesRunnable = () -> {
            // The delete must come first so the saved list replaces the table instead of merging
            // with old rows; in the reverse order it would wipe the new rows. The delete and the
            // save each commit in their own transaction.
            programmesDAO.deleteProgrammeEnrolledList();
            programmesDAO.saveEnrolledProgrammes(programs);
        };
        mAppExecutors.diskIO().execute(saveProgrammesRunnable);
    }

    public void saveEnrolledProgramme(final ProgramsEnrollResponse program){
        Runnable saveProgrammeRunnable = () -> {
            // Nothing is cleared here; the row is added, or it replaces a stored row with the same
            // key.
            programmesDAO.saveEnrolledProgramme(program);
        };
        mAppExecutors.diskIO().execute(saveProgrammeRunnable);
    }

}
