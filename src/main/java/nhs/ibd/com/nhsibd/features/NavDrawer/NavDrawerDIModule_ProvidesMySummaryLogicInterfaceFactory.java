/*
 * Assembles a NavDrawerLogicInterface by resolving thirteen dependencies from their providers and
 * passing them, together with the NavDrawerDIModule, to the module's
 * providesMySummaryLogicInterface. The dependencies mix repositories and storage interfaces with
 * data interfaces. Three of the data interfaces, RegisterDataInterface, AllProgrammesDataInterface
 * and ChangePinDataInterface, are the types returned by the other factories in this package, so
 * those factories can serve as the matching providers here. Construction only stores the
 * providers. Every get() call resolves all thirteen again and then runs the module's result
 * through a non-null check.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;

public final class NavDrawerDIModule_ProvidesMySummaryLogicInterfaceFactory implements Factory<NavDrawerLogicInterface> {
  /**
   * The module whose providesMySummaryLogicInterface performs the actual construction; the same
   * reference is used on every get() call.
   */
  private final NavDrawerDIModule module;

  /**
   * Each provider field from here on corresponds to one parameter of
   * providesMySummaryLogicInterface, in the same order that the constructor, create and get() use.
   * None of them is called until get() runs.
   */
  private final Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

  private final Provider<MessagesDataInterface> messagesDataInterfaceProvider;

  private final Provider<AllProgrammesDataInterface> allprogrammesdataInterfaceProvider;

  private final Provider<RegisterDataInterface> registerdataProvider;

  private final Provider<EditProfileDataInterface> editProfileDataInterfaceProvider;

  private final Provider<SelectMedicalConditionDataInterface> selectMedicalConditionDataInterfaceProvider;

  private final Provider<UnreadMessagesRepository> unreadMessageRepositoryProvider;

  private final Provider<ProgrammeEnrolledRepository> programEnrolRepoProvider;

  private final Provider<ProfileRepository> profilerepoProvider;

  private final Provider<UserMedicalConditionRepository> medicalrepoProvider;

  /**
   * Unlike the neighbouring fields, this provider yields a DownloadHospitalDetailsLogicInterface
   * rather than a data or repository type. It reaches the module as the hospitaldata argument.
   */
  private final Provider<DownloadHospitalDetailsLogicInterface> hospitaldataProvider;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<ChangePinDataInterface> changePinDataInterfaceProvider;

  /**
   * Only assigns the fourteen references without calling any provider, so creating this factory
   * does not trigger construction of any dependency.
   */
  public NavDrawerDIModule_ProvidesMySummaryLogicInterfaceFactory(NavDrawerDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
      Provider<MessagesDataInterface> messagesDataInterfaceProvider,
      Provider<AllProgrammesDataInterface> allprogrammesdataInterfaceProvider,
      Provider<RegisterDataInterface> registerdataProvider,
      Provider<EditProfileDataInterface> editProfileDataInterfaceProvider,
      Provider<SelectMedicalConditionDataInterface> selectMedicalConditionDataInterfaceProvider,
      Provider<UnreadMessagesRepository> unreadMessageRepositoryProvider,
      Provider<ProgrammeEnrolledRepository> programEnrolRepoProvider,
      Provider<ProfileRepository> profilerepoProvider,
      Provider<UserMedicalConditionRepository> medicalrepoProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitaldataProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<ChangePinDataInterface> changePinDataInterfaceProvider) {
    this.module = module;
    this.userAuthCredsInterfaceProvider = userAuthCredsInterfaceProvider;
    this.messagesDataInterfaceProvider = messagesDataInterfaceProvider;
    this.allprogrammesdataInterfaceProvider = allprogrammesdataInterfaceProvider;
    this.registerdataProvider = registerdataProvider;
    this.editProfileDataInterfaceProvider = editProfileDataInterfaceProvider;
    this.selectMedicalConditionDataInterfaceProvider = selectMedicalConditionDataInterfaceProvider;
    this.unreadMessageRepositoryProvider = unreadMessageRepositoryProvider;
    this.programEnrolRepoProvider = programEnrolRepoProvider;
    this.profilerepoProvider = profilerepoProvider;
    this.medicalrepoProvider = medicalrepoProvider;
    this.hospitaldataProvider = hospitaldataProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
    this.changePinDataInterfaceProvider = changePinDataInterfaceProvider;
  }

  @Override
  public NavDrawerLogicInterface get() {
    // Resolves all thirteen providers left to right in the listed order before the module method
    // runs. If any provider throws, the later providers are not consulted and no
    // NavDrawerLogicInterface is built. Each provider is asked once per get() call, so whether
    // repeated calls share instances depends entirely on what those providers return.
    return providesMySummaryLogicInterface(module, userAuthCredsInterfaceProvider.get(), messagesDataInterfaceProvider.get(), allprogrammesdataInterfaceProvider.get(), registerdataProvider.get(), editProfileDataInterfaceProvider.get(), selectMedicalConditionDataInterfaceProvider.get(), unreadMessageRepositoryProvider.get(), programEnrolRepoProvider.get(), profilerepoProvider.get(), medicalrepoProvider.get(), hospitaldataProvider.get(), loadScreenStorageInterfaceProvider.get(), changePinDataInterfaceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the thirteen providers in the same
   * order and storing them without resolving anything.
   */
  public static NavDrawerDIModule_ProvidesMySummaryLogicInterfaceFactory create(
      NavDrawerDIModule module, Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
      Provider<MessagesDataInterface> messagesDataInterfaceProvider,
      Provider<AllProgrammesDataInterface> allprogrammesdataInterfaceProvider,
      Provider<RegisterDataInterface> registerdataProvider,
      Provider<EditProfileDataInterface> editProfileDataInterfaceProvider,
      Provider<SelectMedicalConditionDataInterface> selectMedicalConditionDataInterfaceProvider,
      Provider<UnreadMessagesRepository> unreadMessageRepositoryProvider,
      Provider<ProgrammeEnrolledRepository> programEnrolRepoProvider,
      Provider<ProfileRepository> profilerepoProvider,
      Provider<UserMedicalConditionRepository> medicalrepoProvider,
      Provider<DownloadHospitalDetailsLogicInterface> hospitaldataProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<ChangePinDataInterface> changePinDataInterfaceProvider) {
    return new NavDrawerDIModule_ProvidesMySummaryLogicInterfaceFactory(module, userAuthCredsInterfaceProvider, messagesDataInterfaceProvider, allprogrammesdataInterfaceProvider, registerdataProvider, editProfileDataInterfaceProvider, selectMedicalConditionDataInterfaceProvider, unreadMessageRepositoryProvider, programEnrolRepoProvider, profilerepoProvider, medicalrepoProvider, hospitaldataProvider, loadScreenStorageInterfaceProvider, changePinDataInterfaceProvider);
  }

  /**
   * Usable directly when every dependency is already resolved. It forwards its thirteen arguments
   * to the module in exactly the order received, so this signature follows the module method's
   * parameter order. A null from the module is turned into a NullPointerException with the message
   * below, so callers of get() never receive null.
   */
  public static NavDrawerLogicInterface providesMySummaryLogicInterface(NavDrawerDIModule instance,
      UserAuthCredsInterface uaci, MessagesDataInterface mdi, AllProgrammesDataInterface apdi,
      RegisterDataInterface registerdata, EditProfileDataInterface epdi,
      SelectMedicalConditionDataInterface smcdi,
      UnreadMessagesRepository unreadMessageRepository,
      ProgrammeEnrolledRepository programEnrolRepo, ProfileRepository profilerepo,
      UserMedicalConditionRepository medicalrepo, DownloadHospitalDetailsLogicInterface hospitaldata,
      LoadScreenStorageInterface loadScreenStorageInterface, ChangePinDataInterface changePinDataInterface) {
    return Preconditions.checkNotNull(instance.providesMySummaryLogicInterface(uaci, mdi, apdi, registerdata, epdi, smcdi, unreadMessageRepository, programEnrolRepo, profilerepo, medicalrepo, hospitaldata, loadScreenStorageInterface, changePinDataInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
