/*
 * Runs BloodsDAO work on the disk executor from AppExecutors and returns read results on the
 * main-thread executor through a callback. Saving replaces the stored blood tests wholesale rather
 * than merging with them.
 */
package nhs.ibd.com.nhsibd.shared.Storage.bloods;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

public class BloodsRepository {


    private AppExecutors mAppExecutors;
    BloodsDAO bloodsDAO;

    public BloodsRepository(AppExecutors appExecutors,BloodsDAO bloodsDAO){
        this.bloodsDAO = bloodsDAO;
        this.mAppExecutors = appExecutors;
    }

    public void saveBloods(List<BloodAddedResponse> bloods){
        Runnable saveBloods = new Runnable() {
            @Override
            public void run() {
                // Deleting first means rows absent from the new list are dropped. The delete and
                // the insert are separate transactions, so a read between them can see an empty
                // table.
                bloodsDAO.deleteBloodAddedResponse();
                bloodsDAO.saveBloods(bloods);
            }
        };

        mAppExecutors.diskIO().execute(saveBloods);
    }

    public void getBloods(final AddBloodTestDataInterface.BloodsCallBack callBack){
        Runnable getBloods = new Runnable() {
            @Override
            public void run() {
                final List<BloodAddedResponse> bloodslist = bloodsDAO.getBloods();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // BloodsDAO_Impl.getBloods always builds a new list, so only emptiness is
                        // checked: no rows goes to onNoBloodsAvailable, otherwise the full list
                        // goes to onBloodsLoaded.
                        if(bloodslist.isEmpty()){
                            callBack.onNoBloodsAvailable();
                        }else {
                            callBack.onBloodsLoaded(bloodslist);
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(getBloods);

    }
}
