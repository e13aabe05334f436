/*
 * Factory for the screen logic that asks the module for it and passes in a repository taken from
 * its provider. The static provide method is also called directly by the component. It rejects a
 * null result from the module with a NullPointerException carrying the given message.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

public final class ContactHospitalDIModule_ProvideContactHospitalLogicInterfaceFactory
    implements Factory<ContactHospitalLogicInterface> {
  private final ContactHospitalDIModule module;

  private final Provider<HospitalRepository> hospitalStorageProvider;

  public ContactHospitalDIModule_ProvideContactHospitalLogicInterfaceFactory(
      ContactHospitalDIModule module, Provider<HospitalRepository> hospitalStorageProvider) {
    this.module = module;
    this.hospitalStorageProvider = hospitalStorageProvider;
  }

  @Override
  public ContactHospitalLogicInterface get() {
    // The provider is queried on every get call, so whether the repository is shared depends on
    // how that provider is scoped.
    return provideContactHospitalLogicInterface(module, hospitalStorageProvider.get());
  }

  public static ContactHospitalDIModule_ProvideContactHospitalLogicInterfaceFactory create(
      ContactHospitalDIModule module, Provider<HospitalRepository> hospitalStorageProvider) {
    return new ContactHospitalDIModule_ProvideContactHospitalLogicInterfaceFactory(
        module, hospitalStorageProvider);
  }

  public static ContactHospitalLogicInterface provideContactHospitalLogicInterface(
      ContactHospitalDIModule instance, HospitalRepository hospitalStorage) {
    return Preconditions.checkNotNull(
        instance.provideContactHospitalLogicInterface(hospitalStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
