/*
 * Wraps the module's logic-layer binding for use either through Providers via get() or directly
 * via the static method with all five dependencies in hand. get() draws the data layer,
 * validation, message factory, credentials and medication repository from their providers on each
 * call, in constructor order. It then forwards them to the static method, which asks the module
 * for the logic object and refuses a null result. The module adds the view it holds, so every
 * logic object from one factory talks to that one view.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class MedicalSummaryDIModule_ProvideMedicalSummaryLogicInterfaceFactory implements Factory<MedicalSummaryLogicInterface> {
  private final MedicalSummaryDIModule module;

  /**
   * A Provider rather than a plain value, so the data layer is built only when get() runs and can
   * be a new object each time.
   */
  private final Provider<MedicalSummaryDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider;

  /**
   * Named for storage but typed as the medications repository. It is passed through to the module
   * unchanged.
   */
  private final Provider<MedicationsRepository> medicationsStorageProvider;

  public MedicalSummaryDIModule_ProvideMedicalSummaryLogicInterfaceFactory(
      MedicalSummaryDIModule module,
      Provider<MedicalSummaryDataInterface> dataProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
      Provider<MedicationsRepository> medicationsStorageProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.userAuthCredsInterfaceProvider = userAuthCredsInterfaceProvider;
    this.medicationsStorageProvider = medicationsStorageProvider;
  }

  @Override
  public MedicalSummaryLogicInterface get() {
    // Every get() builds a complete new logic object. Calling it twice yields two objects sharing
    // the same view but with separate data layers, if the data provider hands out new ones.
    return provideMedicalSummaryLogicInterface(module, dataProvider.get(), validationProvider.get(), messageFactoryProvider.get(), userAuthCredsInterfaceProvider.get(), medicationsStorageProvider.get());
  }

  public static MedicalSummaryDIModule_ProvideMedicalSummaryLogicInterfaceFactory create(
      MedicalSummaryDIModule module,
      Provider<MedicalSummaryDataInterface> dataProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsInterfaceProvider,
      Provider<MedicationsRepository> medicationsStorageProvider) {
    return new MedicalSummaryDIModule_ProvideMedicalSummaryLogicInterfaceFactory(module, dataProvider, validationProvider, messageFactoryProvider, userAuthCredsInterfaceProvider, medicationsStorageProvider);
  }

  public static MedicalSummaryLogicInterface provideMedicalSummaryLogicInterface(
      MedicalSummaryDIModule instance,
      MedicalSummaryDataInterface data,
      Validation validation,
      MessageFactory messageFactory,
      UserAuthCredsInterface userAuthCreds,
      MedicationsRepository medicationsStorage) {
    // Throws NullPointerException with the @Provides message when the module returns null, so
    // callers can rely on a non-null logic object.
    return Preconditions.checkNotNull(instance.provideMedicalSummaryLogicInterface(data, validation, messageFactory, userAuthCreds, medicationsStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
