/*
 * Loads the profile when the view is ready, fills the name and hospital from it, and hands the
 * view a fresh row list. Later calls from the view update the hospital flag, the name or the
 * unread text and rebuild the list. The unread count goes to the view as a number. The view
 * returns the formatted text through getProfileItemsByUnreadMsgCount, the only place unreadStatus
 * is set. Choosing a hospital saves it to the server, stores the returned profile and token, then
 * downloads the hospital details.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileButton;
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileHeader;
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileItem;
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileOptionButton;
import nhs.ibd.com.nhsibd.features.more.ui.data_models.ProfileSectionTitle;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Presenter of the profile tab. It keeps what the rows show (name, hospital, unread messages text)
 * and builds a new list of rows from it on every request, so AsyncListDiffer sees a new list.
 * The rows are the same for every hospital; the isBathHospital flag the hospital download reports
 * changes none of them. The moods data the module hands in is not needed for the rows.
 */
public class MoreLogicImpl implements MoreLogicInterface {

    /**
     * Prefix rawToken strips from the in-memory token; the startsWith match is case-sensitive, so
     * only this lower-case form is removed.
     */
    private static final String BEARER_PREFIX = "bearer ";

    private final MoreViewInterface view;
    private final UserAuthCredsInterface userAuthCreds;
    private final ProfileRepository profileRepository;
    private final DownloadHospitalDetailsLogicInterface downloadHospitalDetails;
    private final EditProfileDataInterface editProfileData;
    private final LogoutLogicInterface logoutLogic;
    private final UnreadMessagesRepository unreadMessagesRepository;
    private final InfoModelFactory infoModelFactory;

    /**
     * name, hasHospital and hospitalName feed buildProfileItems; unreadCount is only passed on to
     * the view.
     */
    private String name;
    private boolean hasHospital;
    private String hospitalName;
    private int unreadCount;
    /**
     * Text shown beside Messages, made by the view from unreadCount; empty when nothing is unread.
     */
    private String unreadStatus;

    public MoreLogicImpl(MoreViewInterface view,
                         UserAuthCredsInterface userAuthCreds,
                         ProfileRepository profileRepository,
                         MoodsDataInterface moodsData,
                         DownloadHospitalDetailsLogicInterface downloadHospitalDetails,
                         EditProfileDataInterface editProfileData,
                         LogoutLogicInterface logoutLogic,
                         UnreadMessagesRepository unreadMessagesRepository,
                         InfoModelFactory infoModelFactory) {
        this.view = view;
        this.userAuthCreds = userAuthCreds;
        this.profileRepository = profileRepository;
        this.downloadHospitalDetails = downloadHospitalDetails;
        this.editProfileData = editProfileData;
        this.logoutLogic = logoutLogic;
        this.unreadMessagesRepository = unreadMessagesRepository;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void viewReady() {
        // Rows are built only inside the profile callback, so the view gets no list until the
        // repository answers.
        profileRepository.getProfile(profile -> {
            readProfile(profile);
            view.initProfileItems(buildProfileItems());
        });
    }

    /**
     * Without a stored profile the name saved at login is used and no hospital is assumed.
     */
    private void readProfile(Profile profile) {
        if (profile == null) {
            name = userAuthCreds.getUserName();
            hasHospital = false;
            hospitalName = null;
            return;
        }
        name = fullName(profile);
        Hospital hospital = profile.getHospital() != null ? profile.getHospital().getData() : null;
        // A hospital without an id counts as none, so the add-hospital row appears instead.
        hasHospital = hospital != null && hospital.getId() != null;
        hospitalName = hasHospital ? hospital.getName() : null;
    }

    /**
     * Joins first and last name with one space, skipping empty parts. First "Ann" with an empty
     * last name gives "Ann". With both empty, the profile's single name field is returned, which
     * may itself be null.
     */
    private static String fullName(Profile profile) {
        StringBuilder fullName = new StringBuilder();
        if (!Utils.isNullOrEmptyString(profile.getFirstName())) {
            fullName.append(profile.getFirstName());
        }
        if (!Utils.isNullOrEmptyString(profile.getLastName())) {
            if (fullName.length() > 0) {
                fullName.append(' ');
            }
            fullName.append(profile.getLastName());
        }
        return fullName.length() > 0 ? fullName.toString() : profile.getName();
    }

    @Override
    public void refreshItems() {
        // Each callback stores the count and asks the view to redraw with it; a null unread value
        // counts as 0.
        unreadMessagesRepository.getUnreadMessagesCount(new MessagesDataInterface.UnreadMessageCallback() {
            @Override
            public void onUnreadCountNotAvailable() {
                unreadCount = 0;
                view.manageUnreadMessages(unreadCount);
            }

            @Override
            public void onUnreadMessageCountLoaded(PushNotificationUnreadCount count) {
                unreadCount = count.getUnread() != null ? count.getUnread() : 0;
                view.manageUnreadMessages(unreadCount);
            }
        });
        // The download reports back only when the user has a hospital.
        if (hasHospital) {
            downloadHospitalDetails.downloadHospitalDetails(isBathHospital -> view.manageHospitalViews(true, isBathHospital));
        }
    }

    @Override
    public void provideInfoModel() {
        // A null model leaves the view's current info model unchanged.
        InfoModel infoModel = infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.PROFILE);
        if (infoModel != null) {
            view.setProvidedInfoModel(infoModel);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<ProfileItem> provideProfileItems(boolean hasHospital, String name, boolean isBathHospital) {
        keepState(hasHospital, name);
        return buildProfileItems();
    }

    /**
     * The view redraws through manageUnreadMessages, which asks for the rows again with the text
     * for the count.
     */
    @Override
    public void getProfileItems(boolean hasHospital, String name, boolean isBathHospital) {
        keepState(hasHospital, name);
        view.manageUnreadMessages(unreadCount);
    }

    /**
     * hospitalName is left as is, so a hospital row switched on here shows whatever name was last
     * read, or none.
     */
    private void keepState(boolean hasHospital, String name) {
        this.hasHospital = hasHospital;
        // A null name keeps the one already read from the profile.
        if (name != null) {
            this.name = name;
        }
    }

    @Override
    public List<ProfileItem> getProfileItemsByUnreadMsgCount(String unreadStatus) {
        this.unreadStatus = unreadStatus;
        return buildProfileItems();
    }

    /**
     * Each section title carries the action of its first row. With a hospital the care section
     * shows it (with its name), otherwise a row to add one.
     */
    private List<ProfileItem> buildProfileItems() {
        List<ProfileItem> items = new ArrayList<>();
        items.add(new ProfileHeader(ProfileItem.Action.MY_PROFILE, R.string.profile, name));

        items.add(sectionTitle(ProfileItem.Action.MESSAGES, R.string.more_section_care));
        items.add(option(ProfileItem.Action.MESSAGES, R.string.info_title_messages, unreadStatus));
        if (hasHospital) {
            items.add(option(ProfileItem.Action.HOSPITAL, R.string.info_title_hospital, hospitalName));
        } else {
            items.add(option(ProfileItem.Action.ADD_HOSPITAL, R.string.more_add_hospital, null));
        }
        items.add(option(ProfileItem.Action.MY_TEAM, R.string.info_title_my_team, null));

        items.add(sectionTitle(ProfileItem.Action.HEALTH_RECORD, R.string.more_section_health));
        items.add(option(ProfileItem.Action.HEALTH_RECORD, R.string.info_title_health_record, null));
        items.add(option(ProfileItem.Action.MEDICATIONS, R.string.info_title_medications, null));
        items.add(option(ProfileItem.Action.APPOINTMENTS, R.string.info_title_appointments, null));
        items.add(option(ProfileItem.Action.NOTES, R.string.info_title_notes, null));
        items.add(option(ProfileItem.Action.REPORTS, R.string.more_reports, null));

        items.add(sectionTitle(ProfileItem.Action.MY_PROFILE, R.string.more_section_account));
        items.add(option(ProfileItem.Action.MY_PROFILE, R.string.edit_my_profile, null));
        items.add(option(ProfileItem.Action.HEALTH_ACCOUNTS, R.string.linked_accounts, null));
        items.add(option(ProfileItem.Action.ACCOUNT, R.string.settings_account, null));
        items.add(option(ProfileItem.Action.NOTIFICATIONS, R.string.settings_notifications, null));

        items.add(sectionTitle(ProfileItem.Action.LIBRARY, R.string.more_section_app));
        items.add(option(ProfileItem.Action.LIBRARY, R.string.tab_library, null));
        items.add(option(ProfileItem.Action.FEEDBACK, R.string.feedback, null));
        items.add(option(ProfileItem.Action.SHARE, R.string.settings_share, null));
        items.add(option(ProfileItem.Action.TERMS, R.string.settings_terms, null));
        items.add(option(ProfileItem.Action.PRIVACY, R.string.settings_privacy, null));

        // The logout button is always the last row.
        items.add(new ProfileButton(ProfileItem.Action.LOGOUT, R.string.logout, R.color.white, R.drawable.button_bg));
        return items;
    }

    private static ProfileSectionTitle sectionTitle(ProfileItem.Action action, int stringId) {
        return new ProfileSectionTitle(action, stringId, R.color.appPrimaryColor, R.color.gray_scale);
    }

    /**
     * Rows have no icon; the row layout hides the icon view.
     */
    private static ProfileOptionButton option(ProfileItem.Action action, int stringId, String details) {
        // Empty details become null, so the row shows no detail text.
        return new ProfileOptionButton(action, stringId, null, Utils.isNullOrEmptyString(details) ? null : details);
    }

    @Override
    public boolean checkIfUserHasHospital() {
        return hasHospital;
    }

    @Override
    public boolean checkIfHospitalIslicensed() {
        // A null flag or any failure reading the stored flag counts as not licensed.
        try {
            Boolean licensed = userAuthCreds.getIsLicensed();
            return licensed != null && licensed;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The saved profile brings the new hospital's licence flag, which saveUserToken stores. The
     * view is told as soon as the profile is saved; the hospital details that follow only refresh
     * the rows.
     */
    @Override
    public void newHospitalSelected(Hospital hospital) {
        // Only the hospital id is set on the update sent to editProfile.
        RegisterPost update = new RegisterPost();
        update.setHospitalId(hospital.getId());
        editProfileData.editProfile(userAuthCreds.getUserId(), update, new DataInterface.Callback<RegisterResponseData>() {
            @Override
            public void onResponse(RegisterResponseData response) {
                // A response without a profile is reported like a failure, with the default
                // message.
                Profile profile = response != null ? response.getData() : null;
                if (profile == null) {
                    view.showMessage(null);
                    return;
                }
                profileRepository.saveProfile(profile);
                // The token is saved again with the new profile only when one is found; otherwise
                // saveUserToken is not called.
                String token = rawToken();
                if (token != null) {
                    userAuthCreds.saveUserToken(token, profile);
                }
                readProfile(profile);
                // If the returned profile carries no hospital, the chosen one is used so the rows
                // still show it.
                if (!hasHospital) {
                    hasHospital = true;
                    hospitalName = hospital.getName();
                }
                view.hospitalupdatedsuccessfully(Boolean.FALSE);
                downloadHospitalDetails.downloadHospitalDetails(isBathHospital -> view.manageHospitalViews(true, isBathHospital));
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.showMessage(message);
            }

            @Override
            public void onFailure() {
                view.showMessage(null);
            }

            @Override
            public void onNoNetworkFailure() {
                view.showMessage(null);
            }
        });
    }

    /**
     * The token as the login stored it, without the "bearer " prefix the in-memory copy carries.
     */
    private String rawToken() {
        // The stored token is preferred. The in-memory copy is used only when none is stored and
        // it starts with the prefix; otherwise the result is null.
        String token = userAuthCreds.getUserToken();
        if (token == null && NhsApplication.getInstance() != null) {
            String inMemory = NhsApplication.getInstance().getToken();
            if (inMemory != null && inMemory.startsWith(BEARER_PREFIX)) {
                token = inMemory.substring(BEARER_PREFIX.length());
            }
        }
        return token;
    }

    @Override
    public void logout() {
        // The view hears only through the success callback; no failure path is passed to logout.
        logoutLogic.logout(view::onLogoutSuccessful);
    }
}
