/*
 * Turns the module's provide method into a Dagger Factory. get pulls the repository and the info
 * model factory from their providers and hands them to the module. The static
 * provideMySymptomsLogicInterface can instead be called directly with ready values, as
 * DaggerMySymptomsComponent does. No result is cached, so each get yields whatever the module
 * returns on that call.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MySymptomsDIModule_ProvideMySymptomsLogicInterfaceFactory implements Factory<MySymptomsLogicInterface> {
  private final MySymptomsDIModule module;

  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public MySymptomsDIModule_ProvideMySymptomsLogicInterfaceFactory(MySymptomsDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  @Override
  public MySymptomsLogicInterface get() {
    // Providers are queried on every get, in argument order: repository first, then info model
    // factory.
    return provideMySymptomsLogicInterface(module, usersMedicalConditionStorageProvider.get(), infoModelFactoryProvider.get());
  }

  public static MySymptomsDIModule_ProvideMySymptomsLogicInterfaceFactory create(
      MySymptomsDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new MySymptomsDIModule_ProvideMySymptomsLogicInterfaceFactory(module, usersMedicalConditionStorageProvider, infoModelFactoryProvider);
  }

  public static MySymptomsLogicInterface provideMySymptomsLogicInterface(MySymptomsDIModule instance,
      UserMedicalConditionRepository usersMedicalConditionStorage,
      InfoModelFactory infoModelFactory) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers never receive a null logic object.
    return Preconditions.checkNotNull(instance.provideMySymptomsLogicInterface(usersMedicalConditionStorage, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
