/*
 * Adapts the module's mood-logic provider method to Dagger's Factory interface. The constructor
 * stores the module and five providers. Each get() pulls a fresh value from every provider and
 * routes them through the static helper. The helper calls the module and turns a null result into
 * a NullPointerException. Nothing is cached here, so every get() asks the module again and returns
 * whatever that call yields.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;

public final class MoodsDIModule_ProvidesMoodLogicInterfaceFactory implements Factory<MoodsLogicInterface> {
  private final MoodsDIModule module;

  private final Provider<MoodsDataInterface> moodsDataInterfaceProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<StoredArrays> storedarraysProvider;

  /**
   * Supplies the TrackersRepository that is passed as the last argument to the module method.
   */
  private final Provider<TrackersRepository> moodsRepositoryProvider;

  public MoodsDIModule_ProvidesMoodLogicInterfaceFactory(MoodsDIModule module,
      Provider<MoodsDataInterface> moodsDataInterfaceProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<StoredArrays> storedarraysProvider,
      Provider<TrackersRepository> moodsRepositoryProvider) {
    this.module = module;
    this.moodsDataInterfaceProvider = moodsDataInterfaceProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.storedarraysProvider = storedarraysProvider;
    this.moodsRepositoryProvider = moodsRepositoryProvider;
  }

  @Override
  public MoodsLogicInterface get() {
    // Every provider is queried on every call, in the same order as the module method's
    // parameters. A provider that throws aborts construction before the module is reached.
    return providesMoodLogicInterface(module, moodsDataInterfaceProvider.get(), messageFactoryProvider.get(), userAuthCredsProvider.get(), storedarraysProvider.get(), moodsRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, so a component can hold the factory and
   * defer building the logic until get() is called.
   */
  public static MoodsDIModule_ProvidesMoodLogicInterfaceFactory create(MoodsDIModule module,
      Provider<MoodsDataInterface> moodsDataInterfaceProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<StoredArrays> storedarraysProvider,
      Provider<TrackersRepository> moodsRepositoryProvider) {
    return new MoodsDIModule_ProvidesMoodLogicInterfaceFactory(module, moodsDataInterfaceProvider, messageFactoryProvider, userAuthCredsProvider, storedarraysProvider, moodsRepositoryProvider);
  }

  /**
   * Static so a caller can build the logic straight from a module instance and ready values,
   * without going through any providers.
   */
  public static MoodsLogicInterface providesMoodLogicInterface(MoodsDIModule instance,
      MoodsDataInterface moodsDataInterface, MessageFactory messageFactory,
      UserAuthCredsInterface userAuthCreds, StoredArrays storedarrays,
      TrackersRepository moodsRepository) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesMoodLogicInterface(moodsDataInterface, messageFactory, userAuthCreds, storedarrays, moodsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
