/*
 * Turns the module's logic-object method into a factory: each get() fetches the data object,
 * message factory and token storage from their providers and passes them to the module, which adds
 * the view it holds. The static create builds the factory, and the static provide method calls the
 * module directly.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

public final class FcmModule_ProvideFcmLogicInterfaceFactory implements Factory<FcmLogicInterface> {
  private final FcmModule module;

  private final Provider<FcmDataInterface> dataProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<FcmStorageInterface> storageProvider;

  public FcmModule_ProvideFcmLogicInterfaceFactory(FcmModule module,
      Provider<FcmDataInterface> dataProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<FcmStorageInterface> storageProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FcmLogicInterface get() {
    // The view is not a provider argument; it comes from the module instance captured at
    // construction.
    return provideFcmLogicInterface(module, dataProvider.get(), messageFactoryProvider.get(), storageProvider.get());
  }

  public static FcmModule_ProvideFcmLogicInterfaceFactory create(FcmModule module,
      Provider<FcmDataInterface> dataProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<FcmStorageInterface> storageProvider) {
    return new FcmModule_ProvideFcmLogicInterfaceFactory(module, dataProvider, messageFactoryProvider, storageProvider);
  }

  public static FcmLogicInterface provideFcmLogicInterface(FcmModule instance,
      FcmDataInterface data, MessageFactory messageFactory, FcmStorageInterface storage) {
    // Throws NullPointerException with this message if the module returns null, so a non-nullable
    // binding never yields null.
    return Preconditions.checkNotNull(instance.provideFcmLogicInterface(data, messageFactory, storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
