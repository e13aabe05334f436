/*
 * Declares the data-layer calls the add-operation screen needs: adding, updating and listing a
 * user's operations. Each call reports its result asynchronously through a DataInterface.Callback
 * instead of returning a value.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationListDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AddOperationDataInterface extends DataInterface {

    void addOperation(String userId, OperationPost operationPost, final DataInterface.Callback<ConditionOperationType> callback);

    void updateOperation(String userId, OperationPost operationPost, final DataInterface.Callback<ConditionOperationType> callback);


    void getOperations(String userId, final DataInterface.Callback<ConditionOperationListDataResponse> callback);

    /**
     * Callback shape for receiving a loaded list of condition operation types.
     */
    interface ConditionDataInterface {
        void ConditionOperationTypesLoaded(List<ConditionOperationType> ConditionOperationtypeArray);


    }

}
