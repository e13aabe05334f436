/*
 * Builds the MoreLogicInterface through MoreDIModule's provideMeAndMyTeamLogicInterface method
 * from eight collaborators: user credentials, the profile repository, the moods data interface,
 * the hospital-details logic, the edit-profile data interface, the logout logic, the
 * unread-messages repository and an InfoModelFactory. Several of these are products of other
 * factories in this package, so one get can set off a chain. For example, the logout input alone
 * needs eight more lookups when its provider is the logout factory. The constructor and create
 * only record the providers, while get resolves them in order and refuses a null result.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MoreDIModule_ProvideMeAndMyTeamLogicInterfaceFactory implements Factory<MoreLogicInterface> {
  private final MoreDIModule module;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<MoodsDataInterface> mooddataInterfaceProvider;

  /**
   * This is the hospital-details logic interface, not the data one. A provider from the logic
   * factory above fits here, and that factory in turn needs the data interface and five other
   * inputs.
   */
  private final Provider<DownloadHospitalDetailsLogicInterface> hospitaldataProvider;

  /**
   * Named dataProvider, but it supplies the EditProfileDataInterface, and it is fetched fifth.
   */
  private final Provider<EditProfileDataInterface> dataProvider;

  private final Provider<LogoutLogicInterface> logoutLogicProvider;

  private final Provider<UnreadMessagesRepository> unreadMessageRepoProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  /**
   * As in the other factories here, the constructor stores the providers without checking them, so
   * no lookup happens and no error can surface until get.
   */
  public MoreDIModule_ProvideMeAndMyTeamLogicInterfaceFactory(MoreDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<MoodsDataInterface> mooddataInterfaceProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitaldataProvider,
      Provider<EditProfileDataInterface> dataProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<UnreadMessagesRepository> unreadMessageRepoProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.mooddataInterfaceProvider = mooddataInterfaceProvider;
    this.hospitaldataProvider = hospitaldataProvider;
    this.dataProvider = dataProvider;
    this.logoutLogicProvider = logoutLogicProvider;
    this.unreadMessageRepoProvider = unreadMessageRepoProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public MoreLogicInterface get() {
    // Java's left-to-right evaluation fixes the order, so credentials are fetched first and the
    // InfoModelFactory last. An exception in, for example, the hospital-details lookup leaves the
    // edit-profile, logout, unread-messages and info-model providers untouched and the module
    // method uncalled. A new object is built on each call unless the providers or the module reuse
    // instances.
    return Preconditions.checkNotNull(
        module.provideMeAndMyTeamLogicInterface( userAuthCredsProvider.get(), profileRepoProvider.get(), mooddataInterfaceProvider.get(), hospitaldataProvider.get(), dataProvider.get(), logoutLogicProvider.get(), unreadMessageRepoProvider.get(), infoModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideMeAndMyTeamLogicInterfaceFactory create(MoreDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<MoodsDataInterface> mooddataInterfaceProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitaldataProvider,
      Provider<EditProfileDataInterface> dataProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<UnreadMessagesRepository> unreadMessageRepoProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new MoreDIModule_ProvideMeAndMyTeamLogicInterfaceFactory(module, userAuthCredsProvider, profileRepoProvider, mooddataInterfaceProvider, hospitaldataProvider, dataProvider, logoutLogicProvider, unreadMessageRepoProvider, infoModelFactoryProvider);
  }

  /**
   * Proxies
   * {@link MoreDIModule#provideMeAndMyTeamLogicInterface(UserAuthCredsInterface, ProfileRepository, MoodsDataInterface, DownloadHospitalDetailsLogicInterface, EditProfileDataInterface, LogoutLogicInterface, UnreadMessagesRepository, InfoModelFactory)}.
   */
  public static MoreLogicInterface provideMeAndMyTeamLogicInterface(MoreDIModule instance,
      UserAuthCredsInterface uaci, ProfileRepository pr, MoodsDataInterface mdi,
      DownloadHospitalDetailsLogicInterface dhdli, EditProfileDataInterface epdi,
      LogoutLogicInterface lli, UnreadMessagesRepository umr, InfoModelFactory imf) {
    // Takes all eight objects already built, so no provider chain runs, and adds only the null
    // check.
    return Preconditions.checkNotNull(
        instance.provideMeAndMyTeamLogicInterface( uaci, pr, mdi, dhdli, epdi, lli, umr, imf), "Cannot return null from a non-@Nullable @Provides method");
  }
}
