package nhs.ibd.com.nhsibd.features.more.di

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileItem

/**
 * What MoreLogicImpl asks of the profile tab. MoreFragment is the only implementation; it also has
 * a hospitalupdatedsuccessfully(Boolean) of its own, which the nullable parameter here keeps apart.
 */
interface MoreViewInterface {

    /**
     * The hospital chosen in the profile tab has been saved to the profile.
     */
    fun hospitalupdatedsuccessfully(hospitalvisibility: Boolean?)

    /**
     * The hospital details have been downloaded again; the view asks for the rows that fit.
     */
    fun manageHospitalViews(hasHospital: Boolean, isBathHospital: Boolean)

    /**
     * The first list of rows, once the profile has been read.
     */
    fun initProfileItems(profileItems: MutableList<ProfileItem>)

    /**
     * The unread messages count; the view asks for the rows with its text.
     */
    fun manageUnreadMessages(unreadMessagesCount: Int)

    fun dsplayGraphTrackers(
        trackeralldetails: List<TrackersAllDetails>?,
        trackertodaydetailslist: List<TrackerDetails>?
    )

    fun setProvidedInfoModel(providedInfoModel: InfoModel)

    fun showMessage(message: String?)

    fun onLogoutSuccessful()
}
