/*
 * Supplies a DownloadHospitalDetailsLogicInterface by asking MyHospitalDIModule to build one from
 * six collaborators: a hospital-details data source, user credentials, trust, hospital and
 * hospital-staff repositories, and a message factory. The constructor only stores the module and
 * the six providers, and nothing is resolved until get() runs. Each get() pulls a value from every
 * provider and hands them, with the module, to the static provide method, which calls the module
 * and rejects a null result. Because this class is itself a Factory, it can serve as the provider
 * that the MyHospitalLogicInterface factory in this package takes for its hospital-details logic.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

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

public final class MyHospitalDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory implements Factory<DownloadHospitalDetailsLogicInterface> {
  /**
   * Module whose provideDownloadHospitalDetailsLogicInterface method does the actual building;
   * this factory adds no construction logic of its own.
   */
  private final MyHospitalDIModule module;

  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  public MyHospitalDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(
      MyHospitalDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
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

  /**
   * Providers are resolved on every call, in the same order as the module method's parameters.
   * This method keeps no cache, so whether a call yields a new or a shared instance depends on
   * each provider.
   */
  @Override
  public DownloadHospitalDetailsLogicInterface get() {
    return provideDownloadHospitalDetailsLogicInterface(module, dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without using new.
   */
  public static MyHospitalDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory create(
      MyHospitalDIModule module, Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new MyHospitalDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory(module, dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  /**
   * Can also be called without a factory instance, using values that are already resolved.
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers never receive null.
   */
  public static DownloadHospitalDetailsLogicInterface provideDownloadHospitalDetailsLogicInterface(
      MyHospitalDIModule instance, DownloadHospitalDetailsDataInterface dhddi,
      UserAuthCredsInterface uaci, TrustRepository trustRepository,
      MessageFactory messageFactory, HospitalRepository hospitalRepository,
      HospitalStaffRepository hospitalStaffRepository) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsLogicInterface(dhddi, uaci, trustRepository, messageFactory, hospitalRepository, hospitalStaffRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
