/*
 * Login, typed logout and card-selection requests for Google Fit, Fitbit and Oura, plus toolbar
 * info-model provision, that the fragment invokes.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts

interface LinkedAccountLogic {
    fun provideInfoModel()

    fun googleFitLogin()

    fun setGoogleFitAccountCards()

    fun googleFitLogout(type:String)

    fun fitbitLogin()

    fun setFitbitAccountCards()

    fun fitbitLogout(type: String)

    fun ouraLogin()

    fun setOuraAccountCards()

    fun ouraLogout(type: String)
}
