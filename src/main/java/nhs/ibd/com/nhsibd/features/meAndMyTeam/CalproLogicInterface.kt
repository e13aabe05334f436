/*
 * Declares two ways to request a Calpro token.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam

interface CalproLogicInterface {
    fun retrieveCalproToken(carePlanActionTypeId: Int)
    fun retrieveCalproToken()
}
