/*
 * Builds FcmLogicImpl objects from four providers, calling get() on each provider for every new
 * object, so the providers decide what is shared. The static newInstance calls the constructor
 * directly, so a component can build the object without wrapping its arguments in providers. The
 * static create wraps the providers in a factory.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

public final class FcmLogicImpl_Factory implements Factory<FcmLogicImpl> {
  private final Provider<FcmViewInterface> viewProvider;

  private final Provider<FcmDataInterface> dataProvider;

  private final Provider<MessageFactory> messagefactoryProvider;

  private final Provider<FcmStorageInterface> storageProvider;

  public FcmLogicImpl_Factory(Provider<FcmViewInterface> viewProvider,
      Provider<FcmDataInterface> dataProvider, Provider<MessageFactory> messagefactoryProvider,
      Provider<FcmStorageInterface> storageProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.messagefactoryProvider = messagefactoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FcmLogicImpl get() {
    // Provider order matches the constructor's parameter order: view, data, message factory,
    // storage.
    return newInstance(viewProvider.get(), dataProvider.get(), messagefactoryProvider.get(), storageProvider.get());
  }

  public static FcmLogicImpl_Factory create(Provider<FcmViewInterface> viewProvider,
      Provider<FcmDataInterface> dataProvider, Provider<MessageFactory> messagefactoryProvider,
      Provider<FcmStorageInterface> storageProvider) {
    return new FcmLogicImpl_Factory(viewProvider, dataProvider, messagefactoryProvider, storageProvider);
  }

  public static FcmLogicImpl newInstance(FcmViewInterface view, FcmDataInterface data,
      MessageFactory messagefactory, FcmStorageInterface storage) {
    // No null check is needed here, because a constructor cannot return null.
    return new FcmLogicImpl(view, data, messagefactory, storage);
  }
}
