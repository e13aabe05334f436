/*
 * Connects the repository to the view. A token request goes to CalproDataRepository, and its
 * callback passes the error message, or the token with the caller's care plan action type id, to
 * CalproView along with the stored context.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro

import android.content.Context

import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.ui.CalproView

class CalproLogicImpl(
    val context: Context,
    val view: CalproView,
    val calproDataRepository: CalproDataRepository
) : CalproLogicInterface {

    override fun retrieveCalproToken(carePlanActionTypeId: Int) {
        calproDataRepository.fetchCalproToken(object : CalproDataRepository.CalproCallback<String> {
            override fun onError(msg: String) {
                view.complain(context, msg)
            }

            override fun onDataReceived(result: String) {
                view.onCalpoTokenReceived(context, result, carePlanActionTypeId)
            }
        })
    }

    /**
     * The no-argument form delegates with an action type id of 0.
     */
    override fun retrieveCalproToken() {
        retrieveCalproToken(0)
    }

}
