/*
 * Dagger factory for RegisterLogicImpl that keeps one Provider for each constructor argument. Each
 * get() reads every provider again and builds a new RegisterLogicImpl, so any reuse of instances
 * depends on the providers passed in, not on this class. create() wraps the providers in a
 * factory, and newInstance() is the plain constructor call that get() delegates to.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheck;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class RegisterLogicImpl_Factory implements Factory<RegisterLogicImpl> {
  /**
   * The fields follow the RegisterLogicImpl constructor order. newInstance passes values by
   * position, so any change to the constructor's parameters must be mirrored here, in get() and in
   * both static methods.
   */
  private final Provider<RegisterViewInterface> viewProvider;

  private final Provider<RegisterDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RegisterProfileStorageInterface> registerProfileStorageProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<NhsFhirDbCheck> fhirDbCheckProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RegisterLogicImpl_Factory(Provider<RegisterViewInterface> viewProvider,
      Provider<RegisterDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> registerProfileStorageProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<NhsFhirDbCheck> fhirDbCheckProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.registerProfileStorageProvider = registerProfileStorageProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.fhirDbCheckProvider = fhirDbCheckProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves all eight providers in constructor order on every call and caches nothing, so two
   * calls give two separate RegisterLogicImpl objects.
   */
  @Override
  public RegisterLogicImpl get() {
    return newInstance(viewProvider.get(), dataProvider.get(), validationProvider.get(), messageFactoryProvider.get(), registerProfileStorageProvider.get(), profileRepoProvider.get(), fhirDbCheckProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point that only stores the providers. No dependency is resolved until get() is
   * called.
   */
  public static RegisterLogicImpl_Factory create(Provider<RegisterViewInterface> viewProvider,
      Provider<RegisterDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> registerProfileStorageProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<NhsFhirDbCheck> fhirDbCheckProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegisterLogicImpl_Factory(viewProvider, dataProvider, validationProvider, messageFactoryProvider, registerProfileStorageProvider, profileRepoProvider, fhirDbCheckProvider, sharedPreferencesProvider);
  }

  /**
   * Builds an instance directly from values already resolved, without any Provider. get() uses it
   * so construction lives in one place.
   */
  public static RegisterLogicImpl newInstance(RegisterViewInterface view,
      RegisterDataInterface data, Validation validation, MessageFactory messageFactory,
      RegisterProfileStorageInterface registerProfileStorage, ProfileRepository profileRepo,
      NhsFhirDbCheck fhirDbCheck, SharedPreferences sharedPreferences) {
    return new RegisterLogicImpl(view, data, validation, messageFactory, registerProfileStorage, profileRepo, fhirDbCheck, sharedPreferences);
  }
}
