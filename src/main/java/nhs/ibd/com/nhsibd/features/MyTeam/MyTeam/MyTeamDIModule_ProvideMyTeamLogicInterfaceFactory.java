/*
 * Produces MyTeamLogicInterface through MyTeamDIModule from six dependencies: the add and remove
 * data objects, user credentials, a message factory, the hospital staff repository and load screen
 * storage. The instance form holds one provider per dependency; on each get it asks every provider
 * for a value and passes them all to the static method. The static form forwards its arguments to
 * the module, so the logic also receives the view the module was built with, and it turns a null
 * result into an exception. DaggerMyTeamComponent calls the static form directly with freshly
 * built values.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MyTeamDIModule_ProvideMyTeamLogicInterfaceFactory implements Factory<MyTeamLogicInterface> {
  private final MyTeamDIModule module;

  private final Provider<AddStaffMemberToMyTeamDataInterface> addStaffMemberToMyTeamDataProvider;

  private final Provider<RemoveStaffMemberFromMyTeamDataInterface> removeStaffMemberFromMyTeamDataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * Supplies the HospitalStaffRepository, which is passed to the module as the fifth argument.
   */
  private final Provider<HospitalStaffRepository> hospitalStaffStorageProvider;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  /**
   * The providers are stored as given and nothing checks them for null, so a null provider only
   * fails when get calls it.
   */
  public MyTeamDIModule_ProvideMyTeamLogicInterfaceFactory(MyTeamDIModule module,
      Provider<AddStaffMemberToMyTeamDataInterface> addStaffMemberToMyTeamDataProvider,
      Provider<RemoveStaffMemberFromMyTeamDataInterface> removeStaffMemberFromMyTeamDataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalStaffRepository> hospitalStaffStorageProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider) {
    this.module = module;
    this.addStaffMemberToMyTeamDataProvider = addStaffMemberToMyTeamDataProvider;
    this.removeStaffMemberFromMyTeamDataProvider = removeStaffMemberFromMyTeamDataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.hospitalStaffStorageProvider = hospitalStaffStorageProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
  }

  @Override
  public MyTeamLogicInterface get() {
    // All six dependency types differ, so reordering these calls would fail to compile rather than
    // assign a value to the wrong parameter.
    return provideMyTeamLogicInterface(module, addStaffMemberToMyTeamDataProvider.get(), removeStaffMemberFromMyTeamDataProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get(), hospitalStaffStorageProvider.get(), loadScreenStorageInterfaceProvider.get());
  }

  /**
   * This only wraps the given providers; no value is requested until get runs.
   */
  public static MyTeamDIModule_ProvideMyTeamLogicInterfaceFactory create(MyTeamDIModule module,
      Provider<AddStaffMemberToMyTeamDataInterface> addStaffMemberToMyTeamDataProvider,
      Provider<RemoveStaffMemberFromMyTeamDataInterface> removeStaffMemberFromMyTeamDataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalStaffRepository> hospitalStaffStorageProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider) {
    return new MyTeamDIModule_ProvideMyTeamLogicInterfaceFactory(module, addStaffMemberToMyTeamDataProvider, removeStaffMemberFromMyTeamDataProvider, userAuthCredsProvider, messageFactoryProvider, hospitalStaffStorageProvider, loadScreenStorageInterfaceProvider);
  }

  public static MyTeamLogicInterface provideMyTeamLogicInterface(MyTeamDIModule instance,
      AddStaffMemberToMyTeamDataInterface AddStaffMemberToMyTeamDataInterface,
      RemoveStaffMemberFromMyTeamDataInterface RemoveStaffMemberFromMyTeamDataInterface,
      UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory,
      HospitalStaffRepository hospitalStaffRepository,
      LoadScreenStorageInterface loadScreenStorageInterface) {
    // The module may not return null here; a null raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyTeamLogicInterface(AddStaffMemberToMyTeamDataInterface, RemoveStaffMemberFromMyTeamDataInterface, userAuthCredsInterface, messageFactory, hospitalStaffRepository, loadScreenStorageInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
