/*
 * Callbacks the logic drives on the fragment: set the toolbar info model, or show a provider's
 * connect or revoke card.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel

interface LinkedAccountView {
    fun setProvidedInfoModel(providedInfoModel: InfoModel?)

    fun setGoogleFitRevokeAuthorizationCard()

    fun setGoogleFitConnectCard()

    fun setFitbitRevokeAuthorizationCard()

    fun setFitbitConnectCard()

    fun setOuraRevokeAuthorizationCard()

    fun setOuraConnectCard()
}
