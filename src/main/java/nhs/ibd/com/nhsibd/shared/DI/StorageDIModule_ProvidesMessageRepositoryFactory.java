/*
 * Provides a MessageTeamRepository, obtained from StorageDIModule.providesMessageRepository, with
 * an AppExecutors and a MyDatabase resolved through providers on each request. get() forwards to
 * the static providing method, which also serves callers that already hold the module and both
 * dependencies.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class StorageDIModule_ProvidesMessageRepositoryFactory implements Factory<MessageTeamRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesMessageRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public MessageTeamRepository get() {
    // No caching happens here, so each call returns whatever the module produces for the current
    // provider values.
    return providesMessageRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesMessageRepositoryFactory create(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesMessageRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static MessageTeamRepository providesMessageRepository(StorageDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // Guarantees a non-null result by throwing a NullPointerException with this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.providesMessageRepository(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
