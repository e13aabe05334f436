/*
 * Contract for loading a user's care plan and saving a status change for one action. Results come
 * back through a DataInterface.Callback rather than as a return value.
 */
package nhs.ibd.com.nhsibd.features.carePlan.data

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanData
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

interface CarePlanDataRepository {
    fun getCarePlanData(userId: String, callback: DataInterface.Callback<CarePlanData>)
    fun putCarePlanAction(
        userId: Int,
        status: CarePlanStatusPost,
        callback: DataInterface.Callback<CarePlanSavedActionData>
    )
}
