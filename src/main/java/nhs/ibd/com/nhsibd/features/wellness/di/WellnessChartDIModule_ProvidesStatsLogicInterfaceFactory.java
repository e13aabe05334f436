/*
 * Factory that builds the WellnessLogic by calling the module's providesStatsLogicInterface with a
 * wellness data source, a wellness repository, the user credentials and a message factory. Each of
 * these comes from its own provider whenever get runs. The static create helper wraps the module
 * and the four providers. The static providesStatsLogicInterface calls the module directly and
 * rejects a null return.
 */
package nhs.ibd.com.nhsibd.features.wellness.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository;

public final class WellnessChartDIModule_ProvidesStatsLogicInterfaceFactory implements Factory<WellnessLogic> {
  private final WellnessChartDIModule module;

  /**
   * The WellnessDataInterface type imported here lives in the dashboard package, not the wellness
   * data package beside this file.
   */
  private final Provider<WellnessDataInterface> wellnessDataProvider;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public WellnessChartDIModule_ProvidesStatsLogicInterfaceFactory(WellnessChartDIModule module,
      Provider<WellnessDataInterface> wellnessDataProvider,
      Provider<WellnessRepository> wellnessRepositoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.wellnessDataProvider = wellnessDataProvider;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public WellnessLogic get() {
    // The four providers are read in constructor order on every call, so each binding's scope
    // decides whether a new or shared instance is passed.
    return providesStatsLogicInterface(module, wellnessDataProvider.get(), wellnessRepositoryProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get());
  }

  public static WellnessChartDIModule_ProvidesStatsLogicInterfaceFactory create(
      WellnessChartDIModule module, Provider<WellnessDataInterface> wellnessDataProvider,
      Provider<WellnessRepository> wellnessRepositoryProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new WellnessChartDIModule_ProvidesStatsLogicInterfaceFactory(module, wellnessDataProvider, wellnessRepositoryProvider, userAuthCredsProvider, messageFactoryProvider);
  }

  public static WellnessLogic providesStatsLogicInterface(WellnessChartDIModule instance,
      WellnessDataInterface wellnessData, WellnessRepository wellnessRepository,
      UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory) {
    // The provides method is not marked nullable, so checkNotNull turns a null WellnessLogic into
    // an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStatsLogicInterface(wellnessData, wellnessRepository, userAuthCreds, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
