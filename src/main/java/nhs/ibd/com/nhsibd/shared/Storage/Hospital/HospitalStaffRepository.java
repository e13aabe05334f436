package nhs.ibd.com.nhsibd.shared.Storage.Hospital;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the stored staff list. Runs DAO work on the disk executor, one task at a time in the order
 * submitted, so a load queued after a change sees that change. Loaded data is returned on the main
 * thread.
 */
public class HospitalStaffRepository {

    private AppExecutors mAppExecutors;
    HospitalStaffDAO hospitalStaffDAO;

    public HospitalStaffRepository(AppExecutors appExecutors, HospitalStaffDAO hospitalStaffDAO) {
        this.hospitalStaffDAO = hospitalStaffDAO;
        this.mAppExecutors = appExecutors;
    }

    /**
     * Replaces the stored list with the given one.
     */
    public void saveHospitalStaff(final List<HospitalStaff> hospitalStaff) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                hospitalStaffDAO.deleteAllHospitalStaff();
                hospitalStaffDAO.saveHospitalStaff(hospitalStaff);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    /**
     * Hands the stored list to onHospitalStaffLoaded; it is empty, not null, when nothing is
     * stored.
     */
    public void getHospitalStaff(final DownloadHospitalDetailsDataInterface.HospitalStaffCallBack callback) {
        Runnable getRunnable = new Runnable() {
            @Override
            public void run() {
                final List<HospitalStaff> hospitalStaff = hospitalStaffDAO.getHospitalStaff();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHospitalStaffLoaded(hospitalStaff);
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getRunnable);
    }

    public void addStaffMemberToListAndSave(final HospitalStaff staffMember) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                hospitalStaffDAO.saveAStaffMember(staffMember);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    /**
     * Replaces the stored member with the same id; a member that is not stored is not added.
     */
    public void updateStaffMemberInListAndSave(final HospitalStaff staffMember) {
        Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                hospitalStaffDAO.updateAStaffMember(staffMember);
            }
        };

        mAppExecutors.diskIO().execute(updateRunnable);
    }

    public void removeStaffMemberFromListAndSave(final HospitalStaff staffMember) {
        Runnable deleteRunnable = new Runnable() {
            @Override
            public void run() {
                hospitalStaffDAO.deleteAStaffMember(staffMember);
            }
        };

        mAppExecutors.diskIO().execute(deleteRunnable);
    }
}
