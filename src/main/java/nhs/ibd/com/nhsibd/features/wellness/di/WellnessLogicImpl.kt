/*
 * Presenter for the wellness chart that fetches scores from the web service, shows them, then
 * stores them locally. If there is no network, it falls back to stored scores. Every view call
 * goes through ?., so a null view turns each result into a no-op. If the service or storage has no
 * scores, the view gets a placeholder of seven zero scores.
 */
package nhs.ibd.com.nhsibd.features.wellness.di

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface

class WellnessLogicImpl(
    private val view: WellnessChartView?,
    private val wellnessRepository: WellnessRepository,
    private val wellnessData: WellnessDataInterface,
    private val userAuthCredentials: UserAuthCredsInterface,
    private val messageFactory: MessageFactory
) : WellnessLogic {
    override fun viewReady() {
        view?.prepareChartCard()
    }

    override fun getWellnessFromStorage() {
        // Storage reports through the same callback type as the web data source.
        wellnessRepository.getWellnessList(object : WellnessDataInterface.WellnessCallback {
            override fun onWellnessLoaded(wellnesslist: List<Wellness>) {
                view?.displayGraphWellness(wellnesslist)
            }

            override fun onNoWellnessset() {
                view?.displayEmptyGraphWellness(createEmptyScore())
            }
        })
    }

    override fun getWellnessScoresFromWebservice() {

        wellnessData.getwellnesscores(
            userAuthCredentials.userId,
            object : DataInterface.Callback<WellnessList> {
                override fun onResponse(response: WellnessList) {
                    run {
                        // An empty response shows the placeholder and leaves stored scores as they
                        // were.
                        if (response.wellnessreponse.isNotEmpty()) {
                            val wellnessreponse = response.wellnessreponse


                            //add to db
                            view?.displayGraphWellness(wellnessreponse)
                            // Stored scores are cleared before the save so this response replaces
                            // them; doing it the other way round would delete the fresh save.
                            wellnessRepository.deleteWellnessScores()
                            wellnessRepository.saveWellness(wellnessreponse)

                        } else {
                            view?.displayEmptyGraphWellness(createEmptyScore())
                        }
                    }

                }

                // Service errors only show a message; the chart and stored scores are not touched.
                override fun onFailureWithMessage(message: String) {
                    view?.displayMessage(message)
                }

                override fun onFailure() {
                    view?.displayMessage(
                        messageFactory.somethingWentWrongError()
                    )
                }

                // Offline, the user still sees the last saved scores, or the placeholder if none
                // were saved.
                override fun onNoNetworkFailure() {
                    view?.displayMessage(messageFactory.networkError())
                    getWellnessFromStorage()

                }

            }
        )

    }

    override fun addSymptomsRequested() {
        view?.navigateToQuestionnaire()
    }

    private fun createEmptyScore(): List<Wellness> {
        val ems: MutableList<Wellness> = ArrayList()
        // The range 0..6 is inclusive, giving 7 entries; add(i, ...) appends because i always
        // equals the current size.
        for (i in 0..6) {
            val wellness = Wellness()
            wellness.score = 0
            ems.add(i, wellness)
        }
        return ems
    }

}
