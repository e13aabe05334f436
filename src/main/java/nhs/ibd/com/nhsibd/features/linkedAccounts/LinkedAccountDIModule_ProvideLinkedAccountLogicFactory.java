/*
 * Builds a LinkedAccountLogic from six dependencies through the module, with one Provider per
 * dependency. get() reads each provider once per call, in constructor order, and passes the
 * results to the static method. The component calls that static method directly with values it has
 * already built. The module's result is checked for null, so neither path hands out null.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.google_fit.HealthDataManager;
import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

public final class LinkedAccountDIModule_ProvideLinkedAccountLogicFactory implements Factory<LinkedAccountLogic> {
  private final LinkedAccountDIModule module;

  /**
   * Each of the six providers below matches one parameter of the module method, in the same order.
   */
  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  private final Provider<HealthDataManager> healthDataManagerProvider;

  private final Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider;

  private final Provider<GoogleFitDataRepository> googleFitDataRepositoryProvider;

  /**
   * Supplies the ProfileRepository, passed as the fifth dependency.
   */
  private final Provider<ProfileRepository> profileStorageProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; nothing is built until get().
   */
  public LinkedAccountDIModule_ProvideLinkedAccountLogicFactory(LinkedAccountDIModule module,
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<HealthDataManager> healthDataManagerProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<GoogleFitDataRepository> googleFitDataRepositoryProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
    this.healthDataManagerProvider = healthDataManagerProvider;
    this.activityResultLauncherProvider = activityResultLauncherProvider;
    this.googleFitDataRepositoryProvider = googleFitDataRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LinkedAccountLogic get() {
    // All six providers are called on every get(). A provider that throws stops construction
    // before the module runs, and providers that create objects give a new set on each call.
    return provideLinkedAccountLogic(module, infoModelFactoryProvider.get(), healthDataManagerProvider.get(), activityResultLauncherProvider.get(), googleFitDataRepositoryProvider.get(), profileStorageProvider.get(), sharedPreferencesProvider.get());
  }

  public static LinkedAccountDIModule_ProvideLinkedAccountLogicFactory create(
      LinkedAccountDIModule module, Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<HealthDataManager> healthDataManagerProvider,
      Provider<ActivityResultLauncherWrapper> activityResultLauncherProvider,
      Provider<GoogleFitDataRepository> googleFitDataRepositoryProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LinkedAccountDIModule_ProvideLinkedAccountLogicFactory(module, infoModelFactoryProvider, healthDataManagerProvider, activityResultLauncherProvider, googleFitDataRepositoryProvider, profileStorageProvider, sharedPreferencesProvider);
  }

  /**
   * The parameter order must match the module method; the component passes NetComponent and
   * module-built values in this same order.
   */
  public static LinkedAccountLogic provideLinkedAccountLogic(LinkedAccountDIModule instance,
      InfoModelFactory infoModelFactory, HealthDataManager healthDataManager,
      ActivityResultLauncherWrapper activityResultLauncher,
      GoogleFitDataRepository googleFitDataRepository, ProfileRepository profileStorage,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLinkedAccountLogic(infoModelFactory, healthDataManager, activityResultLauncher, googleFitDataRepository, profileStorage, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
