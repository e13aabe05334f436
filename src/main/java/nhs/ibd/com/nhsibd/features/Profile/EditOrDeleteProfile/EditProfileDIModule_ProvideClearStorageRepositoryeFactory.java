/*
 * Supplies a ClearStorageRepository to Dagger by passing an AppExecutors and a MyDatabase to the
 * module's provideClearStorageRepositorye method. The providers are stored at construction and
 * only read inside get(). The static provide method turns a null result into an exception.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class EditProfileDIModule_ProvideClearStorageRepositoryeFactory implements Factory<ClearStorageRepository> {
  private final EditProfileDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydbProvider;

  /**
   * No argument is null-checked here. A null provider fails only later, when get() calls it.
   */
  public EditProfileDIModule_ProvideClearStorageRepositoryeFactory(EditProfileDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydbProvider = mydbProvider;
  }

  /**
   * Each call asks both providers again and invokes the module again. Whether the executors or the
   * database object are shared depends on how those providers are scoped.
   */
  @Override
  public ClearStorageRepository get() {
    return provideClearStorageRepositorye(module, appExecutorProvider.get(), mydbProvider.get());
  }

  public static EditProfileDIModule_ProvideClearStorageRepositoryeFactory create(EditProfileDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydbProvider) {
    return new EditProfileDIModule_ProvideClearStorageRepositoryeFactory(module, appExecutorProvider, mydbProvider);
  }

  /**
   * Can be called without a factory instance. Preconditions.checkNotNull throws a
   * NullPointerException with the message below if the module returns null.
   */
  public static ClearStorageRepository provideClearStorageRepositorye(EditProfileDIModule instance,
      AppExecutors appExecutor, MyDatabase mydb) {
    return Preconditions.checkNotNull(instance.provideClearStorageRepositorye(appExecutor, mydb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
