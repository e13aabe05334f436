/*
 * Builds an AllMessagesRepository from two injected dependencies, an AppExecutors and a
 * MyDatabase, by handing both to the module's providesAllMessagesRepository. get resolves them
 * through their providers and create wires up a factory. The static provides method makes the
 * module call and checks for null, so a null repository is rejected as soon as it is built.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;

public final class StorageDIModule_ProvidesAllMessagesRepositoryFactory implements Factory<AllMessagesRepository> {
  private final StorageDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  /**
   * Queried after appExecutorProvider on each get call, because the two provider calls are method
   * arguments evaluated left to right.
   */
  private final Provider<MyDatabase> mydatabaseProvider;

  /**
   * Stores the module and both providers without touching them; nothing is resolved until get
   * runs.
   */
  public StorageDIModule_ProvidesAllMessagesRepositoryFactory(StorageDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public AllMessagesRepository get() {
    return providesAllMessagesRepository(module, appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesAllMessagesRepositoryFactory create(
      StorageDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesAllMessagesRepositoryFactory(module, appExecutorProvider, mydatabaseProvider);
  }

  public static AllMessagesRepository providesAllMessagesRepository(StorageDIModule instance,
      AppExecutors appExecutor, MyDatabase mydatabase) {
    return Preconditions.checkNotNull(instance.providesAllMessagesRepository(appExecutor, mydatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
