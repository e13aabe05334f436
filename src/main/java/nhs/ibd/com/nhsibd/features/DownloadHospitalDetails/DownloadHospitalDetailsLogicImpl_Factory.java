/*
 * Dagger Factory that builds DownloadHospitalDetailsLogicImpl from six providers, one for each
 * constructor argument. create wraps the providers in a factory. get pulls a fresh value from
 * every provider on each call and passes them, in constructor order, to newInstance, which calls
 * the constructor directly. get keeps no reference to what it builds, so each call returns a
 * separate instance.
 */
package nhs.ibd.com.nhsibd.features.DownloadHospitalDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class DownloadHospitalDetailsLogicImpl_Factory implements Factory<DownloadHospitalDetailsLogicImpl> {
  /**
   * Providers are stored rather than values, so each dependency is resolved when get runs, not
   * when the factory is built.
   */
  private final Provider<DownloadHospitalDetailsDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<TrustRepository> trustStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<HospitalRepository> hospitalRepoProvider;

  private final Provider<HospitalStaffRepository> hospitalStaffRepoProvider;

  public DownloadHospitalDetailsLogicImpl_Factory(
      Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.trustStorageProvider = trustStorageProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.hospitalRepoProvider = hospitalRepoProvider;
    this.hospitalStaffRepoProvider = hospitalStaffRepoProvider;
  }

  @Override
  public DownloadHospitalDetailsLogicImpl get() {
    // The arguments follow the constructor's parameter order. Any change to that constructor's
    // signature means updating this call, create and newInstance together.
    return newInstance(dataProvider.get(), userAuthCredsProvider.get(), trustStorageProvider.get(), messageFactoryProvider.get(), hospitalRepoProvider.get(), hospitalStaffRepoProvider.get());
  }

  /**
   * Builds the factory around the given providers without calling any of them.
   */
  public static DownloadHospitalDetailsLogicImpl_Factory create(
      Provider<DownloadHospitalDetailsDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<TrustRepository> trustStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<HospitalRepository> hospitalRepoProvider,
      Provider<HospitalStaffRepository> hospitalStaffRepoProvider) {
    return new DownloadHospitalDetailsLogicImpl_Factory(dataProvider, userAuthCredsProvider, trustStorageProvider, messageFactoryProvider, hospitalRepoProvider, hospitalStaffRepoProvider);
  }

  /**
   * Builds the object from ready values without going through providers. get routes through it, so
   * construction happens in one place.
   */
  public static DownloadHospitalDetailsLogicImpl newInstance(
      DownloadHospitalDetailsDataInterface data, UserAuthCredsInterface userAuthCreds,
      TrustRepository trustStorage, MessageFactory messageFactory, HospitalRepository hospitalRepo,
      HospitalStaffRepository hospitalStaffRepo) {
    return new DownloadHospitalDetailsLogicImpl(data, userAuthCreds, trustStorage, messageFactory, hospitalRepo, hospitalStaffRepo);
  }
}
