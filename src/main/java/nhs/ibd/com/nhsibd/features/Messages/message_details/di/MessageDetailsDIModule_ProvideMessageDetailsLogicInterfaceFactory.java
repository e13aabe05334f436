/*
 * Adapts the module's provideMessageDetailsLogicInterface method to the Provider interface. Each
 * get() reads a UserMedicalConditionRepository from the given provider and passes it to the
 * module. The result is never cached, so each call yields whatever the module returns then.
 * DaggerMessageDetailsComponent skips the instance form and calls the static method directly, with
 * a repository it has already null-checked.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.message_details.logic.MessageDetailsLogicInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;

public final class MessageDetailsDIModule_ProvideMessageDetailsLogicInterfaceFactory implements Factory<MessageDetailsLogicInterface> {
  private final MessageDetailsDIModule module;

  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  public MessageDetailsDIModule_ProvideMessageDetailsLogicInterfaceFactory(
      MessageDetailsDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider) {
    this.module = module;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
  }

  @Override
  public MessageDetailsLogicInterface get() {
    // The repository provider is queried on every call, so a changed upstream value is picked up
    // each time.
    return provideMessageDetailsLogicInterface(module, usersMedicalConditionStorageProvider.get());
  }

  public static MessageDetailsDIModule_ProvideMessageDetailsLogicInterfaceFactory create(
      MessageDetailsDIModule module,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider) {
    return new MessageDetailsDIModule_ProvideMessageDetailsLogicInterfaceFactory(module, usersMedicalConditionStorageProvider);
  }

  /**
   * Static, so a caller that already holds the repository can make the logic without building a
   * factory object.
   */
  public static MessageDetailsLogicInterface provideMessageDetailsLogicInterface(
      MessageDetailsDIModule instance, UserMedicalConditionRepository usersMedicalConditionStorage) {
    // A null from the module is turned into a NullPointerException with the given message, so the
    // fragment's logic field is never set to null through this path.
    return Preconditions.checkNotNull(instance.provideMessageDetailsLogicInterface(usersMedicalConditionStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
