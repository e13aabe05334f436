/*
 * Builds the list of message tab title resources and hands it to MessagesTabView. The all and
 * starred titles are always present, and contactTeam is appended only when the credentials report
 * isLicensed true. A null credentials object counts as unlicensed.
 */
package nhs.ibd.com.nhsibd.features.Messages.di

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface

class MessageTabLogicImpl(
    var view: MessagesTabView,
    var userAuthCredentials: UserAuthCredsInterface?
) : MessageTabLogic {

    override fun getTabNames() {
        val titleList = arrayListOf(R.string.all, R.string.starred)
        // If reading isLicensed throws, the trace is printed and the view still receives the two
        // base titles.
        try {
            if (userAuthCredentials?.isLicensed == true) {
                titleList.add(R.string.contactTeam)
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        view.setTabsNames(titleList)
    }
}
