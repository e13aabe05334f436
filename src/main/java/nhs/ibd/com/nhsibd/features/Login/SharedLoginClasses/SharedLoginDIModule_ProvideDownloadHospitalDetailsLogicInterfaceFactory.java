/*
 * Builds DownloadHospitalDetailsLogicInterface for Dagger from six providers. On each get() it
 * asks every provider for a value, passes the values to SharedLoginDIModule in the module method's
 * parameter order, and rejects a null result. The providers are read on every call and the module
 * method constructs a new object each time, so every get() yields a new
 * DownloadHospitalDetailsLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class SharedLoginDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  private final SharedLoginDIModule module;

  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  /**
   * Queried once per get() call, like the other providers.
   */
  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  /**
   * Field names differ from the module method's parameter names (trustStorageProvider feeds
   * trustRepository); only the position in get() matches them up.
   */
  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * construction of its dependencies.
   */
  public SharedLoginDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(
      SharedLoginDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.trustStorageProvider = trustStorageProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.hospitalRepoProvider = hospitalRepoProvider;
    this.hospitalStaffRepoProvider = hospitalStaffRepoProvider;
  }

  @Override
  public DownloadHospitalDetailsLogicInterface get() {
    // The order must mirror the module method's parameters: data, credentials, trust, message
    // factory, hospital, hospital staff. The six values have distinct types, so a misordered call
    // fails to compile rather than passing the wrong objects.
    return provideDownloadHospitalDetailsLogicInterface(module, dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Static creator with the same argument order as the constructor.
   */
  public static SharedLoginDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(
      SharedLoginDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new SharedLoginDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      SharedLoginDIModule instance, DownloadHospitalDetailsDataInterface dataInterface,
      UserAuthCredsInterface userAuthCredsInterface, TrustRepository trustRepository,
      MessageFactory messageFactory, HospitalRepository hospitalRepository,
      HospitalStaffRepository hospitalStaffRepository) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsLogicInterface(dataInterface, userAuthCredsInterface, trustRepository, messageFactory, hospitalRepository, hospitalStaffRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
