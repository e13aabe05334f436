/*
 * Retrofit interface for two POST endpoints, each returning an RxJava Single. One sends a
 * medication adherence body for a user whose ID fills the path; the other asks for a refreshed
 * token.
 */
package nhs.ibd.com.nhsibd.shared.Api

import io.reactivex.Single
import nhs.ibd.com.nhsibd.DataTypes.auth_token.Refresh_token_response
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.AdherenceNotificationMedicationResponse
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiNotifyService {

    @POST("/api/v2/user/{userID}/medications/adherence")
    fun createMedicationAction(
        @Path("userID") userID: String,
        @Body medication: Medication_post_adherence
    ): Single<AdherenceNotificationMedicationResponse>

    @POST("/api/v2/refresh-token")
    fun gettoken(

    ): Single<Refresh_token_response>

}
