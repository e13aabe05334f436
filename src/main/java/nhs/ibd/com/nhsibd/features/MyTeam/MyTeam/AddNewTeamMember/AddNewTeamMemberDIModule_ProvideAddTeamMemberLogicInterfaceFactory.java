/*
 * Implements Dagger's Factory for the add-team-member logic by holding the module and one Provider
 * per dependency. Each call to get pulls a fresh value from all six providers and passes them to
 * the module's provides method, so nothing is cached between calls. The static create method only
 * wraps its arguments in a new factory. The static provideAddTeamMemberLogicInterface is the route
 * the component below calls directly with already built arguments, bypassing the providers. A null
 * result from the module is rejected rather than handed on.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

/**
 * Each field mirrors one parameter of the module's provides method, and the constructor stores
 * them in that same order.
 */
public final class AddNewTeamMemberDIModule_ProvideAddTeamMemberLogicInterfaceFactory implements Factory<AddNewTeamMemberLogicInterface> {
  private final AddNewTeamMemberDIModule module;

  private final Provider<AddNewTeamMemberDataInterface> dataProvider;

  private final Provider<TakePhotoLogicInterface> takePhotoLogicProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffStorageProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public AddNewTeamMemberDIModule_ProvideAddTeamMemberLogicInterfaceFactory(
      AddNewTeamMemberDIModule module,
      Provider<AddNewTeamMemberDataInterface> dataProvider,
      Provider<TakePhotoLogicInterface> takePhotoLogicProvider,
      Provider<HospitalStaffRepository> hospitalStaffStorageProvider,
      Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.takePhotoLogicProvider = takePhotoLogicProvider;
    this.hospitalStaffStorageProvider = hospitalStaffStorageProvider;
    this.validationProvider = validationProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public AddNewTeamMemberLogicInterface get() {
    // Each Provider.get() runs here, once per call, so a provider that builds new objects yields a
    // new logic instance with new dependencies every time.
    return provideAddTeamMemberLogicInterface(module, dataProvider.get(), takePhotoLogicProvider.get(), hospitalStaffStorageProvider.get(), validationProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get());
  }

  public static AddNewTeamMemberDIModule_ProvideAddTeamMemberLogicInterfaceFactory create(
      AddNewTeamMemberDIModule module,
      Provider<AddNewTeamMemberDataInterface> dataProvider,
      Provider<TakePhotoLogicInterface> takePhotoLogicProvider,
      Provider<HospitalStaffRepository> hospitalStaffStorageProvider,
      Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new AddNewTeamMemberDIModule_ProvideAddTeamMemberLogicInterfaceFactory(module, dataProvider, takePhotoLogicProvider, hospitalStaffStorageProvider, validationProvider, userAuthCredsProvider, messageFactoryProvider);
  }

  /**
   * This is the single place that calls the module, shared by get() and by any component that
   * already has the dependencies in hand.
   */
  public static AddNewTeamMemberLogicInterface provideAddTeamMemberLogicInterface(
      AddNewTeamMemberDIModule instance, AddNewTeamMemberDataInterface data,
      TakePhotoLogicInterface takePhotoLogic, HospitalStaffRepository hospitalStaffStorage,
      Validation validation, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAddTeamMemberLogicInterface(data, takePhotoLogic, hospitalStaffStorage, validation, userAuthCreds, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
