/*
 * Creates a HospitalAddressesLogicInterface from a HospitalAddressesDIModule and a repository
 * provider. get() fetches the repository from the provider on every call and delegates to the
 * static method. The component calls that static method directly with its own repository.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HospitalAddressesDIModule_ProvideHospitalAddressesLogicInterfaceFactory implements Factory<HospitalAddressesLogicInterface> {
  private final HospitalAddressesDIModule module;

  private final Provider<HospitalRepository> hospitalStorageProvider;

  public HospitalAddressesDIModule_ProvideHospitalAddressesLogicInterfaceFactory(
      HospitalAddressesDIModule module, Provider<HospitalRepository> hospitalStorageProvider) {
    this.module = module;
    this.hospitalStorageProvider = hospitalStorageProvider;
  }

  @Override
  public HospitalAddressesLogicInterface get() {
    return provideHospitalAddressesLogicInterface(module, hospitalStorageProvider.get());
  }

  public static HospitalAddressesDIModule_ProvideHospitalAddressesLogicInterfaceFactory create(
      HospitalAddressesDIModule module, Provider<HospitalRepository> hospitalStorageProvider) {
    return new HospitalAddressesDIModule_ProvideHospitalAddressesLogicInterfaceFactory(module, hospitalStorageProvider);
  }

  public static HospitalAddressesLogicInterface provideHospitalAddressesLogicInterface(
      HospitalAddressesDIModule instance, HospitalRepository hospitalStorage) {
    // A null result from the module fails here with NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideHospitalAddressesLogicInterface(hospitalStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
